/*
 * Holds a practice question shared by several list responses and shown in a multi-type adapter,
 * where getItemType returns isGroup. Server fields are mixed with client-side state in answerItem,
 * testOptions, myAnswer, types, index and subItems. equals and hashCode use the same eleven
 * fields, so equal beans hash alike. Changing any of those fields, such as collectStatus or index,
 * while the bean is a key in a hash collection makes it unreachable there.
 */
package com.zenroza.biosphere.bean.test;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestQuestionBean implements Serializable, MultiItemEntity {
    @SerializedName("id")
    public int id;

    /**
     * 收藏
     */
    @SerializedName("collect_status")
    public int collectStatus =0 ;

    @SerializedName("question_id")
    public int questionId;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("type")
    public int type;

    @SerializedName("is_group")
    public int isGroup;

    @SerializedName("problem")
    public String problem;

    /**
     * Untyped, so Gson yields a map, list, string or Double; it takes part in equals and hashCode
     * through that object's own equals and hashCode.
     */
    @SerializedName("answer")
    public Object answerList;

    @SerializedName("image")
    public String image;

    @SerializedName("right_answer_image")
    public String rightAnswerImage;

    /**
     * Holds the user's result for this question. With no annotation, Gson binds it only from a
     * literal "answerItem" key.
     */
    public TestResultBean answerItem;

    @SerializedName("right_answer")
    public String rightAnswer;

    public List<TestOptionBean> testOptions;

    //选择的答案
    public String myAnswer = "";

    /**
     * Both types and index are client-side values that take part in equals and hashCode, so beans
     * with identical server data but different positions are unequal.
     */
    public int types;

    public int index;

    /**
     * Starts as an empty ArrayList because the class keeps its implicit no-argument constructor,
     * so Gson runs this initializer. A JSON "subItems": null would still set it to null.
     */
    public List<GroupQuestionInfo.SubItem> subItems = new ArrayList<>();

    @Override
    public int getItemType() {
        // An absent "is_group" gives 0, so adapter layout keys are the raw server flag values.
        return isGroup;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores isGroup, rightAnswerImage, answerItem, testOptions, myAnswer and subItems, so
        // two beans that differ only in those still compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TestQuestionBean that = (TestQuestionBean) o;
        if (questionId != that.questionId) {
            return false;
        }if (collectStatus != that.collectStatus)
            return false;
        if (types != that.types)
            return false;
        if (index != that.index){
            return false;
        }
        // Objects.equals on these ints autoboxes both sides and compares values, which gives the
        // same result as ==.
        if (!Objects.equals(id, that.id)) {
            return false;
        }
        if (!Objects.equals(problem, that.problem))
            return false;
        if (!Objects.equals(cateId, that.cateId))
            return false;
        if (!Objects.equals(answerList, that.answerList))
            return false;
        if (!Objects.equals(image, that.image))
            return false;
        if (!Objects.equals(type, that.type))
            return false;
        return Objects.equals(rightAnswer, that.rightAnswer);

    }

    @Override
    public int hashCode() {
        // Combines the eleven equals fields with the usual 31 multiplier. For example, with id 1,
        // questionId 2 and everything else 0 or null, the value reaches 33 here and is then
        // multiplied by 31 nine more times, wrapping on int overflow without error.
        int result = id;
        result = 31 * result + questionId;
        result = 31 * result + (problem != null ? problem.hashCode() : 0);
        result = 31 * result + cateId;
        result = 31 * result + (answerList != null ? answerList.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (rightAnswer != null ? rightAnswer.hashCode() : 0);
        result = 31 * result + collectStatus;
        result = 31 * result + types;
        result = 31 * result + index;
        return result;
    }

}

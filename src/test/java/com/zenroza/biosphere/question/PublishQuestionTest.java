package com.zenroza.biosphere.question;

import static com.zenroza.biosphere.question.AreaTestSupport.findText;
import static com.zenroza.biosphere.question.AreaTestSupport.request;
import static com.zenroza.biosphere.question.AreaTestSupport.toast;
import static com.zenroza.biosphere.question.AreaTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 35: asking a question. The title (and the remark, when there is one) passes the word check
 * before the question is posted with its circle; a rejected word or a missing title or circle
 * posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = AreaTestSupport.backend();
    }

    @After
    public void tearDown() {
        AreaTestSupport.logout();
    }

    private PublishQuestionActivity open(Intent intent) {
        return Robolectric.buildActivity(PublishQuestionActivity.class, intent).setup().get();
    }

    private Intent fromCircle() {
        return new Intent(RuntimeEnvironment.getApplication(), PublishQuestionActivity.class)
                .putExtra("cate_id", 7).putExtra("name", "护理圈");
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aQuestionFromACircleIsCheckedAndPosted() throws Exception {
        PublishQuestionActivity activity = open(fromCircle());
        type(activity, R.id.edt_title, "静脉穿刺怎么找血管");
        type(activity, R.id.edt_question, "总是一针不中");

        activity.findViewById(R.id.tv_send_question).performClick();

        StubRequest posted = request("v1/answer/add_issue");
        assertEquals("静脉穿刺怎么找血管", posted.field("title"));
        assertEquals("7", posted.field("cate_id"));
        assertEquals("总是一针不中", posted.field("remark"));
        assertEquals("", posted.field("images"));
        assertEquals("", posted.field("notice_ids"));
        assertEquals(Arrays.asList("静脉穿刺怎么找血管", "总是一针不中"), fields(backend.requests("v1/base/check_words"), "text"));
        until(() -> {
            PopupWindow pop = ShadowApplication.getInstance().getLatestPopupWindow();
            return pop != null && pop.isShowing() && findText(pop.getContentView(), "问题已发布成功") != null;
        });
    }

    @Test
    public void theCircleChosenOnTheCircleScreenIsTheOnePosted() throws Exception {
        PublishQuestionActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PublishQuestionActivity.class));
        type(activity, R.id.edt_title, "考试怎么复习");

        activity.findViewById(R.id.tv_choose).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectSocialCircleActivity.class.getName(), chooser.getComponent().getClassName());
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("id", 9).putExtra("name", "药学圈"));
        assertEquals("药学圈", ((android.widget.TextView) activity.findViewById(R.id.tv_choose)).getText().toString());
        activity.findViewById(R.id.tv_send_question).performClick();

        assertEquals("9", request("v1/answer/add_issue").field("cate_id"));
    }

    @Test
    public void aRejectedWordPostsNothing() throws Exception {
        backend.putAnswer("v1/base/check_words", 500, "含有敏感词");
        PublishQuestionActivity activity = open(fromCircle());
        type(activity, R.id.edt_title, "某个敏感的标题");

        activity.findViewById(R.id.tv_send_question).performClick();

        request("v1/base/check_words");
        toast("标题含有敏感词！请修改后再发布！");
        assertNull(backend.awaitRequest("v1/answer/add_issue", 300));
    }

    @Test
    public void aMissingTitleIsAskedFor() {
        PublishQuestionActivity activity = open(fromCircle());

        activity.findViewById(R.id.tv_send_question).performClick();

        toast("请输入标题");
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void aMissingCircleIsAskedFor() {
        PublishQuestionActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PublishQuestionActivity.class));
        type(activity, R.id.edt_title, "没有选圈子");

        activity.findViewById(R.id.tv_send_question).performClick();

        toast("请选择分类");
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void picturesAreUploadedAndTheirPathsPosted() throws Exception {
        PublishQuestionActivity activity = open(fromCircle());
        File one = picture(activity, "a.png");
        File two = picture(activity, "b.png");

        activity.presenter.publishQuestion("有图的问题", 7, "", Arrays.asList(one, two), "3,8", 0);

        StubRequest upload = request("v1/upload/more_upload_img");
        assertEquals(2, upload.files().size());
        StubRequest posted = request("v1/answer/add_issue");
        assertEquals(upload.files().get(0).url() + "," + upload.files().get(1).url(), posted.field("images"));
        assertEquals("3,8", posted.field("notice_ids"));
        assertTrue(!posted.hasField("question_id"));
    }

    private static List<String> fields(List<StubRequest> requests, String name) {
        List<String> values = new ArrayList<>();
        for (StubRequest r : requests) {
            values.add(r.field(name));
        }
        return values;
    }

    private static File picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return file;
    }
}

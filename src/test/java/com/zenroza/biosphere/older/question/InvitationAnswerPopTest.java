/*
 * A Robolectric test shows the invitation popup over a bare hosted fragment and records the search
 * terms it passes to invitationGetTeacher. It checks that a term typed while the first teacher
 * page is pending is searched once setTeacherData delivers that page.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;

import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.mine.WeFriendTeacherBean;
import com.zenroza.biosphere.pop.InvitationAnswerPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The popup that picks teachers or friends to invite: its list follows the search box. */
@RunWith(RobolectricTestRunner.class)
public class InvitationAnswerPopTest {

    /**
     * Search keys from each invitationGetTeacher call, in call order; the first comes from showing
     * the popup.
     */
    private final List<String> teacherSearches = new ArrayList<>();

    @Test
    public void aTermTypedWhileTheFirstPageLoadsIsSearchedWhenThePageArrives() {
        Fragment fragment = QuestionTestSupport.host(Fragment::new);
        BasicsActivity activity = (BasicsActivity) fragment.requireActivity();
        InvitationAnswerPop pop = new InvitationAnswerPop(activity);
        // Only teacher searches are recorded; the other callbacks stay empty.
        pop.setSelectTeacherOrFriend(new InvitationAnswerPop.SelectTeacherOrFriend() {
            @Override
            public void selectResult(List<String> ids, List<String> names) {
            }

            @Override
            public void invitationGetFriend(String searchKey, int page, int pageSize) {
            }

            @Override
            public void invitationGetTeacher(String searchKey, int page, int pageSize) {
                teacherSearches.add(searchKey);
            }

            @Override
            public void invitationHeaderClick(Integer userId) {
            }
        });
        // Showing asks for the first teacher page; the test answers it as the screen would.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Waits for the first teacher request, made on showing, before typing.
        until(() -> teacherSearches.size() == 1);
        TextView search = pop.getContentView().findViewById(R.id.edt_search);
        // The term is typed before the page is answered. setTeacherData then answers page 1, size
        // 10, with one teacher, and the test passes once a later call carries the typed term.
        search.setText("光");
        pop.setTeacherData(teachers(), 1, 10);

        until(() -> teacherSearches.contains("光"));
    }

    private static List<WeFriendTeacherBean> teachers() {
        return GsonUtils.getInstance().fromJson("[{\"id\":1,\"user_id\":5,\"user_name\":\"林老师\"}]",
                new TypeToken<List<WeFriendTeacherBean>>() {
                }.getType());
    }
}

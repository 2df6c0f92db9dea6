/*
 * Covers the older sign-up screen, which pays for a course with coins, and the class details
 * screen shown to a group class's starter, all against a stubbed backend with a logged-in user.
 * Each test sets canned answers, opens the screen with its ids in the extras, and checks the
 * request fields and the drawn text. The details tests share openClassDetails, which also answers
 * the teacher sign-up list. One details test makes the server refuse and expects the error state
 * with no follow-up request.
 */
package com.zenroza.biosphere.older.live;

import static com.zenroza.biosphere.older.live.LiveTestSupport.extras;
import static com.zenroza.biosphere.older.live.LiveTestSupport.findText;
import static com.zenroza.biosphere.older.live.LiveTestSupport.request;
import static com.zenroza.biosphere.older.live.LiveTestSupport.tap;
import static com.zenroza.biosphere.older.live.LiveTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.SignUpActivity;
import com.zenroza.biosphere.view.mine.activity.ClassDetailsActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older sign-up (pay with coins for a course) and the class details that a group class's starter sees. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Kept so each test can set answers before opening its screen.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LiveTestSupport.backend();
        LiveTestSupport.login();
    }

    @After
    public void tearDown() {
        LiveTestSupport.logout();
    }

    @Test
    public void theOrderIsPaidWithCoins() {
        // The user_money_no of 40 plus the 10 in the details' user field equals the 50.00 the
        // screen is expected to show.
        backend.putData("v1/user/currency", "{\"user_money\":\"0\",\"user_money_no\":\"40\"}");
        backend.putData("v1/course/sign_up_details", "{\"type\":1,\"title\":\"素描入门\",\"cate_name\":\"美术\",\"price\":\"30\","
                + "\"residue_num\":\"5\",\"order_id\":9,\"user_nickname\":\"林老师\",\"user\":{\"user_virtual_money\":\"10\"}}");
        SignUpActivity activity = LiveTestSupport.open(SignUpActivity.class, extras("courseId", "7"));
        // The courseId extra is sent as course_id.
        assertEquals("7", request("v1/course/sign_up_details").field("course_id"));
        View root = activity.getWindow().getDecorView();
        // The price "30" is drawn with the coin suffix as "30圈币".
        until(() -> findText(root, "30圈币") != null && findText(root, "50.00") != null);

        tap(activity.findViewById(R.id.tv_sure));

        // Confirming pays the order from the details, so its order_id 9 is sent as order_no.
        assertEquals("9", request("v1/course/sure_pay").field("order_no"));
    }

    @Test
    public void classDetailsShowTheCourse() {
        backend.putData("v1/course/course_details", "{\"id\":7,\"type\":3,\"title\":\"素描入门\",\"cate_name\":\"美术\","
                + "\"price\":\"30\",\"residue_num\":\"5\",\"teacher_arr\":[{\"teacher_id\":3,\"user_nickname\":\"林老师\"}]}");
        View root = openClassDetails();

        // The sign-up list is asked for with the same course id after the details arrive.
        assertEquals("7", request("v1/course/teacher_sign_list").field("course_id"));
        // The category and title are joined as "[category] title", and residue_num 5 becomes
        // "剩5个名额".
        until(() -> findText(root, "[美术] 素描入门") != null && findText(root, "剩5个名额") != null
                && findText(root, "林老师") != null);
    }

    @Test
    public void classDetailsTheServerRefusesShowTheErrorState() {
        // A 201 code with a message is a refusal, so the screen must show its failure state.
        backend.putAnswer("v1/course/course_details", 201, "课程不存在");
        View root = openClassDetails();

        assertEquals("7", request("v1/course/course_details").field("course_id"));
        until(() -> findText(root, "加载失败") != null && findText(root, "加载失败").isShown());
        // After a refused details call the sign-up list is never requested.
        assertNull(backend.lastRequest("v1/course/teacher_sign_list"));
    }

    /** Opens the details of class 7 for its teacher 3, whose sign-up list holds the teacher. */
    private View openClassDetails() {
        // The list holds user 3, the same id as the teacherId extra below.
        backend.putData("v1/course/teacher_sign_list", "[{\"user_id\":3}]");
        // The course id travels under the key "cateId", and teacherId is an int extra.
        android.os.Bundle extras = extras("cateId", "7");
        extras.putInt("teacherId", 3);
        ClassDetailsActivity activity = LiveTestSupport.open(ClassDetailsActivity.class, extras);
        return activity.getWindow().getDecorView();
    }
}

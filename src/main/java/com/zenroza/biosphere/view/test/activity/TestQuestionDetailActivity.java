/*
 * Shows one question, fetched by the id from the intent, in a one-page ViewPager2, and hands the
 * comment id on to its fragment. onCreate finishes at once when no id was given; otherwise it asks
 * the presenter for the detail. getTestQuestionDetail converts the reply into a one-item list and
 * only then sets the adapter, which builds the page's fragment from that list.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.test.TestBeanDetail;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.contract.test.TestQuestionDetailContract;
import com.zenroza.biosphere.databinding.ActivityTestQuestionDetailBinding;
import com.zenroza.biosphere.presenter.test.TestQuestionDetailPresenter;
import com.zenroza.biosphere.view.test.fragment.SequenceMultiTestFragment;
import com.zenroza.biosphere.view.test.fragment.SequenceTestFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TestQuestionDetailActivity extends BasicsMVPActivity<TestQuestionDetailPresenter> implements TestQuestionDetailContract.View {
    private ViewPagerAdapter adapter;
    private ActivityTestQuestionDetailBinding binding;
    /**
     * -1 when the intent carries no id, which ends the activity in onCreate.
     */
    private int id;
    /**
     * Defaults to 0 and is passed on to whichever question fragment is built.
     */
    private int commentId;
    /**
     * Replaced by the one-item list from convert; the adapter reads it at position 0.
     */
    private List<TestQuestionBean> testQuestionBeans = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivityTestQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("题目详情");
        id = getIntent().getIntExtra("id", -1);
        commentId = getIntent().getIntExtra("commentId", 0);

        if (id != -1) {
            presenter.getTestQuestionDetail(id);
        } else {
            finish();
        }
    }

    @Override
    protected TestQuestionDetailPresenter initPresenter() {
        return new TestQuestionDetailPresenter(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getTestQuestionDetail(TestBeanDetail testBeanDetail) {
        // A sub-question of a group, with isGroup 1 and a nonzero type, still opens after this
        // notice, which says viewing such sub-questions alone is not supported yet; createFragment
        // gives it the single-question fragment.
        if (testBeanDetail.isGroup == 1 && testBeanDetail.type != 0) {
            showToast("暂不支持单独查看组合题小题");
        }

        testQuestionBeans = convert(testBeanDetail);
        // The adapter is created only once data is present, so createFragment never reads an empty
        // list.
        adapter = new ViewPagerAdapter(TestQuestionDetailActivity.this);
        binding.viewpager2.setAdapter(adapter);
    }

    /**
     * Copies the detail into the bean the question fragments take; index is fixed at 1 and a null
     * right answer becomes an empty string.
     */
    private List<TestQuestionBean> convert(TestBeanDetail testBeanDetail) {
        List<TestQuestionBean> testQuestionBeans = new ArrayList<>();
        TestQuestionBean testQuestionBean = new TestQuestionBean();
        testQuestionBean.id = testBeanDetail.id;
        testQuestionBean.answerList = testBeanDetail.answer;
        testQuestionBean.rightAnswer = testBeanDetail.rightAnswer == null ? "" : testBeanDetail.rightAnswer;
        testQuestionBean.type = testBeanDetail.type;
        testQuestionBean.index = 1;
        testQuestionBean.problem = testBeanDetail.problem;
        testQuestionBean.cateId = testBeanDetail.cateId;
        testQuestionBean.isGroup = testBeanDetail.isGroup;
        testQuestionBean.image = testBeanDetail.image;

        testQuestionBeans.add(testQuestionBean);

        return testQuestionBeans;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 分享或者支付等Activity 的回调处理*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {

        private final WeakReference<FragmentActivity> activityRef;

        public ViewPagerAdapter(FragmentActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            TestQuestionDetailActivity activity = (TestQuestionDetailActivity) activityRef.get();
            if (activity != null) {
                // Only a group question with type 0 gets the multi-question fragment; every other
                // question gets the single-question one.
                if (activity.testQuestionBeans.get(position).isGroup == 1 && activity.testQuestionBeans.get(position).type == 0) {
                    // 组合题
                    return SequenceMultiTestFragment.newInstance(activity.testQuestionBeans.get(position), 0, 0, 1, true, false, activity.id, activity.commentId, true, true);
                } else {
                    return SequenceTestFragment.newInstance(activity.testQuestionBeans.get(position), 0, 0, 1, false, false, activity.commentId, true, true);
                }
            }

            // Placeholder used only when the activity is gone.
            return SequenceTestFragment.newInstance(null, -1, -1, -1, false, false, 0, true);
        }

        @Override
        public int getItemCount() {
            // Always one page, matching the one-item list from convert.
            return 1;
        }
    }
}

/*
 * Shows good-question or wrong-question practice one question per page in a ViewPager2. It keeps a
 * window of questions loaded from the server in pages of 20 and grows that window forward or
 * backward as the user swipes to either end. onCreate turns the incoming question number into a
 * start page and an in-page position, then asks the presenter for that page. getTestListSuccess
 * appends or prepends each reply and numbers each question with its place in the server list, and
 * shiftErrorSuccess removes the current question and renumbers the ones after it. The nested
 * adapter reads testQuestions, type, count and the category ids from the activity and keys each
 * page by its question.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.GuideDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.contract.test.TestListSequenceContract;
import com.zenroza.biosphere.databinding.ActivitySequenceTestBinding;
import com.zenroza.biosphere.presenter.test.TestListSequencePresenter;
import com.zenroza.biosphere.view.test.fragment.SequenceMultiTestFragment;
import com.zenroza.biosphere.view.test.fragment.SequenceTestFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TestListSequenceActivity extends BasicsMVPActivity<TestListSequencePresenter> implements TestListSequenceContract.View {
    private ActivitySequenceTestBinding binding;
    /**
     * Category ids from the intent, passed unchanged to every list request and to each page's
     * fragment.
     */
    private int fCateId;
    private int sCateId;
    /**
     * 1 selects good-question practice and any other value wrong-question practice; it picks the
     * title and the flags given to each fragment.
     */
    private int type;
    /**
     * Total questions in the list as last reported by the server. It is lowered by one on each
     * removal, compared with the loaded size to decide whether more can be fetched, and passed to
     * the fragments.
     */
    private int count;
    private ViewPagerAdapter adapter;
    /**
     * Stays true until the first non-empty reply has been shown, so the jump to currentPos happens
     * only once.
     */
    private boolean firstTimeIn = true;

    /**
     * Zero-based position of the starting question inside its page, selected after the first page
     * loads.
     */
    private int currentPos = 1;

    private int reversePage = 1;
    private int page = 1;
    // 每页个数
    private final int pageSize = 20;

    // 请求方式：1：往前
    //         2：往后
    private int way = 2;

    /**
     * Loaded questions in server order, with consecutive index fields; the adapter reads this list
     * directly for its item count, ids and fragments.
     */
    private final List<TestQuestionBean> testQuestions = new ArrayList<>();

    /**
     * Finds the fragment of the page at pos by the "f"-plus-item-id tag used throughout this
     * class, so it still works after the list has shifted.
     */
    private Fragment getFragment(ViewPagerAdapter adapter, int pos) {
        return getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(pos));
    }

    /**
     * Returns the fragment on the current page, or null before an adapter is set.
     */
    private Fragment getCurrentFragment() {
        ViewPagerAdapter adapter = (TestListSequenceActivity.ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) {
            return getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(binding.viewpager2.getCurrentItem()));
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        fCateId = getIntent().getIntExtra("fCateId", 0);
        sCateId = getIntent().getIntExtra("sCateId", 0);
        initTitle(type == 1 ? "好题刷题" : "错题刷题");

        // nowCount is the 1-based number of the question to open, so subtracting one gives its
        // 0-based place. For nowCount 45, now is 44, currentPos is 4 and page is 3, the page whose
        // questions are numbered 41 to 60.
        int now = getIntent().getIntExtra("nowCount", 1) - 1;


        currentPos = now % pageSize;
        // Both cursors start on the same page: page follows the loaded questions forward,
        // reversePage shrinks when paging back, so the loaded window always spans reversePage..page.
        reversePage = page = now / pageSize + 1;

        // The trailing arguments are null for this first request; way is passed only for requests
        // made while paging.
        presenter.getTestList(type, fCateId, sCateId, page, pageSize, null, null);
    }

    @Override
    protected TestListSequencePresenter initPresenter() {
        return new TestListSequencePresenter(context);
    }

    @Override
    protected void bindView() {
        binding = ActivitySequenceTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    public void initView() {
        adapter = new ViewPagerAdapter(TestListSequenceActivity.this);
        binding.viewpager2.setAdapter(adapter);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reaching the last loaded page asks for the next page even when the list may
                // already be complete; an empty reply is then ignored by getTestListSuccess.
                if (position == testQuestions.size() - 1) {
                    // 滑到底了，获取后面的
                    way = 2;
                    page = nextPage();
                    presenter.getTestList(type, fCateId, sCateId, page, pageSize, way, null);
                } else if (position == 0 && reversePage != 1) {
                    // 滑到头，获取前面的
                    way = 1;
                    // reversePage is lowered before the reply arrives, so setIndex and the next
                    // swipe to the start already see the page being prepended; the guard above
                    // keeps it from going below 1.
                    reversePage--;
                    presenter.getTestList(type, fCateId, sCateId, reversePage, 20, way, null);
                }
            }
        });

        // The guide layout keeps appearing until the stored flag reads "1". Tapping anywhere on it
        // stores the flag and closes it, and setCancelable(false) leaves that tap as the only way
        // out.
        if (!"1".equals(App.sPreferenceProvider.getFinishSequenceTestIntro())) {
            GuideDialog.show(new OnBindView<CustomDialog>(R.layout.view_sequence_test_guide) {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    v.setOnClickListener(view -> {
                        App.sPreferenceProvider.setFinishSequenceTestIntro("1");
                        dialog.dismiss();
                    });
                }
            }).setCancelable(false);
        }
    }

    @Override
    public void getTestListSuccess(GoodWrongQuestionListBean goodWrongQuestionListBean) {
        // An empty or missing list leaves everything unchanged, including firstTimeIn, so the
        // start position is applied only to a reply that has questions.
        if (goodWrongQuestionListBean.testQuestionBeans == null || goodWrongQuestionListBean.testQuestionBeans.isEmpty()) {
            return;
        }
        // The reply's own page tells which end it belongs to, since a later request may have
        // changed way: a page below page comes before the loaded questions.
        way = goodWrongQuestionListBean.page < page ? 1 : 2;
        if (way == 2 && !testQuestions.isEmpty()) {
            // After removals the page read forward starts with questions already loaded; they are
            // dropped, up to the last loaded question's index.
            List<TestQuestionBean> beans = goodWrongQuestionListBean.testQuestionBeans;
            // With the last loaded question numbered 59 after one removal, nextPage asked for page
            // 3, which now covers places 41 to 60; 59 - 40 = 19 leading questions are dropped and
            // only the one at place 60 is kept. With no removal the last index is 60, page 4 is
            // requested and 60 - 60 = 0 are dropped. The clamps keep the count between 0 and the
            // reply size.
            beans.subList(0, Math.max(0, Math.min(beans.size(), testQuestions.get(testQuestions.size() - 1).index - (goodWrongQuestionListBean.page - 1) * pageSize))).clear();
            if (beans.isEmpty()) {
                return;
            }
        }
        count = goodWrongQuestionListBean.count;
        // setIndex must run before the questions are added, because it reads the first or last
        // question already loaded.
        setIndex(goodWrongQuestionListBean.testQuestionBeans, way);
        if (way == 2) {
            testQuestions.addAll(goodWrongQuestionListBean.testQuestionBeans);
            adapter.notifyDataSetChanged();
        } else {
            testQuestions.addAll(0, goodWrongQuestionListBean.testQuestionBeans);
            adapter.notifyDataSetChanged();
            // Prepending shifts every loaded question right by the reply size, so selecting that
            // position keeps the user on the question they were viewing; with 20 new questions,
            // the old item 0 moves to 20.
            binding.viewpager2.setCurrentItem(goodWrongQuestionListBean.testQuestionBeans.size(), false);
        }

        if (firstTimeIn) {
            // Applied after the first reply is placed, so currentPos counts from the start of the
            // requested page.
            binding.viewpager2.setCurrentItem(currentPos, false);
            firstTimeIn = false;
        }
    }

    // 往前请求(way = 1)：序号从当前第一题的序号往前递减
    // 往后请求(way = 2)：序号接在当前最后一题的序号之后
    private void setIndex(List<TestQuestionBean> goodWrongQuestionListBeans, int way) {
        // 首次请求
        if (testQuestions == null || testQuestions.isEmpty()) {
            for (int i = 0; i < goodWrongQuestionListBeans.size(); i++) {
                // On the first load reversePage equals the requested page, so page 3 numbers its
                // questions 41, 42 and onward.
                goodWrongQuestionListBeans.get(i).index = (reversePage - 1) * pageSize + i + 1;
            }
        } else {
            if (way == 2) {
                // 往后刷
                TestQuestionBean question = testQuestions.get(testQuestions.size() - 1);

                for (int i = 0; i < goodWrongQuestionListBeans.size(); i++) {
                    goodWrongQuestionListBeans.get(i).index = question.index + (i + 1);
                }

            } else if (way == 1) {
                // 往前刷
                TestQuestionBean question = testQuestions.get(0);

                for (int i = goodWrongQuestionListBeans.size() - 1; i >= 0; i--) {
                    // Counts down from the current first question: if it is numbered 41 and 20
                    // questions arrive, the last new one gets 40 and the first gets 21.
                    goodWrongQuestionListBeans.get(i).index = question.index - (goodWrongQuestionListBeans.size() - i);
                }

            }
        }
    }

    /**
     * Lowers the index of every question from fromPos on by one, keeping the numbers consecutive
     * after the question at fromPos is removed.
     */
    private void updateIndex(List<TestQuestionBean> goodWrongQuestionListBeans, int fromPos) {
        for (int i = fromPos; i < goodWrongQuestionListBeans.size(); i++) {
            goodWrongQuestionListBeans.get(i).index--;
        }
    }

    /**
     * Asks the presenter to remove the question with this id; the list changes only when
     * shiftErrorSuccess reports success.
     */
    public void removeAt(int id) {
        presenter.shiftError(id);
    }

    @Override
    public void shiftErrorSuccess() {
        // The removed question is taken to be the one on the current page.
        int currentTestPos = binding.viewpager2.getCurrentItem();
        count--;
        testQuestions.remove(currentTestPos);
        updateIndex(testQuestions, currentTestPos);
        adapter.notifyDataSetChanged();
        // Reselecting the same position shows the question that followed the removed one.
        binding.viewpager2.setCurrentItem(currentTestPos, false);

        // When the user now stands on or past the last loaded question and the server still holds
        // more, the next page is fetched. For example, with 40 of 100 loaded and a removal at
        // position 39, 39 remain, 39 >= 38 and 39 < 99, so a fetch is made.
        if (currentTestPos >= testQuestions.size() - 1) {
            if (testQuestions.size() < count) {
                // 滑到底了，获取后面的
                way = 2;
                page = nextPage();
                presenter.getTestList(type, fCateId, sCateId, page, pageSize, way, null);
            }
        }
    }

    /**
     * The server page holding the question after the loaded ones. Each removal moves the server's
     * later questions back by one, so the page is found from the last question's index (its place
     * in the server's list) instead of counting on from the last page; with none left, the next
     * question stands where the loaded ones began.
     */
    private int nextPage() {
        // A last index of 60 gives 60 / 20 + 1 = 4; after one removal it is 59, which gives page
        // 3.
        return testQuestions.isEmpty() ? reversePage : testQuestions.get(testQuestions.size() - 1).index / pageSize + 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 分享或者支付等Activity 的回调处理*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one fragment per loaded question. It holds the activity only weakly and falls back to
     * empty results once the activity is gone.
     */
    private static class ViewPagerAdapter extends FragmentStateAdapter {
        private final WeakReference<FragmentActivity> activityRef;

        public ViewPagerAdapter(FragmentActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
            // When a fragment for this item already exists, it is only told the current total
            // through updateIndex and the default bind is skipped; otherwise the default bind
            // attaches or creates the fragment. This way notifyDataSetChanged after a removal
            // refreshes totals on pages that already exist.
            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();

            if (activity != null) {
                Fragment fragmentAt = activity.getSupportFragmentManager().findFragmentByTag("f" + holder.getItemId());

                if (fragmentAt instanceof SequenceTestFragment) {
                    ((SequenceTestFragment) fragmentAt).updateIndex(activity.count);
                } else if (fragmentAt instanceof SequenceMultiTestFragment) {
                    ((SequenceMultiTestFragment) fragmentAt).updateIndex(activity.count);
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();

            if (activity != null) {
                // type 1 builds good-question fragments and any other value wrong-question ones;
                // within each, isGroup 1 picks the multi-question fragment. The two kinds differ
                // only in the boolean flags passed.
                if (activity.type == 1) {
                    // 好题刷题
                    if (activity.testQuestions.get(position).isGroup == 1) {
                        // 好题刷题-组合题
                        return SequenceMultiTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, true, false);
                    } else {
                        // 好题刷题-非组合题
                        return SequenceTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, false, false, 0, false);
                    }
                } else {
                    // 错题刷题
                    if (activity.testQuestions.get(position).isGroup == 1) {
                        // 错题刷题-组合题
                        return SequenceMultiTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, true, true);
                    } else {
                        // 错题刷题-非组合题
                        return SequenceTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, false, true, 0, false);
                    }
                }
            }

            // Reached only when the activity is gone: a placeholder fragment with no question and
            // -1 ids.
            return SequenceTestFragment.newInstance(null, -1, -1, -1, false, true, 0, false);
        }

        @Override
        public int getItemCount() {
            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();

            if (activity != null) {
                return activity.testQuestions.size();
            }
            return 0;
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
            super.onViewDetachedFromWindow(holder);

            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();
            if (activity != null) {
                // The position is NO_POSITION once the item has left the adapter, for example
                // after a removal, and then no fragment is reset.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Fragment fragment = activity.getFragment(this, position);

                    // A page that scrolls out of the window has its fragment's state reset.
                    if (fragment instanceof SequenceTestFragment) {
                        ((SequenceTestFragment) fragment).resetState();
                    } else if (fragment instanceof SequenceMultiTestFragment) {
                        ((SequenceMultiTestFragment) fragment).resetState();
                    }
                }
            }
        }

        /**
         * 获取当前位置的唯一ID
         */
        @Override
        public long getItemId(int position) {
            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();

            if (activity != null) {
                // Ids come from the question objects rather than their positions, so prepending
                // questions keeps each fragment tied to its question. Loaded questions need
                // distinct hash codes for each to get its own fragment.
                return activity.testQuestions.get(position).hashCode();
            }

            return 0;
        }

        /**
         * 检查指定ID对应的Fragment是否存在
         */
        @Override
        public boolean containsItem(long itemId) {
            TestListSequenceActivity activity = (TestListSequenceActivity) activityRef.get();

            // Paired with getItemId: an id counts as present only while a fragment tagged with it
            // is in the fragment manager.
            return activity != null && activity.getSupportFragmentManager().findFragmentByTag("f" + itemId) != null;
        }

    }
}

/*
 * Shows one group question (shared problem text plus optional comma-separated images) and pages
 * through its sub-questions in a ViewPager2, one SequenceMultiTestInnerFragment per sub-item. init
 * reads the factory arguments, fills the header, wires the buttons and asks the presenter for the
 * group; getGroupQuestionInfoSuccess then builds each sub-item's options and a new pager adapter,
 * opening on the sub-item whose id matches questionId. Most bottom-bar buttons forward to
 * whichever inner page is currently shown, found through getCurrentFragment. On pause, if every
 * sub-item has a selected answer and both category ids are nonzero, the answers are sent as Gson
 * JSON together with an overall correctness status.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.shinichi.library.ImagePreview;

import com.google.gson.Gson;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AutoFitImageAdapter;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.GroupTestItemBean;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.SequenceMultiTestContract;
import com.zenroza.biosphere.databinding.FragmentMultiTestBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.test.SequenceMultiTestPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.test.activity.TestListSequenceActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SequenceMultiTestFragment extends BasicsMVPFragment<SequenceMultiTestPresenter> implements SequenceMultiTestContract.View {

    private FragmentMultiTestBinding binding;
    /**
     * Read from the arguments in init; its subItems list is replaced on every group load and read
     * again by the pause-time submission.
     */
    TestQuestionBean testQuestion;
    /**
     * Total shown after the slash in the index label, e.g. "3/20".
     */
    int count;
    int fCateId;
    int sCateId;
    /**
     * Passed to inner pages only while the adapter's weak reference still resolves to this
     * fragment; otherwise they get false.
     */
    private boolean needSubmit = false;
    private boolean needRemove = false;
    private boolean needSeeAnswer = false;
    /**
     * Cleared by the first successful group load; onResume only re-fetches after that, because
     * init already issues the first request.
     */
    private boolean isFirst = true;
    /**
     * init overwrites this with the argument value, so with the six-argument factory it becomes 0
     * rather than staying -1.
     */
    private int questionId = -1;
    /**
     * Given only to the inner page at the starting index; every other page receives 0.
     */
    private int commentId;
    /**
     * 1 means collected and shows the selected icon; also passed to the inner page's collectClick.
     */
    int collectStatus;
    private boolean isDetail = false;


    /**
     * Leaves needSeeAnswer, questionId, commentId and isDetail unset, so init reads false or 0 for
     * them.
     */
    public static SequenceMultiTestFragment newInstance(TestQuestionBean testQuestion, int fCateId, int sCateId, int index, boolean needSubmit, boolean needRemove) {
        SequenceMultiTestFragment fragment = new SequenceMultiTestFragment();
        Bundle args = new Bundle();
        args.putSerializable("testQuestion", testQuestion);
        args.putInt("count", index);
        args.putInt("fCateId", fCateId);
        args.putInt("sCateId", sCateId);
        args.putBoolean("needSubmit", needSubmit);
        args.putBoolean("needRemove", needRemove);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the shorter factory plus the starting sub-question, comment id and answer flag;
     * isDetail stays unset and reads false.
     */
    public static SequenceMultiTestFragment newInstance(TestQuestionBean testQuestion, int fCateId, int sCateId, int index, boolean needSubmit, boolean needRemove, int questionId, int commentId, boolean needSeeAnswer) {
        SequenceMultiTestFragment fragment = new SequenceMultiTestFragment();
        Bundle args = new Bundle();
        args.putSerializable("testQuestion", testQuestion);
        args.putInt("count", index);
        args.putInt("fCateId", fCateId);
        args.putInt("sCateId", sCateId);
        args.putBoolean("needSubmit", needSubmit);
        args.putBoolean("needRemove", needRemove);
        args.putBoolean("needSeeAnswer", needSeeAnswer);
        args.putInt("questionId", questionId);
        args.putInt("commentId", commentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full form; isDetail true hides the index label.
     */
    public static SequenceMultiTestFragment newInstance(TestQuestionBean testQuestion, int fCateId, int sCateId, int index, boolean needSubmit, boolean needRemove, int questionId, int commentId, boolean needSeeAnswer, boolean isDetail) {
        SequenceMultiTestFragment fragment = new SequenceMultiTestFragment();
        Bundle args = new Bundle();
        args.putSerializable("testQuestion", testQuestion);
        args.putInt("count", index);
        args.putInt("fCateId", fCateId);
        args.putInt("sCateId", sCateId);
        args.putBoolean("needSubmit", needSubmit);
        args.putBoolean("needRemove", needRemove);
        args.putBoolean("needSeeAnswer", needSeeAnswer);
        args.putInt("questionId", questionId);
        args.putInt("commentId", commentId);
        args.putBoolean("isDetail", isDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Presenter callback carrying the group's sub-questions and collect status. The start page is
     * found by scanning sub-item ids: with questionId 57 and ids [12, 57, 90], index becomes 1 and
     * the pager opens on the second page without animation; no match keeps page 0. A new adapter
     * is built on every call, so resetState and onResume reloads recreate all pages.
     */
    @Override
    public void getGroupQuestionInfoSuccess(GroupQuestionInfo groupQuestionInfo, Integer status) {
        isFirst = false;
        // Assigns collectStatus, then setStatus stores the same value again and updates the
        // collect icon.
        setStatus(collectStatus = status);
        testQuestion.subItems = groupQuestionInfo.subList;
        int index = 0;
        if (questionId != -1) {
            for (int i = 0; i < testQuestion.subItems.size(); i++) {
                if (questionId == testQuestion.subItems.get(i).id) {
                    index = i;
                    break;
                }
            }
        }
        // Must run before the adapter is created so each page is built from a sub-item whose
        // options already exist.
        initTestOptions();
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this, testQuestion.subItems, index));
        // The pager already starts at page 0, so only a nonzero index needs an explicit jump.
        if (index != 0) {
            binding.viewpager2.setCurrentItem(index, false);
        }
    }

    @Override
    protected SequenceMultiTestPresenter initPresenter() {
        return new SequenceMultiTestPresenter(context);
    }

    /**
     * Stores the new total and rewrites the label as "<question index>/<total>", e.g. question 3
     * with total 20 gives "3/20".
     */
    public void updateIndex(int index) {
        this.count = index;
        binding.tvIndex.setText(testQuestion.index + "/" + index);
    }


    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMultiTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Every later method dereferences testQuestion, so the fragment relies on being built
        // through one of the factories.
        if (getArguments() == null) return;
        testQuestion = (TestQuestionBean) getArguments().getSerializable("testQuestion");
        count = getArguments().getInt("count");
        fCateId = getArguments().getInt("fCateId");
        sCateId = getArguments().getInt("sCateId");
        needSubmit = getArguments().getBoolean("needSubmit");
        needRemove = getArguments().getBoolean("needRemove");
        needSeeAnswer = getArguments().getBoolean("needSeeAnswer");
        questionId = getArguments().getInt("questionId");
        commentId = getArguments().getInt("commentId");
        isDetail = getArguments().getBoolean("isDetail");
        if (needRemove) {
            binding.tvRemove.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemove.setVisibility(View.GONE);
        }
        if (isDetail) {
            binding.tvIndex.setVisibility(View.GONE);
        } else {
            binding.tvIndex.setVisibility(View.VISIBLE);
        }
        binding.tvIndex.setText(testQuestion.index + "/" + count);
        binding.tvProblem.setText(testQuestion.problem);
        // The image field holds comma-separated URLs, one list row each; tapping a row opens the
        // preview at that position with the download button hidden.
        if (TextUtils.isEmpty(testQuestion.image)) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
            String[] images = testQuestion.image.split(",");
            AutoFitImageAdapter adapter = new AutoFitImageAdapter(Arrays.asList(images));
            adapter.setOnItemClickListener((adapter1, view, position) -> ImagePreview.getInstance()
                    .setContext(context).setIndex(position)
                    .setImageList(Arrays.asList(images))
                    .setShowDownButton(false)
                    .start());
            binding.rvImage.setAdapter(adapter);
            binding.rvImage.setVisibility(View.VISIBLE);
        }
        setListener();
        // The group is fetched by questionId when it is nonzero and by id otherwise; the same
        // fallback is used for every server call and page argument in this fragment.
        presenter.getGroupQuestionInfo(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
    }

    /**
     * Swaps between the bottom bar and the submit button. Sub-item types 1 and 2 label the submit
     * text "选好了", any other type "提交答案"; the label is set even while the submit button is hidden
     * so it is ready when shown.
     */
    public void setShowComment(boolean showComment, int type) {
        if (showComment) {
            binding.llBottom.setVisibility(View.VISIBLE);
            if (type == 1 || type == 2) {
                binding.tvSubmit.setText("选好了");
            } else {
                binding.tvSubmit.setText("提交答案");
            }
            binding.llSubmit.setVisibility(View.GONE);
        } else {
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the submit button is INVISIBLE, not GONE, so after setShowComment has hidden
     * it with GONE this does not bring it back.
     */
    public void initShowSubmitButton(int type) {
        if (binding.llSubmit.getVisibility() == View.INVISIBLE) {
            if (type == 1 || type == 2) {
                binding.tvSubmit.setText("选好了");
            } else {
                binding.tvSubmit.setText("提交答案");
            }
            binding.llSubmit.setVisibility(View.VISIBLE);
        }
        if (binding.llBottom.getVisibility() == View.VISIBLE) {
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Three outcomes: showAnswer shows the bottom bar and hides submit; type 1 hides both;
     * anything else shows submit and hides the bottom bar. The label is rewritten only when a view
     * switches from GONE to VISIBLE.
     */
    public void initState(int type, boolean showAnswer, int questionType) {
        if (showAnswer) {
            if (binding.llSubmit.getVisibility() == View.VISIBLE) {
                binding.llSubmit.setVisibility(View.GONE);
            }
            if (binding.llBottom.getVisibility() == View.GONE) {
                if (questionType == 1 || questionType == 2) {
                    binding.tvSubmit.setText("选好了");
                } else {
                    binding.tvSubmit.setText("提交答案");
                }
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        } else if (type == 1) {
            if (binding.llBottom.getVisibility() == View.VISIBLE) {
                binding.llBottom.setVisibility(View.GONE);
            }
            if (binding.llSubmit.getVisibility() == View.VISIBLE) {
                binding.llSubmit.setVisibility(View.GONE);
            }
        } else {
            if (binding.llBottom.getVisibility() == View.VISIBLE) {
                binding.llBottom.setVisibility(View.GONE);
            }
            if (binding.llSubmit.getVisibility() == View.GONE) {
                if (questionType == 1 || questionType == 2) {
                    binding.tvSubmit.setText("选好了");
                } else {
                    binding.tvSubmit.setText("提交答案");
                }
                binding.llSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Submit, reply, correct, share and collect act on the current inner page and do nothing
     * before the first group load has set an adapter. Remove goes to the host activity instead and
     * passes testQuestion.id without the questionId fallback.
     */
    private void setListener() {
        binding.llSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof SequenceMultiTestInnerFragment) {
                    ((SequenceMultiTestInnerFragment) fragment).submit();
                }
            }
        });
        binding.tvReplyContainer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof SequenceMultiTestInnerFragment) {
                    ((SequenceMultiTestInnerFragment) fragment).popAnswer();
                }
            }
        });
        binding.tvCorrect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof SequenceMultiTestInnerFragment) {
                    ((SequenceMultiTestInnerFragment) fragment).correct();
                }
            }
        });
        binding.tvRemove.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                FragmentActivity activity = getActivity();
                if (activity instanceof TestListSequenceActivity) {
                    ((TestListSequenceActivity) activity).removeAt(testQuestion.id);
                }
            }
        });
        binding.tvShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof SequenceMultiTestInnerFragment) {
                    ((SequenceMultiTestInnerFragment) fragment).share();
                }
            }
        });
        binding.tvCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof SequenceMultiTestInnerFragment) {
                    ((SequenceMultiTestInnerFragment) fragment).collectClick(collectStatus,
                            testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }
            }
        });
    }

    // ViewPager2 tags its page fragments as "f" + item id
    private Fragment getCurrentFragment() {
        // Returns null until the first group load sets an adapter. The lookup uses the child
        // fragment manager because the adapter was built with this fragment, and the default item
        // id equals the position, giving tags "f0", "f1" and so on.
        if (binding.viewpager2.getAdapter() != null) {
            return getChildFragmentManager().findFragmentByTag(
                    "f" + binding.viewpager2.getAdapter().getItemId(binding.viewpager2.getCurrentItem()));
        }
        return null;
    }

    /**
     * Called after the inner page's collect request succeeds; keeps collectStatus and the icon in
     * step.
     */
    public void onCollectSuccess() {
        collectStatus = 1;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
    }

    public void onCancelCollectSuccess() {
        collectStatus = 0;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
    }

    /**
     * Any status other than 1 shows the unselected icon.
     */
    public void setStatus(int status) {
        collectStatus = status;
        if (status == 1) {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
        } else {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches only when a load has already succeeded yet left no sub-items.
        if (!isFirst && (testQuestion.subItems == null || testQuestion.subItems.isEmpty())) {
            presenter.getGroupQuestionInfo(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
        }
    }

    /**
     * Non-static inner class, so pages are built with the outer fragment's category ids,
     * commentId, needSeeAnswer and testQuestion.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {

        private final WeakReference<Fragment> weakReference;
        private final List<GroupQuestionInfo.SubItem> subItems;
        private final int index;

        /**
         * index is the starting page chosen in getGroupQuestionInfoSuccess; only that page
         * receives commentId.
         */
        public ViewPagerAdapter(Fragment fragment, List<GroupQuestionInfo.SubItem> subItems, int index) {
            super(fragment);
            weakReference = new WeakReference<>(fragment);
            this.subItems = subItems;
            this.index = index;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // If the weak reference has been cleared, pages are still created but with needSubmit
            // forced to false.
            Fragment fragment = weakReference.get();
            if (fragment instanceof SequenceMultiTestFragment) {
                if (position == index) {
                    return SequenceMultiTestInnerFragment.newInstance(position, subItems.size(), subItems.get(position), ((SequenceMultiTestFragment) fragment).needSubmit, fCateId, sCateId,
                            testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, commentId, needSeeAnswer);
                } else {
                    return SequenceMultiTestInnerFragment.newInstance(position, subItems.size(), subItems.get(position), ((SequenceMultiTestFragment) fragment).needSubmit, fCateId, sCateId,
                            testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, 0, needSeeAnswer);
                }
            } else {
                if (position == index) {
                    return SequenceMultiTestInnerFragment.newInstance(position, subItems.size(), subItems.get(position), false, fCateId, sCateId,
                            testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, commentId, needSeeAnswer);
                } else {
                    return SequenceMultiTestInnerFragment.newInstance(position, subItems.size(), subItems.get(position), false, fCateId, sCateId,
                            testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, 0, needSeeAnswer);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One page per sub-item; the list is the same object as testQuestion.subItems.
            return subItems.size();
        }
    }

    @Override
    public void onPause() {
        // Submission happens before super.onPause. It is skipped when any sub-item lacks a
        // selected answer, because getGroupInfo then returns an empty string, or when either
        // category id is 0. A status of -1 means no scored sub-items and is sent as null.
        String groupInfo = getGroupInfo();
        Integer status = getCorrectStatus();
        if (!TextUtils.isEmpty(groupInfo) && fCateId != 0 && sCateId != 0) {
            presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId,
                    fCateId,
                    sCateId,
                    0,
                    "",
                    "",
                    1,
                    groupInfo,
                    status == -1 ? null : status);
        }
        super.onPause();
    }

    /**
     * For each sub-item whose answer is a List, builds one option per string, indexed from 0 and
     * all in NOT_SELECT_NOT_SUBMIT; sub-items with any other answer keep their existing
     * testOptions.
     */
    private void initTestOptions() {
        for (int i = 0; i < testQuestion.subItems.size(); i++) {
            GroupQuestionInfo.SubItem subItem = testQuestion.subItems.get(i);
            List<TestOptionBean> testOptions = new ArrayList<>();
            if (subItem.answer instanceof List) {
                for (int j = 0; j < ((List<String>)subItem.answer).size(); j++) {
                    testOptions.add(new TestOptionBean(j, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, ((List<String>) subItem.answer).get(j)));
                }
                subItem.testOptions = testOptions;
            }
        }
    }

    /**
     * Builds a JSON array of id, right answer and selected answer in sub-item order. It stops at
     * the first sub-item whose selectedAnswer is null or empty and returns an empty string, so
     * partial answer sets are never submitted; an empty sub-item list yields "[]", which onPause
     * treats as submittable.
     */
    private String getGroupInfo() {
        List<GroupTestItemBean> groupTestItemBeans = new ArrayList<>();
        boolean success = true;
        for (int i = 0; i < testQuestion.subItems.size(); i++) {
            GroupQuestionInfo.SubItem subItem = testQuestion.subItems.get(i);
            int questionId = subItem.id;
            if (TextUtils.isEmpty(subItem.selectedAnswer)) {
                success = false;
                break;
            } else {
                groupTestItemBeans.add(new GroupTestItemBean(questionId, subItem.rightAnswer, subItem.selectedAnswer == null ? "" : subItem.selectedAnswer));
            }
        }
        Gson gson = new Gson();
        return success ?  gson.toJson(groupTestItemBeans) : "";
    }

    /**
     * Types 1 and 2 are not scored. Among the rest, isSelect 0 is unanswered, 2 is wrong and any
     * other value counts as correct. Returns -1 with no scored items, 0 if any is unanswered, 2 if
     * all are answered and any is wrong, else 1; e.g. [1, 2] gives 2 and [1, 0, 2] gives 0,
     * because the unanswered check comes first.
     */
    private Integer getCorrectStatus() {
        boolean correct = true;
        boolean change = false;
        boolean allAnswered = true;
        for (int i = 0; i < testQuestion.subItems.size(); i++) {
            GroupQuestionInfo.SubItem subItem = testQuestion.subItems.get(i);
            if (subItem.type == 1 || subItem.type == 2) {
                continue;
            }
            if (subItem.isSelect == 2) {
                correct = false;
                change = true;
            } else if (subItem.isSelect == 0) {
                change = true;
                allAnswered = false;
            } else {
                change = true;
            }
        }

        // change is set in every loop branch, so it is false only when every sub-item was skipped.
        if (!change) {
            return -1;
        } else if (!allAnswered) {
            return 0;
        } else if (!correct) {
            return 2;
        }
        return 1;
    }

    /**
     * The success callback rebuilds the options and the adapter, so every page is recreated from
     * fresh sub-items.
     */
    public void resetState() {
        presenter.getGroupQuestionInfo(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
    }

    /**
     * Checks the chat ban first: status 1 shows the ban dialog with the returned time and sends
     * nothing; any other status sends the share to the given friend id.
     */
    public void shareTo(Integer id) {
        // 聊天禁言状态判断
        presenter.getChatBannedInfo()
                .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> response) {
                        if (response.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, response.getData().getTime());
                        } else {
                            sendImMessage(id.toString());
                        }
                    }
                });
    }

    private void sendImMessage(String id) {
        // Shares the group question as a whole (its id, problem and images), not the sub-question
        // on the current page.
        String content = ShareMessageBeanGenerator.genTestShareBean(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, testQuestion.problem, testQuestion.image);
        presenter.sendMessage(Integer.parseInt(id), 3, content, 0, 0);
    }

    /**
     * The result arrives in getMyFriendsSuccess, which forwards it to the current inner page.
     */
    public void getFriendList(int page, int pageSize) {
        presenter.getMyFriendList(page, pageSize);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> records) {
        // Dropped if no inner page is showing, e.g. before the first group load.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SequenceMultiTestInnerFragment) {
            ((SequenceMultiTestInnerFragment) fragment).getMyFriendsSuccess(records);
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }
}

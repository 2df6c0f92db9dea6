/*
 * Shows one multi-part test question in review mode: a "n/total" index, the question stem with a
 * single- or multi-choice suffix, optional images, and a ViewPager2 with one inner fragment per
 * sub-item. The bottom buttons (reply, correct, share, collect) do not act on their own; each
 * finds the inner page that is visible at click time and calls into it. The collect state comes
 * from the presenter during init and is cached in collectStatus, and every success callback
 * updates that value and swaps the icon. Friend lists fetched through the presenter are routed
 * back to the visible inner page, and shareTo checks the user's chat-ban status before it sends
 * the share message.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.shinichi.library.ImagePreview;

import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AutoFitImageAdapter;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.RandomMultiTestAnswerFragmentContract;
import com.zenroza.biosphere.databinding.FragmentRandomMultiTestSeeAnswerBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.test.RandomMultiTestAnswerFragmentPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RandomMultiTestSeeAnswerFragment extends BasicsMVPFragment<RandomMultiTestAnswerFragmentPresenter> implements RandomMultiTestAnswerFragmentContract.View {

    FragmentRandomMultiTestSeeAnswerBinding binding;
    TestQuestionResultBean testQuestionResultBean;

    @Override
    protected RandomMultiTestAnswerFragmentPresenter initPresenter() {
        return new RandomMultiTestAnswerFragmentPresenter(context);
    }

    /**
     * 1 means collected; setStatus treats any other value as not collected.
     */
    int collectStatus;
    /**
     * The total number of questions, used only for the index label.
     */
    int count;
    public static RandomMultiTestSeeAnswerFragment newInstance(TestQuestionResultBean testQuestionResultBean, int count) {
        RandomMultiTestSeeAnswerFragment randomMultiTestSeeAnswerFragment = new RandomMultiTestSeeAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testQuestion", testQuestionResultBean);
        bundle.putInt("count", count);
        randomMultiTestSeeAnswerFragment.setArguments(bundle);
        return randomMultiTestSeeAnswerFragment;
    }

    @Override
    public void getGroupQuestionInfoSuccess(GroupQuestionInfo questionInfo) {

    }

    @Override
    public void getCollectStatusSuccess(int status) {
        collectStatus = status;
        setStatus(status);

    }

    /**
     * Delegates to the presenter; the result comes back through getMyFriendsSuccess.
     */
    public void getFriendList(int page, int pageSize) {
        presenter.getMyFriendList(page, pageSize);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriendList) {
        // If no inner page is found (for example, it has not been created yet), the friend list is
        // dropped.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof RandomMultiTestSeeAnswerInnerFragment) {
            ((RandomMultiTestSeeAnswerInnerFragment) fragment).getMyFriendsSuccess(userFriendList);
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRandomMultiTestSeeAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) return;
        testQuestionResultBean = (TestQuestionResultBean) getArguments().getSerializable("testQuestion");
        count = getArguments().getInt("count");
        // The first + is integer addition because both operands are ints. Example: index 0 and
        // count 10 give 0 + 1 = 1, then "1/10".
        binding.tvIndex.setText(testQuestionResultBean.index + 1 + "/" + count);
        // Type 1 appends the single-choice suffix, type 2 appends the multi-choice suffix, and any
        // other type appends nothing.
        binding.tvProblem.setText(testQuestionResultBean.problem + (testQuestionResultBean.type == 1 ? "（单选）" : testQuestionResultBean.type == 2 ? "（多选）" : ""));

        // 题目图片
        String url = testQuestionResultBean.image;
        if (!TextUtils.isEmpty(url)) {
            binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
            // The image field holds comma-separated URLs, so "a.jpg,b.jpg" yields two rows. The
            // same list backs both the adapter and the preview, so positions line up.
            List<String> urlList = Arrays.asList(url.split(","));
            AutoFitImageAdapter autoFitImageAdapter = new AutoFitImageAdapter(urlList);
            autoFitImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The preview opens at the tapped image and can be swiped through all of the
                // question's images, with downloading hidden.
                ImagePreview.getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(urlList)
                        .setShowDownButton(false)
                        .start();
            });
            binding.rvImage.setAdapter(autoFitImageAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);
        } else {
            binding.rvImage.setVisibility(View.GONE);
        }

        // There is one page per sub-item; a null subList gives zero pages.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, testQuestionResultBean.subList);
        binding.viewpager2.setAdapter(viewPagerAdapter);

        // 初始化收藏状态
        presenter.getCollectStatus(testQuestionResultBean.id);
        setListener();
    }

    private void setListener() {
        // 回答问题
        binding.tvReplyContainer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Resolving the page on every click makes the action apply to the sub-question the
                // user is currently viewing.
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof RandomMultiTestSeeAnswerInnerFragment) {
                    ((RandomMultiTestSeeAnswerInnerFragment) fragment).popAnswer();
                }
            }
        });
        // 我要纠错
        binding.tvCorrect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof RandomMultiTestSeeAnswerInnerFragment) {
                    ((RandomMultiTestSeeAnswerInnerFragment) fragment).correct();
                }
            }
        });

        // 分享
        binding.tvShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof RandomMultiTestSeeAnswerInnerFragment) {
                    ((RandomMultiTestSeeAnswerInnerFragment) fragment).share();
                }
            }
        });

        // 收藏
        binding.tvCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof RandomMultiTestSeeAnswerInnerFragment) {
                    ((RandomMultiTestSeeAnswerInnerFragment) fragment).collectClick(collectStatus, testQuestionResultBean.id);
                }
            }
        });
    }

    // 获取当前的Fragment
    private Fragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, and the default
            // item id equals the position. This lookup therefore returns the page shown now, or
            // null if that page is not attached.
            return getChildFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.viewpager2.getCurrentItem()));
        }
        return null;
    }

    // 收藏成功
    public void onCollectSuccess() {
        // Sets the cached status directly rather than re-querying it, so a later collect click
        // sees the new state.
        collectStatus = 1;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
    }

    // 取消收藏
    public void onCancelCollectSuccess() {
        collectStatus = 0;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
    }

    public void setStatus(int status) {
        collectStatus = status;
        // 已收藏
        if (status == 1) {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
        } else {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
        }
    }

    // 滑动适配器
    private class ViewPagerAdapter extends FragmentStateAdapter {

        private final List<GroupQuestionInfo.SubItem> subItems;

        public ViewPagerAdapter(Fragment fragment, List<GroupQuestionInfo.SubItem> subItems) {
            super(fragment);
            // A null list becomes empty, so getItemCount returns 0 instead of throwing.
            this.subItems = subItems == null ? new ArrayList<>() : subItems;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page receives its position, the total sub-item count, its own sub-item and the
            // parent question id.
            return RandomMultiTestSeeAnswerInnerFragment.newInstance(position, testQuestionResultBean.subList.size(), testQuestionResultBean.subList.get(position), testQuestionResultBean.id);
        }
        @Override
        public int getItemCount() {
            return subItems.size();
        }
    }

    public void shareTo(Integer friendId) {
        presenter.getChatBannedInfo()
                .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        // Status 1 means chatting is banned: the dialog shows the ban time and
                        // nothing is sent.
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            // The friend id travels as a string and is parsed back to an int in
                            // sendImMessage.
                            sendImMessage(friendId.toString());
                        }
                    }
                });
    }

    private void sendImMessage(String to) {
        // The shared content is built from the parent question's id, stem and raw comma-separated
        // image string, so it is the same whichever sub-item is open.
        String content = ShareMessageBeanGenerator.genTestShareBean(testQuestionResultBean.id, testQuestionResultBean.problem, testQuestionResultBean.image);

        // 分享单个问题
        presenter.sendMessage(Integer.parseInt(to), 3, content, 0, 0);
    }
}

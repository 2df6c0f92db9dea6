/*
 * Lists the user's good questions (type 1) or wrong questions (otherwise) in one second-level
 * category, in pages of 20, with remove, collect and share actions on each row. onCreate reads the
 * type and category ids and requests page 1. The presenter answers through getTestListSuccess,
 * which builds option rows with setTestOptions before the adapter gets them. Rows removed through
 * goodSuccess or shiftErrorSuccess shift the server's paging, so load-more works out the page from
 * the row count and trims the overlap. The share popup is built for one question and loads friends
 * in pages of 10. It sends outside shares through shareOutside and shareOutsideSuccess.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.TestListItemAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.TestListContract;
import com.zenroza.biosphere.databinding.ActivityTestListBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.test.TestListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImUtils;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestListActivity extends StatusActivity<TestListPresenter> implements TestListContract.View {

    private ActivityTestListBinding binding;
    /**
     * The answer toggle and setTestOptions share this value, so newly loaded pages match the
     * current eye state.
     */
    private boolean answerVisible = false;

    /**
     * The page last requested. onRefresh resets it to 1, and onLoadMore works it out from the row
     * count.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * sharePage is the friend page requested, and loadedSharePage is the last page that arrived.
     * Because of this, a load-more that fails asks for the same page again instead of skipping it.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * 1：好题 2：错题
     */
    private int type;

    /**
     * Only sCateId is sent with list requests. fCateId is only passed on to the sequence screen.
     */
    private int fCateId, sCateId;

    private TestListItemAdapter mAdapter;
    private SharePop sharePop;
    /**
     * The question the current popup was built for. It is compared by reference, so a reloaded
     * list rebuilds the popup even for the same question.
     */
    private TestQuestionBean sharePopBean;

    @Override
    protected void bindView() {
        binding = ActivityTestListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which shows the wrong-question title, because only 1 selects
        // the good-question list.
        type = getIntent().getIntExtra("type", -1);
        binding.tvTitle.setText(type == 1 ? "好题列表" : "错题列表");
        fCateId = getIntent().getIntExtra("f_cate_id", 0);
        sCateId = getIntent().getIntExtra("s_cate_id", 0);
        presenter.getTestList(type, sCateId, page, pageSize, null,null);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TestListItemAdapter(new ArrayList<>());
        // Adapter positions start at 0, so tapping the first row opens the sequence screen at
        // question 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("fCateId", fCateId);
            bundle.putInt("sCateId", sCateId);
            bundle.putInt("nowCount", position + 1);
            App.launch(context, TestListSequenceActivity.class, bundle);
        });
        mAdapter.setListener(new TestListItemAdapter.OnItemClickListener() {
            @Override
            public void remove(int position) {
                // Positions outside the current data are ignored. The row is removed later, in
                // shiftErrorSuccess, with the same position.
                if (position < mAdapter.getData().size() && position >= 0) {
                    TestQuestionBean testQuestionBean = mAdapter.getData().get(position);
                    presenter.shiftError(position, testQuestionBean.id);
                }
            }

            @Override
            public void good(int position) {
                TestQuestionBean testQuestionBean = mAdapter.getData().get(position);
                // A collected row (status 1) sends 2 to uncollect, and any other status sends 1 to
                // collect. goodSuccess gets the result.
                if (testQuestionBean.collectStatus == 1) {
                    presenter.good(position, 2, testQuestionBean.questionId);
                } else {
                    presenter.good(position, 1, testQuestionBean.questionId);
                }
            }

            @Override
            public void share(int position) {
                final TestQuestionBean goodWrongQuestionBean = mAdapter.getData().get(position);
                // The popup is bound to one question; it is reused for that question and built
                // again when a different question is shared.
                if (sharePop == null || sharePopBean != goodWrongQuestionBean) {
                    List<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
                            ShareBean.ShareType.SHARE_WECHAT.shareBean,
                            ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                            ShareBean.ShareType.SHARE_QQ.shareBean,
                            ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                            ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                            ShareBean.ShareType.SHARE_LINK.shareBean
                    ));
                    // The id falls back to bean.id when questionId is 0. Every share action below
                    // uses the same rule.
                    sharePop = new SharePop(context, -1, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId, 7, 8, shareBeans);
                    sharePopBean = goodWrongQuestionBean;
                    sharePop.setShareListener(new SharePop.SimpleShareListener() {
                        @Override
                        public void onRefresh() {
                            // Page 1 replaces the popup's friend list in getMyFriendsSuccess, and
                            // later pages are appended.
                            sharePage = 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onLoadMore() {
                            // This is based on the last page that arrived, not the last one
                            // requested.
                            sharePage = loadedSharePage + 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void shareFriends(Integer sourceId, Integer toUserId, Integer type) {
                            // Ban status is checked before each send. Status 1 shows the ban
                            // dialog with its time. Otherwise the message is sent only when IM is
                            // logged in, and nothing happens if it is not.
                            presenter.getChatBannedInfo()
                                    .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                                @Override
                                protected void success(BasicsResponse<BannedInfo> value) {
                                    if (value.getData().getStatus() == 1) {
                                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                                    } else {
                                        if (ImUtils.isImLogin(context)) {
                                            String content = ShareMessageBeanGenerator.genTestShareBean(goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId,
                                                    goodWrongQuestionBean.problem, goodWrongQuestionBean.image);
                                            // The toast for a successful send comes from
                                            // sendMessageSuccess.
                                            presenter.sendMessage(toUserId, 3, content, 0, 0);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCopyLink(int popEnum) {
                            // The URL comes back in getShareUrlSuccess, which copies it and closes
                            // the popup.
                            presenter.getShareUrl(6, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                        @Override
                        public void shareToQq(int popEnum) {
                            // The second argument is the way code that shareOutsideSuccess maps to
                            // a platform: 1 WeChat, 2 QQ, 3 WeChat Moments, 4 Qzone and 5 Weibo.
                            presenter.shareOutside(6, 2, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                        @Override
                        public void shareToWechatCircle(int popEnum) {
                            presenter.shareOutside(6, 3, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                        @Override
                        public void shareToQqZone(int popEnum) {
                            presenter.shareOutside(6, 4, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                        @Override
                        public void shareToSinaWeibo(int popEnum) {
                            presenter.shareOutside(6, 5, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                        @Override
                        public void shareToWechat(int popEnum) {
                            presenter.shareOutside(6, 1, goodWrongQuestionBean.questionId == 0 ? goodWrongQuestionBean.id : goodWrongQuestionBean.questionId);
                        }

                    });
                    // Friends load only when the popup is built; reopening it does not
                    // refetch.
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }
                // A new popup and a reused one are both shown at the bottom of llParent.
                sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        binding.llChangeSeeAnswer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                answerVisible = !answerVisible;
                if (answerVisible) {
                    binding.ivSeeAnswer.setImageResource(R.mipmap.ic_eye_visible);
                } else {
                    binding.ivSeeAnswer.setImageResource(R.mipmap.ic_eye_invisible);
                }
                // Rows whose testOptions is null or empty are passed over.
                List<TestQuestionBean> data = mAdapter.getData();
                for (TestQuestionBean bean : data) {
                    if (bean.testOptions != null && !bean.testOptions.isEmpty()) {
                        for (TestOptionBean publishTestOptionBean : bean.testOptions) {
                            publishTestOptionBean.canSeeAnswer = answerVisible;
                        }
                    }
                }
                // The "canSeeAnswer" payload is given to the adapter's partial bind for each row
                // instead of a full rebind.
                mAdapter.notifyItemRangeChanged(0, data.size(), "canSeeAnswer");
            }
        });

        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page 1 response replaces the adapter data through setNewInstance.
                page = 1;
                presenter.getTestList(type, sCateId, page, pageSize, null, null);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Removed rows move the server's later questions back, so the next page is the one
                // holding the question after the loaded rows.
                page = mAdapter.getData().size() / pageSize + 1;
                presenter.getTestList(type, sCateId, page, pageSize, null, null);
            }
        });

        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finishAfterTransition();
            }
        });
    }

    @Override
    protected TestListPresenter initPresenter() {
        return new TestListPresenter(context);
    }

    @Override
    public void getTestListSuccess(GoodWrongQuestionListBean questionListBean) {
        // Both finish calls run, so whichever gesture started the request ends.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Options are built before the rows reach the adapter, so each row binds with them in
        // place.
        setTestOptions(questionListBean.testQuestionBeans);
        // This branch uses the page number returned in the response, not the field.
        if (questionListBean.page == 1) {
            if (questionListBean.testQuestionBeans == null || questionListBean.testQuestionBeans.isEmpty()) {
                // The empty view is shown, but the adapter is still reset, so old rows are
                // cleared.
                showViewEmpty();
            }
            mAdapter.setNewInstance(questionListBean.testQuestionBeans);
        } else {
            // A page read again after removals starts with rows already shown; they are dropped.
            questionListBean.testQuestionBeans.subList(0, Math.max(0, Math.min(questionListBean.testQuestionBeans.size(), mAdapter.getData().size() - (questionListBean.page - 1) * pageSize))).clear();
            mAdapter.addData(questionListBean.testQuestionBeans);
        }
        // Load-more is turned off once the server's total is no larger than the rows held.
        binding.refreshLayout.setNoMoreData(questionListBean.count <= mAdapter.getData().size());
    }

    @Override
    public void goodSuccess(int position, int collectStatus) {
        TestQuestionBean bean = mAdapter.getData().get(position);
        // In the good-question list, uncollecting removes the row. In the wrong-question list, the
        // row stays and only its collect mark is rebound.
        if (type == 1) { // 好题
            if (collectStatus != 1) {
                mAdapter.removeAt(position);
                if (mAdapter.getData().isEmpty()) {
                    showViewEmpty();
                }
            }
        } else { // 错题
            if (collectStatus == 1) {
                // Any result other than 1 is stored as 2.
                bean.collectStatus = 1;
            } else {
                bean.collectStatus = 2;
            }
            mAdapter.notifyItemChanged(position, "collectStatus");
        }
    }

    @Override
    public void shiftErrorSuccess(int position) {
        mAdapter.removeAt(position);
        showToast("移除成功");
        if (mAdapter.getData().isEmpty()) {
            showViewEmpty();
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    @Override
    public void getShareUrlSuccess(String url) {
        // The toast runs from the clipboard callback, and the popup is closed if it is still
        // showing.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
        if (sharePop != null) {
            if (way == 1) {//微信好友
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (way == 2) {//qq
                // QQ and Qzone shares set the Tencent SDK's permission-granted flag before
                // sharing. Way codes other than 1 to 5 do nothing.
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            } else if (way == 3) {//微信朋友圈
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                sharePop.dismiss();
            } else if (way == 4) {//qq空间
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareBean);
                sharePop.dismiss();
            } else if (way == 5) {//微博
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    /**
     * 组装选项
     */
    private void setTestOptions(List<TestQuestionBean> testQuestionBeans) {
        // With a null list, no rows are changed.
        if (testQuestionBeans == null) {
            return;
        }
        for (TestQuestionBean bean : testQuestionBeans) {
            // Group rows get only the list type, and no options are built for them.
            if (bean.isGroup == 1) {
                bean.types = type;
                continue;
            }
            List<TestOptionBean> testOptionBeans = new ArrayList<>();
            // A row whose answerList is not an ArrayList gets neither options nor types.
            if (bean.answerList instanceof ArrayList) {
                for (int i = 0; i < ((ArrayList) bean.answerList).size(); i++) {
                    // Each option's index is its position, and every option starts as
                    // NOT_SELECT_NOT_SUBMIT.
                    TestOptionBean optionBean = new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT, (String) ((ArrayList) bean.answerList).get(i));
                    optionBean.canSeeAnswer = answerVisible;
                    testOptionBeans.add(optionBean);
                }
                // rightAnswer holds option indexes that start at 0, separated by commas. For
                // example, "0, 2" marks the first and third options SELECT_TRUE. Spaces are
                // trimmed, and empty pieces such as the middle of "1,,3" are skipped.
                String[] rightAnswers = bean.rightAnswer == null ? new String[0] : bean.rightAnswer.split(",");
                for (String rightAnswer : rightAnswers) {
                    String trim = rightAnswer.trim();
                    if (!TextUtils.isEmpty(trim)) {
                        int index = Integer.parseInt(trim);
                        // An index past the last option leaves the options unchanged and shows a
                        // toast naming the question.
                        if (index <= testOptionBeans.size() - 1) {
                            testOptionBeans.get(index).status = TestOptionBean.OptionStatus.SELECT_TRUE;
                        } else {
                            showToast("id为" + bean.questionId + ", 这题的选项符号有问题");
                        }
                    }
                }
                bean.types = type;
                bean.testOptions = testOptionBeans;
            }
        }
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriends) {
        // Set only here, on success, so onLoadMore continues from the last page that arrived.
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(userFriends);
        } else {
            sharePop.addFriend(userFriends);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on to the UMeng share SDK, which uses them to complete
        // shares started through it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

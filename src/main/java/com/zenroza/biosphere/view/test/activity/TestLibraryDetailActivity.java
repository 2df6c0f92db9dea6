/*
 * Shows one question category's summary and offers three ways to practise it: random, in sequence,
 * and by paper. onCreate reads the category id from the intent. Each onResume asks the presenter
 * for the topic info, and getTopicInfoSuccess keeps it in topicInfo and fills the header. The
 * entry buttons do nothing until that info has arrived. Random practice goes through the presenter
 * first and opens its screen from getRandomListSuccess. The popup built in onDoneAll can call
 * onRedo, and onRedoSuccess then requests a fresh random list.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.TestTopicInfo;
import com.zenroza.biosphere.contract.test.TestLibraryDetailContract;
import com.zenroza.biosphere.databinding.ActivityTestLibraryDetailBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.BasePopup;
import com.zenroza.biosphere.pop.TestCommonWarnPop;
import com.zenroza.biosphere.presenter.test.TestLibraryDetailPresenter;
import com.zenroza.commoncore.utils.StatusBarUtils;

public class TestLibraryDetailActivity extends BasicsMVPActivity<TestLibraryDetailPresenter> implements TestLibraryDetailContract.View {

    private ActivityTestLibraryDetailBinding binding;

    private TestTopicInfo topicInfo;
    /**
     * -1 means no id was passed, and onResume then never loads topic info.
     */
    private int cateId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cateId = getIntent().getIntExtra("cateId", -1);
    }

    @Override
    protected void bindView() {
        binding = ActivityTestLibraryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initActionBar() {

    }

    @Override
    public void initView() {
        // fitsSystemWindows(false) lets the layout draw under the status bar, so the views below
        // are moved down by its height. For example, with a 72px status bar, a 200px background
        // becomes 272px.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();

        // These casts need the three views to sit directly in a FrameLayout, or they throw
        // ClassCastException.
        FrameLayout.LayoutParams topViewLayoutParams = (FrameLayout.LayoutParams) binding.viewTopBg.getLayoutParams();
        // The background grows instead of moving down, so it still fills the area behind the
        // status bar.
        topViewLayoutParams.height = topViewLayoutParams.height + statusBarHeight;
        binding.viewTopBg.setLayoutParams(topViewLayoutParams);

        FrameLayout.LayoutParams ivBackLayoutParams = (FrameLayout.LayoutParams) binding.ivBack.getLayoutParams();
        ivBackLayoutParams.topMargin = ivBackLayoutParams.topMargin + statusBarHeight;
        binding.ivBack.setLayoutParams(ivBackLayoutParams);

        FrameLayout.LayoutParams topContainerLayoutParams = (FrameLayout.LayoutParams) binding.topContainer.getLayoutParams();
        topContainerLayoutParams.topMargin = topContainerLayoutParams.topMargin + statusBarHeight;
        binding.topContainer.setLayoutParams(topContainerLayoutParams);

        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });

        binding.llRandom.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // topicInfo stays null until getTopicInfoSuccess runs, so taps made before the
                // data arrives are ignored.
                if(topicInfo == null){
                    return;
                }
                // The list comes back through getRandomListSuccess, which opens the random
                // practice screen.
                presenter.getRandomTestList(topicInfo.cate.fCateId, topicInfo.cate.id);
            }
        });

        binding.llSequence.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(topicInfo == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", topicInfo.cate.fCateId);
                bundle.putInt("sCateId", topicInfo.cate.id);
                bundle.putString("cateName", topicInfo.cate.name);
                // This passes the count shown in tvProgress, so the sequence screen gets the
                // question the user has reached.
                bundle.putInt("nowCount", topicInfo.nowCount);
                App.launch(context, SequenceTestActivity.class, bundle);
            }
        });

        binding.llGroup.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(topicInfo == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", topicInfo.cate.fCateId);
                bundle.putInt("sCateId", topicInfo.cate.id);
                bundle.putString("cateName", topicInfo.cate.name);
                App.launch(context, PaperTestListActivity.class, bundle);
            }
        });

    }

    @Override
    protected TestLibraryDetailPresenter initPresenter() {
        return new TestLibraryDetailPresenter(context);
    }

    @Override
    public void getTopicInfoSuccess(TestTopicInfo topicInfo) {
        // Kept so the click handlers and the later presenter callbacks can read the category ids
        // and name.
        this.topicInfo = topicInfo;
        binding.tvCateName.setText(topicInfo.cate.name);
        binding.tvNum.setText("已收录"+topicInfo.cate.topicSum+"题");
        binding.tvUserNum.setText(topicInfo.cate.topicBrushSum+"人已刷");
        binding.tvProgress.setText("做到第"+topicInfo.nowCount+"题");
        binding.tvRandomProgress.setText("已做"+topicInfo.finishCount+"题");
        // A category with no papers hides the paper entry, and tvReelSum is filled only when that
        // entry is shown.
        if(topicInfo.reelSum == 0){
            binding.llGroup.setVisibility(View.GONE);
        }else{
            binding.llGroup.setVisibility(View.VISIBLE);
            binding.tvReelSum.setText("已做"+topicInfo.finishedReelCount+"份");
        }
    }

    @Override
    public void getRandomListSuccess(RandomTestListBean randomTestListBean) {
        // topicInfo is not checked here, but both places in this class that call getRandomTestList
        // check it first.
        Bundle bundle = new Bundle();
        bundle.putInt("fCateId", topicInfo.cate.fCateId);
        bundle.putInt("sCateId", topicInfo.cate.id);
        bundle.putString("cateName", topicInfo.cate.name);
        bundle.putSerializable("randomTestListBean", randomTestListBean);
        App.launch(context, RandomTestActivity.class, bundle);
    }

    @Override
    public void onDoneAll() {
        TestCommonWarnPop popup = new TestCommonWarnPop.Builder(this, "是否重新开始做题", "您已做完该类别下的题目", "重新做题", "取消").build();
        popup.setListener(new TestCommonWarnPop.OnItemClickListener(){
            @Override
            public void onOkClick(BasePopup basePopup) {
                basePopup.dismiss();
                // This resets the category by its second-level id, and onRedoSuccess follows on
                // success.
                presenter.onRedo(topicInfo.cate.id);
            }

            @Override
            public void onCancelClick(BasePopup basePopup) {
                basePopup.dismiss();
            }
        });
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onRedoSuccess() {
        if(topicInfo == null){
            return;
        }
        // After the reset, a new random list is fetched, and getRandomListSuccess opens it as
        // before.
        presenter.getRandomTestList(topicInfo.cate.fCateId, topicInfo.cate.id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume, not once in onCreate, reloads the counts whenever a practice screen
        // closes and this one shows again.
        if(cateId != -1){
            presenter.getTopicInfo(cateId);
        }
    }
}

/*
 * Runs a paged, swipeable sequence of practice questions for one category, starting at the 1-based
 * question number passed in the intent. The presenter fetches pages of pageSize questions, and the
 * success callbacks add them to testQuestions. The nested ViewPager2 adapter reads that list
 * directly to build one fragment per question. Only a contiguous run of pages from reversePage to
 * page is held: it grows forward when the last item is selected and backward when item 0 is
 * selected. Redo and jump discard that run and reload from a new start page, and a touch filter
 * stops horizontal paging during mostly vertical drags.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.GuideDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.SequenceTestList;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.contract.test.SequenceTestContract;
import com.zenroza.biosphere.databinding.ActivitySequenceTestBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.BasePopup;
import com.zenroza.biosphere.pop.TestCommonWarnPop;
import com.zenroza.biosphere.pop.test.JumpTestQuestionPop;
import com.zenroza.biosphere.presenter.test.SequenceTestPresenter;
import com.zenroza.biosphere.view.test.fragment.SequenceMultiTestFragment;
import com.zenroza.biosphere.view.test.fragment.SequenceTestFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SequenceTestActivity extends BasicsMVPActivity<SequenceTestPresenter> implements SequenceTestContract.View {

    /**
     * Touch-down coordinates that dispatchTouchEvent uses to decide whether a drag is mostly
     * vertical; they are reset to 0 on up or cancel.
     */
    private int startX;
    private int startY;

    private ActivitySequenceTestBinding binding;

    private boolean firstTimeIn = true;
    /**
     * Derived as (nowCount - 1) % pageSize, so question 45 opens at position 4 of its page.
     */
    private int currentPos = 1;//详情是第几个位置
    /**
     * Lowest page number currently held in testQuestions; backward loading stops once it reaches
     * 1.
     */
    private int reversePage = 1;
    /**
     * Highest page number currently held; the next forward load asks for page + 1.
     */
    private int page=1;
    private final int pageSize=20;
    /**
     * 1 means the next result is appended, -1 means it is prepended. For scroll loads the callback
     * works it out again from the page the server returned.
     */
    private int addType=1; //加载类型
    private int fCateId;
    private int sCateId;
    private String cateName;
    /**
     * 1-based number of the question to open first; if it is above count, the category is treated
     * as finished.
     */
    private int nowCount;
    private int count;  //总数

    /**
     * Questions of every loaded page in ascending order. ViewPagerAdapter reads it for both the
     * item count and fragment creation, so it must be changed before the adapter is notified or
     * replaced.
     */
    private final List<TestQuestionBean> testQuestions = new ArrayList<>();

    public String getCateName() {
        return cateName;
    }

    @Nullable
    private Fragment getFragment(ViewPagerAdapter viewPagerAdapter, int position) {
        // FragmentStateAdapter tags each fragment it adds as "f" plus its item id, so this finds
        // the live fragment for a position without keeping references to it.
        return getSupportFragmentManager().findFragmentByTag("f" + viewPagerAdapter.getItemId(position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fCateId=getIntent().getIntExtra("fCateId",0);
        sCateId=getIntent().getIntExtra("sCateId",0);
        cateName=getIntent().getStringExtra("cateName");
        initTitle(cateName+"顺序刷题");
        nowCount=getIntent().getIntExtra("nowCount",1);
        // Splits the question number into offset and page: nowCount 45 gives index 44 % 20 = 4 and
        // page 44 / 20 + 1 = 3. Both page bounds start at that page.
        int index=(nowCount - 1) % pageSize;
        currentPos=index;
        page = (nowCount-1)/pageSize + 1;
        reversePage=page;
        presenter.getSequenceTestList(this.fCateId, this.sCateId, page,pageSize);
    }

    @Override
    protected SequenceTestPresenter initPresenter() {
        return new SequenceTestPresenter(context);
    }

    @Override
    protected void bindView() {
        binding = ActivitySequenceTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        binding.viewpager2.setAdapter(adapter);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reaching the last loaded question asks for the next page. The page count goes up
                // only when the server returns questions, and an empty result is ignored unless
                // it is page 1.
                if (position==testQuestions.size()-1){
                    // Forward load; the callback still checks the returned page number before
                    // appending.
                    addType=1;
                    presenter.getSequenceTestList(fCateId, sCateId, page+1,pageSize);
                }else if(position==0&&reversePage!=1){
                    // At position 0, while earlier pages are not yet loaded, this asks for the
                    // page just below reversePage so it can be prepended.
                    addType=-1;
                    presenter.getSequenceTestList(fCateId, sCateId, reversePage-1,pageSize);
                }

            }
        });

        // The guide is shown until its preference flag is "1". The dialog can't be cancelled, so
        // the only way out is tapping the guide, which sets the flag.
        if (!"1".equals(App.sPreferenceProvider.getFinishSequenceTestIntro())){
            GuideDialog.show(new OnBindView<CustomDialog>(R.layout.view_sequence_test_guide) {
                @Override
                public void onBind(final CustomDialog customDialog, View v) {
                    v.setOnClickListener(v1 -> {
                        App.sPreferenceProvider.setFinishSequenceTestIntro("1");
                        customDialog.dismiss();
                    });
                }
            }).setCancelable(false);
        }

        binding.ivRetry.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                new TestCommonWarnPop.Builder(SequenceTestActivity.this,"是否重新开始做题","点击跳转到第一题","重新做题","取消")
                        .build()
                        .setListener(new TestCommonWarnPop.OnItemClickListener() {
                            @Override
                            public void onOkClick(BasePopup popup) {
                                popup.dismiss();
                                // Asks the presenter to reset progress for this second-level
                                // category.
                                presenter.redoTest(sCateId,null);
                            }

                            @Override
                            public void onCancelClick(BasePopup popup) {
                                popup.dismiss();
                            }
                        })
                        .showAtLocation(binding.llContainer, Gravity.CENTER, 0, 0);
            }
        });
        binding.ivJump.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                JumpTestQuestionPop jumpTestQuestionPop = new JumpTestQuestionPop(context,count);
                jumpTestQuestionPop.setListener(index->{
                    // Accepts only 1 to count; any other number leaves the popup open and shows
                    // the valid range.
                    if(index<=count&&index>0){
                        jump(index);
                        jumpTestQuestionPop.dismiss();
                    }else {
                        showToast("请填写1~"+count+"范围的题号");
                    }
                });
                new XPopup.Builder(context).animationDuration(50)
                        .hasStatusBar(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(jumpTestQuestionPop).show();
            }
        });
    }


    @Override
    public void getSequenceTestListSuccess(SequenceTestList sequenceTestList) {
        if (sequenceTestList.questionBeans!=null&&!sequenceTestList.questionBeans.isEmpty()){
            // An empty list means this is the first load, so the returned page is taken as it is.
            // Otherwise the result must be exactly the next page forward or backward; anything
            // else, such as a repeated or stale response, is dropped.
            if (testQuestions.isEmpty()||sequenceTestList.page==page+1){
                addType=1;
                page=sequenceTestList.page;
            }else if (sequenceTestList.page==reversePage-1){
                addType=-1;
                reversePage=sequenceTestList.page;
            }else {
                return;
            }
            // count is refreshed from each accepted response and is the upper bound that the jump
            // dialog checks against.
            count=sequenceTestList.count;
            setIndex(sequenceTestList.questionBeans,sequenceTestList.page);
            if (addType==1){
                testQuestions.addAll(sequenceTestList.questionBeans);
                if (binding.viewpager2.getAdapter()!=null){
                    binding.viewpager2.getAdapter().notifyDataSetChanged();
                }
            }else {
                testQuestions.addAll(0,sequenceTestList.questionBeans);
                if (binding.viewpager2.getAdapter()!=null){
                    binding.viewpager2.getAdapter().notifyDataSetChanged();
                }
                // Prepending a full page of 20 moves the question the user was on from position 0
                // to pageSize, so this keeps that same question on screen.
                binding.viewpager2.setCurrentItem(pageSize,false);
            }
            // Only the first accepted load moves the pager to the requested question.
            if (firstTimeIn){
                // A start number above the total means every question has been answered, so the
                // user is offered a restart while the pager stays on currentPos.
                if (nowCount>count){
                    binding.viewpager2.setCurrentItem(currentPos,false);
                    new TestCommonWarnPop.Builder(this,"是否重新开始做题","您已做完该类别下的题目","重新做题","取消")
                            .build()
                            .setListener(new TestCommonWarnPop.OnItemClickListener() {
                                @Override
                                public void onOkClick(BasePopup popup) {
                                    popup.dismiss();
                                    presenter.redoTest(sCateId,null);
                                }

                                @Override
                                public void onCancelClick(BasePopup popup) {
                                    binding.viewpager2.setCurrentItem(currentPos,false);
                                    popup.dismiss();
                                }
                            })
                            .showAtLocation(binding.llContainer, Gravity.CENTER, 0, 0);
                }else {
                    binding.viewpager2.setCurrentItem(currentPos,false);
                }
                firstTimeIn=false;
            }
        }else {
            // An empty later page only means the end was reached. An empty page 1 means the
            // category has no questions, so the screen closes.
            if (sequenceTestList.page==1){
                showToast("没有更多了~");
                finish();
            }
        }
    }

    @Override
    public void reGetSequenceTestListSuccess(SequenceTestList sequenceTestList) {
        if (sequenceTestList.questionBeans!=null&&!sequenceTestList.questionBeans.isEmpty()){
            count=sequenceTestList.count;
            setIndex(sequenceTestList.questionBeans,sequenceTestList.page);
            testQuestions.clear();
            testQuestions.addAll(sequenceTestList.questionBeans);
            // A new adapter drops every fragment built for the old list, and the pager starts
            // again at position 0, which matches redo's reset to the first question.
            ViewPagerAdapter adapter = new ViewPagerAdapter(this);
            binding.viewpager2.setAdapter(adapter);
        }else {
            if (sequenceTestList.page==1){
                showToast("没有更多了~");
                finish();
            }
        }
    }

    @Override
    public void jumpTestListSuccess(SequenceTestList sequenceTestList) {
        if (sequenceTestList.questionBeans!=null&&!sequenceTestList.questionBeans.isEmpty()){
            count=sequenceTestList.count;
            setIndex(sequenceTestList.questionBeans,sequenceTestList.page);
            testQuestions.clear();
            testQuestions.addAll(sequenceTestList.questionBeans);
            ViewPagerAdapter adapter = new ViewPagerAdapter(this);
            binding.viewpager2.setAdapter(adapter);
            // Only the jump's target page is loaded, so currentPos is the offset within that page.
            binding.viewpager2.setCurrentItem(currentPos,false);
        }else {
            if (sequenceTestList.page==1){
                showToast("没有更多了~");
                finish();
            }
        }
    }

    @Override
    public void redo() {
        // Resets every paging counter to the first page before the list is reloaded from page 1.
        currentPos=0;
        reversePage=1;
        page=1;
        nowCount=1;
        addType=1;
        presenter.reGetTestList(fCateId, sCateId, page, pageSize);
    }

    private void jump(int index){
        nowCount=index;
        // Same split as in onCreate: question 21 gives page 2 at offset 0. Both page bounds
        // collapse to that page so loading can grow in either direction from it.
        currentPos=(nowCount-1)%pageSize;
        page = (index-1)/pageSize + 1;
        reversePage=page;
        addType=1;
        presenter.jumpTestList(fCateId, sCateId, page,pageSize);
    }

    private void setIndex(List<TestQuestionBean> sequenceTestList,int page){
        for (int i=0;i<sequenceTestList.size();i++){
            // Gives each question its 1-based number within the whole category: page 3 with i = 4
            // yields 2 * 20 + 4 + 1 = 45.
            sequenceTestList.get(i).index=(page-1)*pageSize+i+1;
        }
    }


    @Nullable
    private Fragment getCurrentFragment() {
        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) {
            return getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(binding.viewpager2.getCurrentItem()));
        }
        return null;
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * A weak reference, so the adapter does not keep the activity alive. Every method falls
         * back to a placeholder or empty result once the reference is cleared.
         */
        private final WeakReference<FragmentActivity> activityRef;

        public ViewPagerAdapter(FragmentActivity fragment) {
            super(fragment);
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            SequenceTestActivity activity = (SequenceTestActivity) activityRef.get();
            if (activity != null) {
                // isGroup == 1 selects the fragment for a grouped question; every other question
                // uses the single-question fragment.
                if (activity.testQuestions.get(position).isGroup==1){
                    return SequenceMultiTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, true, false);
                }
                return SequenceTestFragment.newInstance(activity.testQuestions.get(position), activity.fCateId, activity.sCateId, activity.count, true, false, 0, false);
            }
            // Placeholder fragment with no question and -1 ids, used only once the activity is
            // gone.
            return SequenceTestFragment.newInstance(null, -1, -1, -1, false, false, 0, false);
        }

        @Override
        public int getItemCount() {
            SequenceTestActivity activity = (SequenceTestActivity) activityRef.get();
            if (activity != null) {
                return activity.testQuestions.size();
            }
            return 0;
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            SequenceTestActivity activity = (SequenceTestActivity) activityRef.get();
            if (activity != null) {
                // When a page's view leaves the window, resetState is called on its fragment.
                Fragment fragment = activity.getFragment(this, holder.getBindingAdapterPosition());
                if (fragment instanceof SequenceTestFragment) {
                    ((SequenceTestFragment) fragment).resetState();
                } else if (fragment instanceof SequenceMultiTestFragment){
                    ((SequenceMultiTestFragment) fragment).resetState();
                }
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a move is judged mostly vertical (for example dx 10, dy 30), paging is
                // disabled for the rest of the gesture. This keeps a vertical scroll inside the
                // question from turning into a page swipe.
                if (binding.viewpager2.isUserInputEnabled()) {
                    int endX = (int) ev.getX();
                    int endY = (int) ev.getY();
                    if (Math.abs(endX - startX) < Math.abs(endY - startY)) {
                        binding.viewpager2.setUserInputEnabled(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;
                // Paging is re-enabled when the gesture ends, so the next drag is judged afresh.
                binding.viewpager2.setUserInputEnabled(true);
                break;
        }
        // The event is always passed on, so this only toggles paging and never consumes touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng share SDK so that its share callbacks are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

package com.zenroza.biosphere.view.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.BannerAdapter;
import com.zenroza.biosphere.adapter.socialcircle.SocialCircleAdapter;
import com.zenroza.biosphere.bean.home.BannerDataBean;
import com.zenroza.biosphere.bean.rx.RxEditChannel;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean;
import com.zenroza.biosphere.bean.user.UserSignBean;
import com.zenroza.biosphere.contract.home.HomeFragmentContract;
import com.zenroza.biosphere.databinding.FragmentHomeBinding;
import com.zenroza.biosphere.diff.SocialCircleBeanDiffCallback;
import com.zenroza.biosphere.entity.Channel;
import com.zenroza.biosphere.ext.ContextExtensionKt;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.RegisterTipPop;
import com.zenroza.biosphere.presenter.home.HomeFragmentPresenter;
import com.zenroza.biosphere.utils.LocalTimeUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.channel.EditChannelActivity;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.TransCourseActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.docs.activity.DocsSquareActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.biosphere.view.socialcircle.activity.ChooseSocialCircleActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.view.test.activity.ChooseTestCateActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryActivity;
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity;
import com.zenroza.biosphere.widget.DayCheckView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class HomeFragment extends BasicsMVPFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {

    private FragmentHomeBinding binding;
    private final List<Channel> tabs = new ArrayList<>();

    private final List<SocialCircleBean> socialCircleBeans = new ArrayList<>();
    private SocialCircleAdapter socialCircleAdapter;
    private List<BannerDataBean> bannerDataBeans;
    private boolean isFirst = true;
    private List<Channel> channels = new ArrayList<>();
    private RegisterTipPop registerTipPop;

    public ViewPager2 getViewPager2() {
        return binding.viewPager;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        ViewGroup.LayoutParams params = binding.homeHead.banner.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) ((ContextExtensionKt.getScreenWidth(context) - ContextExtensionKt.dp2px(context, 32)) * 0.32);
        binding.homeHead.banner.setLayoutParams(params);
        initPapers();
        initObserver();
        initClickListener();
    }

    private void checkFirstInstall() {
        if (App.sPreferenceProvider.getFirstInstall().equals("1")) {
            App.sPreferenceProvider.setIsFirstInstall("0");
            if (registerTipPop == null) {
                registerTipPop = new RegisterTipPop(context);
            }
            registerTipPop.setListener(new RegisterTipPop.OnBtnClickListener() {
                @Override
                public void noNeed() {
                    if (registerTipPop != null) {
                        registerTipPop.dismiss();
                    }
                }

                @Override
                public void login() {
                    if (registerTipPop != null) {
                        registerTipPop.dismiss();
                    }
                    LoginActivity.start(context);
                }
            });
            if (!registerTipPop.isShowing()) {
                registerTipPop.showAtCenter(binding.getRoot());
            }
        }
    }

    private void initClickListener() {
        binding.homeTitle.btvSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("type", getCurrentSelectedItemType());
                App.launch(context, SearchActivity.class, bundle);
            }
        });

        binding.homeTitle.rlMsg.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                App.launch(context, MyMessageActivity.class);
            }
        });

        binding.homeTitle.ivStudy.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                App.launch(context, StudyDocsActivity.class, bundle);
            }
        });

        binding.ivEditChannel.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                App.launch(context, EditChannelActivity.class);
            }
        });

        binding.homeHead.clData.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                App.launch(context, DocsSquareActivity.class, bundle);
            }
        });

        binding.homeHead.clTest.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                presenter.getTestDirection();
            }
        });

        binding.homeHead.mySocialCircle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                ChooseSocialCircleActivity.start(context, 1);
            }
        });
    }

    /**
     * 初始化订阅
     */
    private void initObserver() {

        Disposable disposable = RxBus.getInstance().doSubscribe(RxEditChannel.class, new Consumer<RxEditChannel>() {
            @Override
            public void accept(RxEditChannel messageEvent) {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (presenter != null) {
                    presenter.getMyChannels();
                }
            }
        }, e -> LogUtils.e("COURSE_DETAIL", e.toString()));
        RxBus.getInstance().addSubscription(this, disposable);
    }

    /**
     * 获取当前Fragment
     */
    private AllItemFragment getCurrentFragment() {
        if (binding.viewPager.getAdapter() == null) {
            return null;
        } else {
            if (!this.isAdded()) {
                return null;
            }
            int selectIndex = binding.tabLayout.getSelectedTabPosition();
            if (selectIndex != -1) {
                return (AllItemFragment) getChildFragmentManager().findFragmentByTag("f" + binding.viewPager.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
            } else {
                return null;
            }
        }
    }

    private int getCurrentSelectedItemType() {
        int type = 0;
        int index = binding.tabLayout.getSelectedTabPosition();
        if (index != -1) {
            Channel entity = tabs.get(index);
            if (entity.id == 3) {
                type = 4;
            } else if (entity.id == 4) {
                type = 5;
            }
        }
        return type;
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected HomeFragmentPresenter initPresenter() {
        return new HomeFragmentPresenter(context);
    }

    @Override
    public void onRequestError() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void getTestDirectionSuccess(Integer direction) {
        if (direction == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("direction", direction);
            App.launch(context, ChooseTestCateActivity.class, bundle);
        } else {
            App.launch(context, TestLibraryActivity.class);
        }
    }


    /**
     * 初始化刷新
     */
    private void initPapers() {
        bannerDataBeans = new ArrayList<>();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (presenter != null) {
                presenter.getData();
            }
            if (!channels.isEmpty()) {
                if (getCurrentFragment() != null)
                    getCurrentFragment().onRefresh(refreshLayout);
            } else {
                if (presenter != null) {
                    presenter.getMyChannels();
                }
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        socialCircleAdapter = new SocialCircleAdapter(socialCircleBeans);
        socialCircleAdapter.setDiffCallback(new SocialCircleBeanDiffCallback());
        socialCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (socialCircleAdapter.getData().get(position).cateId == -1) {
                // 全部社群
                ChooseSocialCircleActivity.start(context, 0);
            } else {
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", socialCircleAdapter.getData().get(position).cateId);
                App.launch(context, SocialCircleDetailActivity.class, bundle);
            }
        });
        binding.homeHead.rvSocialCircle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.homeHead.rvSocialCircle.setAdapter(socialCircleAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            presenter.getData();
            presenter.getMyChannels();
        } else {
            if (channels.isEmpty()) presenter.getMyChannels();
            if (bannerDataBeans != null && !bannerDataBeans.isEmpty()) {
                presenter.getUnreadMsg();
            } else {
                presenter.getData();
            }
            // 没有社群有新内容时重新获取社群
            shouldAutoRefreshCircle();
        }

        binding.viewPager.setUserInputEnabled(UserUtil.isLogin(context));

        if (UserUtil.isLogin(context)) {
            LocalDate now = LocalDate.now();
            LocalDate createTime = LocalTimeUtil.getLocalDate(UserUtil.getUserInfo(context).getCreateTime());
            LocalDate register = createTime.plusDays(8);
            if (now.isAfter(createTime) && now.isBefore(register))
                presenter.userSign();
        } else {
            checkFirstInstall();
        }
    }

    private void shouldAutoRefreshCircle() {
        boolean refresh = true;
        List<SocialCircleBean> list = socialCircleAdapter.getData();
        if (!list.isEmpty()) {
            for (SocialCircleBean bean : list) {
                if (bean.count > 0) {
                    refresh = false;
                    break;
                }
            }
        }

        if (refresh) {
            presenter.getSocialCircle();
        }
    }

    @Override
    public void getMyChannelSuccess(List<Channel> list) {
        tabs.clear();
        this.channels = list != null ? list : new ArrayList<>();
        if (list != null) {
            for (Channel channel : list) {
                tabs.add(new Channel(channel.name, channel.id));
            }
        }

        //Viewpager初始化滑动
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, tabs);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabs.get(position).id == 1) isNeedLogin();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        binding.viewPager.setUserInputEnabled(UserUtil.isLogin(context));

        for (int n = 0; n < tabs.size(); n++) {
            if (tabs.get(n).id == 2) {
                binding.viewPager.setCurrentItem(n);
                break;
            }
        }

        //TableLayout初始化
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs.get(position).name)).attach();
        //id为1的tab需登录后才能操作
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                TabLayout.TabView tabView = tab.view;
                if (tabs.get(i).id == 1) {
                    tabView.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            return isNeedLogin();
                        }
                        return !UserUtil.isLogin(context);
                    });
                } else {
                    tabView.setOnTouchListener((v, event) -> false);
                }
            }
        }
        binding.viewPager.setOffscreenPageLimit(Math.max(tabs.size() - 1, 1));
    }

    @Override
    public void userSignSuccess(UserSignBean signBean) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_checkin) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        bindDialog(dialog, v, signBean);
                    }
                }).setMaskColor(Color.parseColor("#99000000"))
                .setCancelable(false)
                .setWidth((int) (ContextExtensionKt.getScreenWidth(context) * 0.7));
    }

    private void bindDialog(CustomDialog dialog, View v, UserSignBean signBean) {
        DayCheckView dayOne = v.findViewById(R.id.day_one);
        DayCheckView dayTwo = v.findViewById(R.id.day_two);
        DayCheckView dayThree = v.findViewById(R.id.day_three);
        DayCheckView dayFour = v.findViewById(R.id.day_four);
        DayCheckView dayFive = v.findViewById(R.id.day_five);
        DayCheckView daySix = v.findViewById(R.id.day_six);
        DayCheckView daySeven = v.findViewById(R.id.day_seven);

        View tvClose = v.findViewById(R.id.tv_close);
        dayOne.initCheckStatus(false);
        dayTwo.initCheckStatus(false);
        dayThree.initCheckStatus(false);
        dayFour.initCheckStatus(false);
        dayFive.initCheckStatus(false);
        daySix.initCheckStatus(false);
        daySeven.initCheckStatus(false);

        tvClose.setOnClickListener(v1 -> dialog.dismiss());
        int nowNum = signBean.nowNum;
        for (int i = 1; i <= 7; i++) {
            List<Integer> childList = signBean.signInfo.get(i - 1);
            if (i == 1) {
                dayOne.setDay(childList.get(0));
                dayOne.setCurNum(childList.get(1));
            } else if (i == 2) {
                dayTwo.setDay(childList.get(0));
                dayTwo.setCurNum(childList.get(1));
            } else if (i == 3) {
                dayThree.setDay(childList.get(0));
                dayThree.setCurNum(childList.get(1));
            } else if (i == 4) {
                dayFour.setDay(childList.get(0));
                dayFour.setCurNum(childList.get(1));
            } else if (i == 5) {
                dayFive.setDay(childList.get(0));
                dayFive.setCurNum(childList.get(1));
            } else if (i == 6) {
                daySix.setDay(childList.get(0));
                daySix.setCurNum(childList.get(1));
            } else if (i == 7) {
                daySeven.setDay(childList.get(0));
                daySeven.setCurNum(childList.get(1));
            }

            if (i <= nowNum) {
                if (i == 1) {
                    if (nowNum == 1) {
                        dayOne.postDelayed(dayOne::setChecked, 500);
                    } else {
                        dayOne.initCheckStatus(true);
                    }
                } else if (i == 2) {
                    if (nowNum == 2) {
                        dayTwo.postDelayed(dayTwo::setChecked, 500);
                    } else {
                        dayTwo.initCheckStatus(true);
                    }
                } else if (i == 3) {
                    if (nowNum == 3) {
                        dayThree.postDelayed(dayThree::setChecked, 500);
                    } else {
                        dayThree.initCheckStatus(true);
                    }
                } else if (i == 4) {
                    if (nowNum == 4) {
                        dayFour.postDelayed(dayFour::setChecked, 500);
                    } else {
                        dayFour.initCheckStatus(true);
                    }
                } else if (i == 5) {
                    if (nowNum == 5) {
                        dayFive.postDelayed(dayFive::setChecked, 500);
                    } else {
                        dayFive.initCheckStatus(true);
                    }
                } else if (i == 6) {
                    if (nowNum == 6) {
                        daySix.postDelayed(daySix::setChecked, 500);
                    } else {
                        daySix.initCheckStatus(true);
                    }
                } else if (i == 7) {
                    if (nowNum == 7) {
                        daySeven.postDelayed(daySeven::setChecked, 500);
                    } else {
                        daySeven.initCheckStatus(true);
                    }
                }
            } else {
                if (i == 1) {
                    dayOne.initCheckStatus(false);
                } else if (i == 2) {
                    dayTwo.initCheckStatus(false);
                } else if (i == 3) {
                    dayThree.initCheckStatus(false);
                } else if (i == 4) {
                    dayFour.initCheckStatus(false);
                } else if (i == 5) {
                    dayFive.initCheckStatus(false);
                } else if (i == 6) {
                    daySix.initCheckStatus(false);
                } else if (i == 7) {
                    daySeven.initCheckStatus(false);
                }
            }
        }
    }

    @Override
    public void initBanner(List<BannerDataBean> bannerDataBeanList) {
        binding.refreshLayout.finishRefresh();
        if (bannerDataBeanList != null && !bannerDataBeanList.isEmpty()) {
            bannerDataBeans = bannerDataBeanList;
            BannerAdapter adapter = new BannerAdapter(context);
            binding.homeHead.banner.loadImage(adapter);
            binding.homeHead.banner.setBannerData(R.layout.item_banner, bannerDataBeans);
            binding.homeHead.banner.setOnItemClickListener((banner, o, view, position) -> {
                if (isNeedLogin()) return;
                BannerDataBean beans = bannerDataBeans.get(position);
                //调用接口加一
                if (beans.getIsActivity() == 0) {
                    return;
                } else {
                    presenter.addHints(beans.getId());
                }
                Bundle bundle = new Bundle();
                if (beans.getWay() == 1) {
                    //视频详情
                    bundle.putInt("videoId", beans.getActivityId());
                    App.launch(context, VideoDetailActivity.class, bundle);
                } else if (beans.getWay() == 2) {
                    //问题详情
                    bundle.putInt("id", beans.getActivityId());
                    App.launch(context, QuestionDetailActivity.class, bundle);
                } else if (beans.getWay() == 3) {
                    //课程
                    bundle.putInt("courseId", beans.getActivityId());
                    App.launch(context, TransCourseActivity.class, bundle);
                } else if (beans.getWay() == 4) {
                    // 笔记详情
                    bundle.putInt("id", beans.getActivityId());
                    App.launch(context, NoteDetailActivity.class, bundle);
                } else if (beans.getWay() == 5) {
                    bundle.putInt("id", beans.getActivityId());
                    App.launch(context, DocsDetailActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void getMessageUnRead(int unreadMsgNum) {
        setUnreadMsgNum(unreadMsgNum);
    }

    /**
     * 设置未读消息
     */
    private void setUnreadMsgNum(int unreadMsgNum) {
        binding.homeTitle.tvSystem.post(() -> {
            if (unreadMsgNum == 0) {
                binding.homeTitle.tvSystem.setVisibility(View.GONE);
            } else {
                binding.homeTitle.tvSystem.setVisibility(View.VISIBLE);
                if (unreadMsgNum < 100 && unreadMsgNum >= 0) {
                    if (unreadMsgNum >= 10) {
                        binding.homeTitle.tvSystem.setText(String.valueOf(unreadMsgNum));
                        ViewGroup.LayoutParams layoutParams = binding.homeTitle.tvSystem.getLayoutParams();
                        layoutParams.width = ScreenUtils.dip2px(context, 20);
                        layoutParams.height = ScreenUtils.dip2px(context, 12);
                        binding.homeTitle.tvSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                    } else {
                        binding.homeTitle.tvSystem.setText(String.valueOf(unreadMsgNum));
                        ViewGroup.LayoutParams layoutParams = binding.homeTitle.tvSystem.getLayoutParams();
                        layoutParams.width = ScreenUtils.dip2px(context, 14);
                        layoutParams.height = ScreenUtils.dip2px(context, 14);
                        binding.homeTitle.tvSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }
                } else {
                    binding.homeTitle.tvSystem.setText(R.string.str_too_many);
                    ViewGroup.LayoutParams layoutParams = binding.homeTitle.tvSystem.getLayoutParams();
                    layoutParams.width = ScreenUtils.dip2px(context, 22);
                    layoutParams.height = ScreenUtils.dip2px(context, 12);
                    binding.homeTitle.tvSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                }
            }
        });
    }

    @Override
    public void getMySocialCircleSuccess(List<SocialCircleBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(0, new SocialCircleBean(-1, "全部圈子"));
        socialCircleAdapter.setDiffNewData(data);
    }

    @Override
    public void getUserTokenSuccess(int unreadMsgNum, String token) {

    }


    /**
     * 刷新频道
     */
    public void refreshChannel() {
        presenter.getMyChannels();
    }

    /**
     * 刷新社群
     */
    public void refreshCircle() {
        presenter.getSocialCircle();
    }

    /**
     * 刷新全部数据
     */
    public void refreshData() {
        binding.viewPager.setCurrentItem(0, false);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 如果没有登陆，跳转登陆页面
     */
    public boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<Channel> tabs;

        public ViewPagerAdapter(@NonNull Fragment fragment, List<Channel> tabs) {
            super(fragment);
            this.tabs = tabs;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return AllItemFragment.newInstance(tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }

}

/*
 * Runs the "Mine" profile tab: it shows the user's name, level badge, currency, avatar and follow,
 * fan, friend and circle counts, and sends taps on its entries to other screens. MinePresenter
 * fetches the user info and hands it back through getMyInfoSuccess, which fills the views and
 * caches type, label, circle and head image in UserUtil. A refresh is requested from onResume when
 * logged in and whenever an RxEditInfo event arrives on RxBus. That subscription is registered
 * under this fragment in onCreate and released in onDestroy. Most entries check login first and
 * otherwise show GoLoginPop, whose toLogin callback dismisses it and opens LoginActivity.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.rx.RxEditInfo;
import com.zenroza.biosphere.contract.mine.MineContract;
import com.zenroza.biosphere.databinding.FragmentMineBinding;
import com.zenroza.biosphere.enums.UserType;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.GoLoginPop;
import com.zenroza.biosphere.presenter.mine.MinePresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.AboutUsActivity;
import com.zenroza.biosphere.view.mine.activity.FeedBackActivity;
import com.zenroza.biosphere.view.mine.activity.HelpCenterActivity;
import com.zenroza.biosphere.view.mine.activity.MyCollectActivity;
import com.zenroza.biosphere.view.mine.activity.MyCurrencyActivity;
import com.zenroza.biosphere.view.mine.activity.MyFansActivity;
import com.zenroza.biosphere.view.mine.activity.MyFollowListActivity;
import com.zenroza.biosphere.view.mine.activity.MyFriendListActivity;
import com.zenroza.biosphere.view.mine.activity.MyLikeListActivity;
import com.zenroza.biosphere.view.mine.activity.MyWorksActivity;
import com.zenroza.biosphere.view.mine.activity.OrderActivity;
import com.zenroza.biosphere.view.mine.activity.PayActivity;
import com.zenroza.biosphere.view.mine.activity.SettingActivity;
import com.zenroza.biosphere.view.mine.activity.TeacherAuthActivity;
import com.zenroza.biosphere.view.mine.activity.UserAuthActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.socialcircle.activity.ChooseSocialCircleActivity;
import com.zenroza.biosphere.view.test.activity.GoodWrongActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Serves both as the MVP view that receives presenter results and as the click listener of the
 * login popup created in init.
 */
public class MineFragment extends BasicsMVPFragment<MineContract.MinePresenter> implements MineContract.View, GoLoginPop.OnGoLoginClickListener {

    private FragmentMineBinding binding;
    /**
     * Created lazily in init and then reused. It is null before init runs, which is why
     * showLoginDialog and toLogin check it first.
     */
    private GoLoginPop goLoginPop;

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(context);
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here runs once per fragment instance, and the matching unSubscribe is in
        // onDestroy.
        initObserver();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is handed back to the base class. The
        // binding is kept because init and getMyInfoSuccess both reach views through it.
        this.binding = FragmentMineBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    private void initObserver() {
        // Only the event type matters: any RxEditInfo posted on the bus triggers a refetch, and
        // its payload is never read.
        Disposable disposable = RxBus.getInstance().doSubscribe(RxEditInfo.class, new Consumer<RxEditInfo>() {
            @Override
            public void accept(RxEditInfo editInfo) throws Exception {
                // Drops events that arrive after the fragment is destroyed, so no fetch is started
                // for a dead screen.
                if(getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED){
                    return;
                }
                if(presenter != null){
                    presenter.getMyInfo();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Stream errors are only logged. The subscriber does nothing else to recover, so
                // the refresh does not run for that failure.
                LogUtils.e("MINE_FRAGMENT",throwable.getMessage());
            }
        });
        // The disposable is stored under this fragment so that unSubscribe(this) in onDestroy can
        // find and dispose it.
        RxBus.getInstance().addSubscription(this,disposable);
    }


    @Override
    protected void init() {
        // The null check keeps a second init call from building another popup and registering the
        // listener again.
        if(goLoginPop == null){
            goLoginPop = new GoLoginPop(context);
            goLoginPop.setOnItemClickListener(this);
        }
        // Each handler here overrides the no-argument onClick of FastClickListener rather than
        // View.OnClickListener directly.
        binding.tvMineName.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The name only reacts when logged out, and it opens LoginActivity straight away
                // instead of the popup. When logged in, a tap does nothing.
                if(!UserUtil.isLogin(context)){
                    LoginActivity.start(context);
                }
            }
        });
        //用户基础信息
        binding.ivMineHeader.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The avatar and the edit label share goUserCenter, so both follow the same login
                // rule.
                goUserCenter();
            }
        });
        binding.tvMineEdit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                goUserCenter();
            }
        });

        binding.llCurrencyArea.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The currency area and the recharge icon both go through goRecharge, so they
                // behave the same.
                goRecharge();
            }
        });
        binding.ivMineRecharge.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                goRecharge();
            }
        });

        binding.llMineAttention.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    // The follow, fans and friends lists each get the stored user id from
                    // UserUtil, so they show the current user's own lists.
                    MyFollowListActivity.start(context,UserUtil.getUserId(context));
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.llMineFans.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    MyFansActivity.start(context,UserUtil.getUserId(context));
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.llMineFriends.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    MyFriendListActivity.start(context,UserUtil.getUserId(context));
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.llMineCircle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    ChooseSocialCircleActivity.start(context,1);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineCurrency.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context, MyCurrencyActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMinePraise.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context, MyLikeListActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineCourse.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    Bundle bundle = new Bundle();
                    // The course and docs entries open the same StudyDocsActivity. Course passes
                    // "index" 0 and docs passes 1 (see the docs handler below), so only this value
                    // tells the two apart.
                    bundle.putInt("index",0);
                    App.launch(context,StudyDocsActivity.class,bundle);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineOrder.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context,OrderActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineWorks.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context, MyWorksActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineCollection.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context, MyCollectActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineDocs.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    Bundle bundle = new Bundle();
                    bundle.putInt("index",1);
                    App.launch(context,StudyDocsActivity.class,bundle);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvMineWrong.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context, GoodWrongActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvUserAuth.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    UserAuthActivity.start(context);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvTeacherAuth.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    // Reads the type cached by getMyInfoSuccess, so it reflects the last
                    // successful fetch. Example: a cached type of 1 shows the "complete real-name
                    // verification first" toast, while 2 opens TeacherAuthActivity.
                    if(UserUtil.getUserType(context) > 1){
                        App.launch(context, TeacherAuthActivity.class);
                    }else{
                        showToast("请先完成实名认证");
                    }

                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvUserSetting.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    SettingActivity.start(context);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvHelpCenter.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    App.launch(context,HelpCenterActivity.class);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvAboutUs.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(UserUtil.isLogin(context)){
                    AboutUsActivity.start(context);
                }else{
                    showLoginDialog();
                }
            }
        });
        binding.tvFeedBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Feedback is the only entry here with no login check; it starts the activity
                // directly.
                startActivity(new Intent(context,FeedBackActivity.class));
            }
        });
    }

    private void showLoginDialog() {
        // The isShowing check stops a second showAtLocation while the popup is already up. The
        // popup is centred on the host window's decor view with no offset, which requires context
        // to be an Activity.
        if(goLoginPop != null && !goLoginPop.isShowing()){
            goLoginPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,0,0);
        }
    }

    /**
     * Used by both the avatar and the edit label. Logged-in users get their own user centre, keyed
     * by the cached user id.
     */
    private void goUserCenter() {
        if(UserUtil.isLogin(context)){
            UserCenterActivity.start(context,UserUtil.getUserId(context));
        }else{
            showLoginDialog();
        }
    }
    /**
     * Shared by the currency area and the recharge icon. It uses a plain explicit Intent rather
     * than App.launch.
     */
    private void goRecharge() {
        if(UserUtil.isLogin(context)){
            startActivity(new Intent(context, PayActivity.class));
        }else{
            showLoginDialog();
        }
    }

    @Override
    public void getMyInfoSuccess(UserInfoBean userInfo) {
        // A null result puts only four widgets back to their logged-out look: the "login/register"
        // label, a hidden level, zero currency and the default avatar.
        if(userInfo == null){
            binding.tvMineName.setText("登录/注册");
            binding.tvMineLevel.setVisibility(View.GONE);
            binding.tvMineCurrencyNumber.setText(String.valueOf(0));
            binding.ivMineHeader.setImageResource(R.mipmap.icon_mine_default);
        }else{
            // These values are cached for later reads, for example the user type checked by the
            // teacher-auth entry.
            UserUtil.setUserType(context,userInfo.getUserType());
            UserUtil.setUserLabel(context,userInfo.getUserLabel());
            UserUtil.setCircle(context,userInfo.getCircle());
            UserUtil.setHeadImage(context,userInfo.getHeadImg());
            //用户基础信息
            String nickName = userInfo.getUserName();
            binding.tvMineName.setText(nickName);
            binding.tvMineLevel.setVisibility(View.VISIBLE);
            String currency = userInfo.getMoney();
            binding.tvMineCurrencyNumber.setText(currency);
            // Only the three UserType values are handled. For any other type, the badge icon and
            // level text keep what they showed before, while the level view is still made visible
            // just above.
            if(userInfo.getUserType() == UserType.NORMAL.getType()){
                binding.ivIsV.setVisibility(View.GONE);
                binding.tvMineLevel.setText("未认证");
            }else if(userInfo.getUserType() == UserType.REAL_NAME.getType()){
                binding.ivIsV.setVisibility(View.GONE);
                binding.tvMineLevel.setText("实名");
            }else if(userInfo.getUserType() == UserType.TEACHER_AUTH.getType()){
                binding.ivIsV.setVisibility(View.VISIBLE);
                String label = userInfo.getUserLabel();
                binding.tvMineLevel.setText(label);
            }
            // A null head image is turned into an empty string, so the loader is never passed
            // null.
            GlideUtils.loadUserAvatar(context,userInfo.getHeadImg() == null || userInfo.getHeadImg().isEmpty()? "":userInfo.getHeadImg(),binding.ivMineHeader);
            binding.tvMineAttention.setText(String.valueOf(userInfo.getAttention()));
            binding.tvMineFans.setText(String.valueOf(userInfo.getFans()));
            // Zero hides the new-fans badge. A positive count shows with a plus sign (3 becomes
            // "+3"), and a negative one shows as its absolute value after a minus (-2 becomes
            // "-2").
            if(userInfo.getNewFans() == 0){
                binding.tvAddFansNum.setVisibility(View.GONE);
            }else{
                if(userInfo.getNewFans() > 0){
                    binding.tvAddFansNum.setText("+"+userInfo.getNewFans());
                    binding.tvAddFansNum.setVisibility(View.VISIBLE);
                }else if(userInfo.getNewFans() < 0){
                    binding.tvAddFansNum.setText("-"+Math.abs(userInfo.getNewFans()));
                    binding.tvAddFansNum.setVisibility(View.VISIBLE);
                }
            }
            binding.tvMineFriends.setText(String.valueOf(userInfo.getFriend()));
            // The same circle value is also written to UserUtil earlier in this method.
            binding.tvMineCircle.setText(String.valueOf(userInfo.getCircle()));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when logged in, so a logged-out user keeps whatever the views already show.
        // The RxEditInfo observer fetches without this check.
        if(UserUtil.isLogin(context)){
            presenter.getMyInfo();
        }
    }

    @Override
    public void toLogin() {
        if(goLoginPop!= null){
            goLoginPop.dismiss();
        }
        LoginActivity.start(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription registered under this fragment, including the RxEditInfo
        // observer from initObserver.
        RxBus.getInstance().unSubscribe(this);
    }
}

/*
 * Shows a user's profile page, either the signed-in user's own or someone else's, from a
 * HomePageBean that HomePagePresenter fetches for the userId given in the launch extras. onCreate
 * reads the extras, decides whether the profile belongs to someone else, and asks the presenter
 * for data; getHomePageSuccess then fills every view and stores the bean. The click handler reads
 * that bean's permission flags before opening sub-pages. Follow toggles come back through
 * onFollowSuccess, which flips the local state and posts an RxBus event chosen by the source-page
 * type, so the screen that opened this one can update its own follow button.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.QuestionImageAdapter;
import com.zenroza.biosphere.bean.HomePageBean;
import com.zenroza.biosphere.bean.RxBusMarkBean;
import com.zenroza.biosphere.bean.RxBusMarkBeanSingleVideo;
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoFind;
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoFollow;
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoList;
import com.zenroza.biosphere.common.ImageZoomActivity;
import com.zenroza.biosphere.contract.HomePageContract;
import com.zenroza.biosphere.pop.DevelopingPop;
import com.zenroza.biosphere.presenter.HomePagePresenter;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.biosphere.widget.divider.decorations.GridLayoutDivider;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */

@SuppressLint("NonConstantResourceId")
public class PersonHomeActivity extends StatusActivity<HomePagePresenter> implements HomePageContract.View {

    @BindView(R.id.iv_person_header)
    CircleImageView ivPersonHeader;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_grade)
    TextView tvPersonGrade;
    @BindView(R.id.tv_person_attention_num)
    TextView tvPersonAttentionNum;
    @BindView(R.id.tv_person_fans_num)
    TextView tvPersonFansNum;
    @BindView(R.id.tv_person_friend_num)
    TextView tvPersonFriendNum;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.llyt_person_attention)
    LinearLayout llytPersonAttention;
    @BindView(R.id.llyt_person_fans)
    LinearLayout llytPersonFans;
    @BindView(R.id.llyt_person_friend)
    LinearLayout llytPersonFriend;
    @BindView(R.id.llyt_person_one)
    LinearLayout llytPersonOne;
    @BindView(R.id.tv_other_works)
    TextView tvOtherWorks;
    @BindView(R.id.tv_other_collect)
    TextView tvOtherCollect;
    @BindView(R.id.tv_other_question)
    TextView tvOtherQuestion;
    @BindView(R.id.tv_other_launch)
    TextView tvOtherLaunch;
    @BindView(R.id.tv_other_grade)
    TextView tvOtherGrade;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.llyt_change_sex)
    LinearLayout llytChangeSex;
    @BindView(R.id.llyt_change_time)
    LinearLayout llytChangeTime;
    @BindView(R.id.llyt_change_address)
    LinearLayout llytChangeAddress;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    @BindView(R.id.crlv_image)
    CustomRecyclerView crlvImage;
    //认证
    @BindView(R.id.is_v)
    ImageView ivV;


    //来源页面类型
    public static final int TYPE_VIDEO_FIND = 1;
    public static final int TYPE_VIDEO_LIST = 2;
    public static final int TYPE_VIDEO_FOLLOW = 3;
    /**
     * Only TYPE_VIDEO_FIND, TYPE_VIDEO_LIST, TYPE_VIDEO_FOLLOW, TYPE_HOME and TYPE_PERSON_WORK
     * pick an event in onFollowSuccess; the course and search types, and the default of 0, post
     * nothing.
     */
    public static final int TYPE_HOME = 4;
    public static final int TYPE_COURSE_FIND = 5;
    public static final int TYPE_COURSE_ATTENTION = 6;
    public static final int TYPE_COURSE = 7;
    public static final int TYPE_SEARCH_COURSE = 8;
    public static final int TYPE_PERSON_WORK = 9;

    /**
     * Id of the profile being shown, kept as the string from the extras; onCreate parses it as an
     * int, so it must be numeric.
     */
    private String userId = "";
    /**
     * Set only by getHomePageSuccess; every permission check in onViewClicked reads it, so those
     * branches depend on the first load having finished.
     */
    private HomePageBean homePageBean;
    /**
     * 0 means not followed and 1 means followed. The server value loaded in getHomePageSuccess
     * replaces it, and onFollowSuccess flips it between the two.
     */
    private int isFollow = 0;
    /**
     * Created on first use and then reused, so repeated taps show the same popup instance.
     */
    private DevelopingPop developingPop;
    private boolean isOther;
    /**
     * Source-page type from the extras, matched against the TYPE_* constants to choose which RxBus
     * event announces a follow change.
     */
    private int lastType = 0;

    @Override
    protected HomePagePresenter initPresenter() {
        return new HomePagePresenter(context);
    }

    @Override
    public void initView() {
        initTitle("");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_person_home;
    }


    @OnClick({R.id.tv_follow, R.id.tv_other_grade, R.id.tv_other_works, R.id.tv_other_collect, R.id.tv_other_question,
            R.id.tv_other_launch, R.id.llyt_other_works, R.id.llyt_other_collection, R.id.llyt_other_questions,
            R.id.llyt_other_launch, R.id.llyt_other_grade})
    public void onViewClicked(View view) {
        // Every sub-page opened below gets isOther=true and this profile's userId, even when
        // viewing your own profile.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOther", true);
        bundle.putString("userId", userId);
        switch (view.getId()) {
            case R.id.ll_fans:
                // Each permission check has the same shape: a toast is shown only when the owner
                // has turned the flag off (0) and the viewer is not the owner (is_me 0). The owner
                // always gets through.
                if (homePageBean.getAuth_arr().getIs_select_my_fans() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                }
                break;
            case R.id.llyt_person_attention:
                if (homePageBean.getAuth_arr().getIs_select_my_attention() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                }
                break;
            case R.id.llyt_person_friend:
                if (homePageBean.getAuth_arr().getIs_select_my_friend() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                }
                break;
            case R.id.tv_follow:
                //关注, 判断是不是本人
                if (isOther) {
                    presenter.onFollow(userId);
                } else {
                    //编辑资料
                    App.openActivityForResult(context, EditUserActivity.class, null, 1004);
                }
                break;
            case R.id.llyt_other_works:
            case R.id.tv_other_works:
                if (homePageBean.getAuth_arr().getIs_select_my_works() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                } else {
                    App.launch(context, MyWorksActivity.class, bundle);
                }
                break;
            case R.id.llyt_other_collection:
            case R.id.tv_other_collect:
                if (homePageBean.getAuth_arr().getIs_select_my_collection() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                } else {
                    App.launch(context, MyCollectionActivity.class, bundle);
                }
                break;
            case R.id.llyt_other_questions:
            case R.id.tv_other_question:
                if (homePageBean.getAuth_arr().getIs_select_my_question() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                } else {
                    App.launch(context, MyQuestionActivity.class, bundle);
                }

                break;
            case R.id.llyt_other_launch:
            case R.id.tv_other_launch:
                if (homePageBean.getAuth_arr().getIs_select_my_introduction() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                } else {
                    // Even with permission, this entry only shows the DevelopingPop centred over
                    // the root layout; no page is opened.
                    if (developingPop == null) {
                        developingPop = new DevelopingPop(context);
                    }
                    developingPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.llyt_other_grade:
            case R.id.tv_other_grade:
                if (homePageBean.getAuth_arr().getIs_select_my_level() == 0 && homePageBean.getIs_me() == 0) {
                    ToastUtils.show(context, "对方设置了权限，您暂时无法查看(⊙﹏⊙)");
                    return;
                } else {
                    App.launch(context, MyGradeActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        //查询用户信息的id
        userId = bundle.getString("userId");
        //来源页面的type，见 TYPE_* 常量
        lastType = bundle.getInt("lastType");
        //判断是不是本人
        isOther = UserUtil.getUserId(context) != Integer.parseInt(userId);

        // The presenter must get the userId before getData, because getData fetches the profile
        // for it.
        presenter.setUserId(userId);
        presenter.getData();

        crlvImage.setHasFixedSize(true);
        crlvImage.setFocusable(false);
        crlvImage.setNestedScrollingEnabled(false);
        // Three-column grid for the introduction images, with 1-thickness dividers. Nested
        // scrolling is off so the grid scrolls with its parent, not on its own.
        crlvImage.setLayoutManager(new GridLayoutManager(context, 3));
        crlvImage.addItemDecoration(new GridLayoutDivider.Builder().setSideDividerThickness(1)
                .setDividerThickness(1).build());

    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    /**
     * Called after a follow request succeeds. It toggles rather than reading server state. For
     * example, isFollow 0 with lastType 3 becomes 1, the button turns grey with the "followed"
     * text, and RxBusMarkBeanVideoFollow(1) is posted.
     */
    @Override
    public void onFollowSuccess() {
        if(isFollow== 0){
            isFollow = 1;
            //已关注
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.shape_gray_20radius);
            showToast("关注成功");
        }else{
            isFollow= 0;
            //未关注
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.shape_ff5916_14radius);
            showToast("取关成功");
        }
        //通知来源页面更新关注状态
        switch (lastType){
            case TYPE_HOME:
                RxBus.getInstance().post(new RxBusMarkBean(isFollow));
                break;
            case TYPE_PERSON_WORK:
                RxBus.getInstance().post(new RxBusMarkBeanSingleVideo(isFollow));
                break;
            case TYPE_VIDEO_FOLLOW:
                RxBus.getInstance().post(new RxBusMarkBeanVideoFollow(isFollow));
                break;
            case TYPE_VIDEO_LIST:
                RxBus.getInstance().post(new RxBusMarkBeanVideoList(isFollow));
                break;
            case TYPE_VIDEO_FIND:
                RxBus.getInstance().post(new RxBusMarkBeanVideoFind(isFollow));
                break;
        }
    }


    @Override
    public void getHomePageSuccess(HomePageBean homePageBean) {
        this.homePageBean = homePageBean;

        // Own profile: the entry labels are switched to the "my" wording. Other profiles keep the
        // layout's default text.
        if (!isOther) {
            //是本人
            tvOtherGrade.setText("我的等级");
            tvOtherCollect.setText("我的收藏");
            tvOtherLaunch.setText("我的攒班");
            tvOtherQuestion.setText("我的提问");
            tvOtherWorks.setText("我的作品");
        }

        // An exception anywhere in this block is caught silently, which stops the remaining view
        // updates in it. The introduction visibility check after the block still runs.
        try {
            GlideUtils.loadUserHeader(context, homePageBean.getHead_img().isEmpty() ? "" : homePageBean.getHead_img(), ivPersonHeader);
            tvPersonName.setText(!homePageBean.getUser_nickname().isEmpty() ? homePageBean.getUser_nickname() : "");
            // The verification badge is shown only when auth_status equals 3; every other value
            // hides it.
            if(homePageBean.getAuth_status() != 3){
                ivV.setVisibility(View.GONE);
            }else {
                ivV.setVisibility(View.VISIBLE);
            }
            tvPersonGrade.setText(LabelUtils.formatLabel(homePageBean.getAuth_status(), homePageBean.getLabel()));
            tvPersonAttentionNum.setText(String.valueOf(homePageBean.getFollow_num()));
            tvPersonFansNum.setText(String.valueOf(homePageBean.getFans_num()));
            tvPersonFriendNum.setText(String.valueOf(homePageBean.getFriend_num()));
            // The server's follow state is copied here so that later toggles in onFollowSuccess
            // start from the loaded value.
            isFollow = homePageBean.getIs_follow();
            if (isOther) {
                if (isFollow == 0) {
                    //未关注
                    tvFollow.setText("关注");
                    tvFollow.setBackgroundResource(R.drawable.shape_ff5916_14radius);
                }else{
                    //已关注
                    tvFollow.setText("已关注");
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_20radius);
                }
            } else {
                //我的个人中心显示编辑资料
                tvFollow.setText("编辑资料");
                tvFollow.setBackgroundResource(R.drawable.shape_ff5916_14radius);
            }
            tvSex.setText(homePageBean.getSex());
            tvBirth.setText(homePageBean.getBirth_year());
            tvAdress.setText(homePageBean.getProvince());
            // If the introduction is blank after trimming, placeholder text is shown instead.
            if (TextUtils.isEmpty(homePageBean.getIntroduction().trim())) {
                edtInput.setText("该用户很懒，什么也没留下(＠_＠;)");
            } else {
                edtInput.setText(homePageBean.getIntroduction());
            }
            // Stored in a field because share needs the whole list to pass to the zoom screen.
            introductionImgListUrl = homePageBean.getIntroduction_img_url();
            if (introductionImgListUrl != null && introductionImgListUrl.size() > 0) {
                crlvImage.setVisibility(View.VISIBLE);
                QuestionImageAdapter imageAdapter = new QuestionImageAdapter(introductionImgListUrl);
                imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // civ_detail inside the tapped cell is the shared element for the
                        // transition. The zoom opens only on API 21+, and nothing happens on older
                        // devices.
                        CornerImageView iv = (CornerImageView) view.findViewById(R.id.civ_detail);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                share(iv,position);
                            }
                    }
                });
                crlvImage.setAdapter(imageAdapter);
            } else {
                crlvImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


        // Same rule as the click checks: the whole introduction section is hidden only when the
        // owner disallows it and the viewer is someone else.
        if (homePageBean.getAuth_arr().getIs_select_my_introduction() == 0 && homePageBean.getIs_me() == 0) {
            llIntroduction.setVisibility(View.GONE);
        } else {
            llIntroduction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Image URLs from the last loaded profile. It is null until getHomePageSuccess runs, or if the
     * bean has no list.
     */
    private List<String> introductionImgListUrl;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(CornerImageView imageView,int postition) {
        Intent intent = new Intent(this, ImageZoomActivity.class);
        intent.putStringArrayListExtra("IMG_KEY", (ArrayList<String>) introductionImgListUrl);
        intent.putExtra("IMG_POSITION", postition);
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, imageView, "share");
        startActivity(intent, activityOptions.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The avatar is reloaded for request 1004 whatever the result code, so it happens even if
        // the edit screen was cancelled. The new image comes from the header stored in UserUtil,
        // not from the bean.
        super.onActivityResult(requestCode, resultCode, data);
        //编辑个人信息后改变头像
        if (requestCode == 1004) {
            Log.i("wbk", "头像 ： " + UserUtil.getHeadImage(context));
            Glide.with(context)
                    .load(UserUtil.getHeadImage(context))
                    .into(ivPersonHeader);
        }
    }

    /**
     * Android calls onResume right after onCreate, so on first launch getData runs twice; after
     * that, the profile is refreshed each time the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getData();
    }
}

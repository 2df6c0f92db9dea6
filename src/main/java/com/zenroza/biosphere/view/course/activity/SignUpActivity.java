/*
 * Shows a course's sign-up details and lets the user pay for the course with the in-app currency.
 * onCreate reads courseId from the extras and asks the presenter for the data.
 * getSignUpDetailsSuccess then fills the screen, compares price with balance to choose between the
 * top-up prompt and ivFull, and stores the teacher id, follow state and order id. Tapping tv_sure
 * sends that order id to presenter.surePayNew. toSignUpSuccess shows a PaySuccessPop that closes
 * the screen from either button, and posts PAY_SUCCESS on RxBus. Follow taps go through
 * presenter.onFollow, and onFollowSuccess flips the local flag and icon.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.SignDetailsBean;
import com.zenroza.biosphere.contract.SignUpContract;
import com.zenroza.biosphere.pop.PaySuccessPop;
import com.zenroza.biosphere.presenter.SignUpPresenter;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.PriceUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.PayActivity;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

@SuppressLint("NonConstantResourceId")
public class SignUpActivity extends StatusActivity<SignUpPresenter> implements SignUpContract.View {

    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chapter_num)
    TextView tvChapterNum;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_month_section)
    TextView tvMonthSection;
    @BindView(R.id.iv_teacher_avatar)
    RoundedImageView ivTeacherAvatar;
    @BindView(R.id.iv_follow_flag)
    ImageView ivFollowFlag;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_no_text)
    TextView tvNoText;
    @BindView(R.id.tv_to_remarge)
    BLTextView tvToRemarge;
    @BindView(R.id.tv_sure)
    BLTextView tvSure;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_full)
    ImageView ivFull;

    /**
     * These keep their 0 defaults until the details load, so a tap before that sends "0" as the
     * user or order id.
     */
    private int isMe = 0;
    private int isFollow = 0;
    private int userId = 0;
    private int orderId=0;

    /**
     * Created on the first purchase success and reused afterwards.
     */
    private PaySuccessPop paySuccessPop;

    /**
     * LIVE_CLASS=1;//直播课程
     * RECORD_CLASS=2;//录播课程
     * GATHER_CLASS=3;//集会
     */
    private static final int TYPE_LIVE_CLASS = 1;
    private static final int TYPE_RECORD_CLASS = 2;
    private static final int TYPE_GATHER_CLASS = 3;

    /**
     * Event string posted on RxBus after a purchase; it is public so that subscribers can compare
     * against it.
     */
    public static final String PAY_SUCCESS = "pay_success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null if the key is absent, and that null is passed on to the
        // presenter.
        String courseId = getIntent().getExtras().getString("courseId");
        presenter.setCourseId(courseId);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void initView() {
        initTitle("立即报名");

    }

    @Override
    protected SignUpPresenter initPresenter() {
        return new SignUpPresenter(context);
    }

    @Override
    public void getSignUpDetailsSuccess(SignDetailsBean signDetailsBean) {
        // The title combines the category name and the course title through SpanUtils.
        tvTitle.setText(SpanUtils.setSpanText(signDetailsBean.getCate_name(), signDetailsBean.getTitle()));
        // Type values other than 1–3 leave ivFlag with whatever image the layout gives it.
        if (TYPE_LIVE_CLASS == signDetailsBean.getType()) {
            ivFlag.setImageResource(R.mipmap.icon_course_live);
        } else if (TYPE_RECORD_CLASS == signDetailsBean.getType()) {
            ivFlag.setImageResource(R.mipmap.icon_course_record);
        } else if (TYPE_GATHER_CLASS == signDetailsBean.getType()) {
            ivFlag.setImageResource(R.mipmap.icon_course_class);
        }
        // For example, total_section 12 and total_time 90 produce the chapter and duration strings
        // containing 12 and 90.
        String chapterNum = "共" + signDetailsBean.getTotal_section() + "讲";
        String duration = "授课" + signDetailsBean.getTotal_time() + "分钟";
        tvChapterNum.setText(chapterNum);
        tvDuration.setText(duration);
        tvMonthSection.setText(signDetailsBean.getSign_time());

        GlideUtils.loadImage(context, signDetailsBean.getHead_img(), ivTeacherAvatar);
        isMe = signDetailsBean.getIs_me();
        isFollow=signDetailsBean.getIs_follow();
        // The follow badge appears only for another user's course, and the branch below picks its
        // icon from is_follow.
        if (signDetailsBean.getIs_me()==0){
            ivFollowFlag.setVisibility(View.VISIBLE);
            //是否关注？1=是；0=否
            if (signDetailsBean.getIs_follow()==0){
                ivFollowFlag.setImageResource(R.mipmap.ic_add_flag);
            }else {
                ivFollowFlag.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            ivFollowFlag.setVisibility(View.GONE);
        }
        userId = signDetailsBean.getUser_id();
        tvTeacherName.setText(signDetailsBean.getUser_nickname());
        tvLabel.setText(LabelUtils.formatLabel(signDetailsBean.getAuth_status(), signDetailsBean.getLabel(),
                signDetailsBean.getAuth_cate_name(), signDetailsBean.getVip_name()));

        String priceString=signDetailsBean.getPrice() + "圈币";
        tvPrice.setText(priceString);
        String numString = "剩" + signDetailsBean.getResidue_num() + "个名额";
        tvQuota.setText(numString);

        // The balance string comes from PriceUtils.addString over the two virtual-money amounts.
        // It is shown as is and then parsed for the comparison below.
        String moneyString = PriceUtils.addString(signDetailsBean.getUser().getUser_virtual_money(), signDetailsBean.getUser().getUser_virtual_money_no());
        tvMoney.setText(moneyString);
        // If the price is above the balance, the shortfall text and the top-up button appear:
        // price "50" with balance "30" shows them, while "50" against "50" takes the else branch
        // and shows ivFull. Both strings must parse as floats, or parseFloat throws
        // NumberFormatException.
        if (Float.parseFloat(signDetailsBean.getPrice())>Float.parseFloat(moneyString)){
            tvNoText.setVisibility(View.VISIBLE);
            tvToRemarge.setVisibility(View.VISIBLE);
        }else {
            tvNoText.setVisibility(View.GONE);
            tvToRemarge.setVisibility(View.GONE);
            ivFull.setVisibility(View.VISIBLE);
        }
        // The raw price is kept in tvOrderPrice, and toSignUpSuccess later reads it back for its
        // message.
        tvOrderPrice.setText(signDetailsBean.getPrice());
        // This order id is what tv_sure submits.
        orderId=signDetailsBean.getOrder_id();
    }

    @Override
    public void toSignUpSuccess() {

        // The popup is built once; both of its buttons dismiss it and close the screen.
        if (paySuccessPop==null){
            paySuccessPop=new PaySuccessPop(context);
            paySuccessPop.setListener(new PaySuccessPop.OnClickListener() {
                @Override
                public void onSureClick() {
                    paySuccessPop.dismiss();
                    finish();
                }

                @Override
                public void onCloseClick() {
                    paySuccessPop.dismiss();
                    finish();
                }
            });
        }
        // The amount in the message is read from tvOrderPrice, trimmed, rather than from the bean.
        paySuccessPop.setContent("购买成功，您已成功支付"+tvOrderPrice.getText().toString().trim()+"圈币。");
        paySuccessPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);

        // Posted after the popup is shown, whichever button the user later presses.
        RxBus.getInstance().post(PAY_SUCCESS);
    }

    @Override
    public void onFollowSuccess() {
        //是否关注？1=是；0=否
        if (isFollow==0){
            isFollow=1;
            ivFollowFlag.setImageResource(R.mipmap.icon_select_yes);
        }else {
            isFollow=0;
            ivFollowFlag.setImageResource(R.mipmap.ic_add_flag);
        }
    }

    @Override
    public void surePaySuccess() {
        // Only shows a toast; the screen stays open.
        ToastUtils.show(context,"报名成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void getSignDetailsFail(int code) {
        // Only code 0 closes the screen; other failure codes leave it open with its loading
        // layout.
        if (code==0){
            finish();
        }
    }

    @OnClick({R.id.iv_teacher_avatar,  R.id.tv_to_remarge, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_remarge:
                // Opens PayActivity for a top-up. The details here are loaded only in onCreate, so
                // the balance is not refreshed on return.
                App.launch(context, PayActivity.class);
                //充值
                break;
            case R.id.iv_teacher_avatar:
                //是否关注
                if (isMe==0){
                    // The teacher id is sent as a string; when isMe is nonzero the tap does
                    // nothing.
                    presenter.onFollow(String.valueOf(userId));
                }
                break;
            case R.id.tv_sure:
                //立即报名
                presenter.surePayNew(String.valueOf(orderId));
                break;
            default:
                break;
        }

    }

}

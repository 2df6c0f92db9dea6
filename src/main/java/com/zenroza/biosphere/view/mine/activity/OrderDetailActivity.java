/*
 * Shows the details of one order, identified by the "orderId" intent extra, and offers the actions
 * allowed for its status. Each onResume asks the presenter for the order. getOrderInfoSuccess
 * stores the returned bean and renders it: basic fields, the bundled course list, the
 * status-specific buttons and an optional countdown. A single shared CountDownTimer drives either
 * the unpaid-cancel countdown or the team-buy countdown, and it refetches the order when it ends.
 * Button handlers read orderDetailBean, which is only set after the first successful load. They
 * either call the presenter (cancel, delete, free payment) or launch another screen, and the
 * success callbacks post RxBus events.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.order.OrderDetailCourseAdapter;
import com.zenroza.biosphere.bean.order.OrderDetailBean;
import com.zenroza.biosphere.bean.rx.RxCancelOrder;
import com.zenroza.biosphere.bean.rx.RxDelOrder;
import com.zenroza.biosphere.contract.order.OrderDetailContract;
import com.zenroza.biosphere.databinding.ActivityOrderDetailBinding;
import com.zenroza.biosphere.enums.CourseType;
import com.zenroza.biosphere.enums.OrderGoodsType;
import com.zenroza.biosphere.enums.OrderJoinStatus;
import com.zenroza.biosphere.enums.OrderStatus;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.CommonSurePop;
import com.zenroza.biosphere.pop.PaySuccessPop;
import com.zenroza.biosphere.presenter.order.OrderDetailPresenter;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.MathUtil;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.docs.activity.DocsOrderActivity;
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ScreenUtils;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BasicsMVPActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * View binding created in bindView; every view access below goes through it, so it must be set
     * before initView or any callback runs.
     */
    private ActivityOrderDetailBinding binding;
    /**
     * Read from the intent in onCreate; used for each refetch and for cancelling, while deletion
     * uses the bean's own id instead.
     */
    private String orderId;//订单id
    /**
     * Latest order from the presenter, replaced on every refetch; paySuccess also edits its status
     * in place until the next fetch.
     */
    private OrderDetailBean orderDetailBean;//订单信息
    /**
     * One timer serves both countdowns; each starter cancels the previous instance first, so at
     * most one writes to tvCancelRemain.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily on the first paySuccess and reused afterwards, so its listener is attached
     * only once.
     */
    private PaySuccessPop paySuccessPop;

    /**
     * Inflates the generated binding and makes its root the content view.
     */
    @Override
    protected void bindView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * orderId is assigned after super.onCreate; nothing reads it until onResume, which the
     * lifecycle runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * Only sets up static UI and click listeners; no order data exists yet at this point.
     */
    @Override
    public void initView() {
        initTitle("订单详情");
        initUI();
        initListener();
    }

    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter(context);
    }

    /**
     * Opens the screen matching a bundled course's type, always passing its id as "courseId". LIVE
     * and RECORD share one detail screen. Any other type does nothing.
     */
    private void seeCourseDetail(OrderDetailBean.OrderCourseItem item) {
        if (item.type == CourseType.LIVE.getType() || item.type == CourseType.RECORD.getType()) {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", item.id);
            App.launch(context, CourseDetailActivity.class, bundle);
        } else if (item.type == CourseType.SERIES.getType()) {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", item.id);
            App.launch(context, SeriesCourseOverviewActivity.class, bundle);
        } else if (item.type == CourseType.GROUP.getType()) {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", item.id);
            App.launch(context, GroupCourseDiscountActivity.class, bundle);
        }
    }

    /**
     * A null or empty list hides the RecyclerView. Otherwise a new adapter is built on every
     * refetch, so old rows never mix with new ones.
     */
    private void handleGroupCourse(List<OrderDetailBean.OrderCourseItem> groupList) {
        if (groupList == null || groupList.isEmpty()) {
            binding.recyclerview.setVisibility(View.GONE);
        } else {
            OrderDetailCourseAdapter adapter = new OrderDetailCourseAdapter(groupList);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                // The item is read from the adapter's own data by position, so the click always
                // matches the row that was tapped.
                OrderDetailBean.OrderCourseItem item = adapter.getData().get(position);
                seeCourseDetail(item);
            });
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A cancelled order can only be deleted, so the pay button and the pay time are hidden and the
     * delete button is shown.
     */
    private void setOrderCancel() {
        binding.tvOrderStatus.setText("已取消");
        binding.llPayTime.setVisibility(View.GONE);
        binding.rtvPay.setVisibility(View.GONE);
        binding.rtvDelOrder.setVisibility(View.VISIBLE);
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    private void setOrderUnpaid() {
        binding.tvOrderStatus.setText("待付款");
        // createTime is in seconds, and the order auto-cancels 30 minutes (1800 s) after creation.
        // For example, createTime 1000 and a current time of 2000 s give 1000 + 1800 − 2000 = 800
        // s remaining.
        long remainingTime = orderDetailBean.createTime + 30 * 60 - (System.currentTimeMillis() / 1000);
        // When the deadline has passed, no timer starts and the label stays hidden, as
        // getOrderInfoSuccess left it.
        if (remainingTime > 0) {
            binding.tvCancelRemain.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Converts seconds to milliseconds and ticks once per second; 800 s becomes an 800000
            // ms timer.
            countDownTimer = new CountDownTimer(remainingTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setCountDownTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // When the deadline is reached, the order is fetched again so the server's new
                    // status replaces the unpaid view.
                    presenter.getOrderInfo(orderId);
                }
            }.start();
        }
        binding.llPayTime.setVisibility(View.GONE);
        binding.rtvPay.setVisibility(View.VISIBLE);
        binding.rtvDelOrder.setVisibility(View.GONE);
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    private void setTeamJoined() {
        binding.tvOrderStatus.setText("拼团中");
        // The team deadline is the team's createTime plus duration hours; duration 24 gives 86400
        // s. The 3600L makes the product long, so a large duration cannot overflow int.
        long distanceSeconds = orderDetailBean.teamInfo.createTime + orderDetailBean.teamInfo.duration * 3600L - System.currentTimeMillis() / 1000;
        RTextViewHelper helper = binding.rtvGroupDetail.getHelper();

        // While the team is forming, the group-detail button is drawn filled with no border,
        // unlike the grey bordered style of the closed team states.
        helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 0));
        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
        helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
        if (distanceSeconds > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            binding.tvCancelRemain.setVisibility(View.VISIBLE);
            // Same pattern as the unpaid countdown, but the label shows days and the missing
            // member count; onFinish refetches the order.
            countDownTimer = new CountDownTimer(distanceSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setGroupCountDownTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    presenter.getOrderInfo(orderId);
                }
            }.start();
        }
    }

    /**
     * The four closed team states (cancelled, success, failed, activity over) share this grey
     * bordered button style; only the status text differs.
     */
    private void setTeamCancel() {
        binding.tvOrderStatus.setText("已取消");
        RTextViewHelper helper = binding.rtvGroupDetail.getHelper();
        helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 1));
        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_999999));
        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
        helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_999999));
    }

    private void setTeamSuccess() {
        binding.tvOrderStatus.setText("拼团成功");
        RTextViewHelper helper = binding.rtvGroupDetail.getHelper();
        helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 1));
        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_999999));
        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
        helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_999999));
    }

    private void setTeamFail() {
        binding.tvOrderStatus.setText("拼团失败");
        RTextViewHelper helper = binding.rtvGroupDetail.getHelper();
        helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 1));
        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_999999));
        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
        helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_999999));
    }

    private void setTeamActivityOver() {
        binding.tvOrderStatus.setText("活动已结束");
        RTextViewHelper helper = binding.rtvGroupDetail.getHelper();
        helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 1));
        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_999999));
        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
        helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_999999));
    }

    /**
     * A non-zero joinId marks a team-buy order: the group-detail button is shown and joinStatus
     * picks the label and style. An unmatched joinStatus leaves the status text as it was.
     */
    private void setOrderPaid() {
        if (orderDetailBean.joinId != 0) {
            binding.rtvGroupDetail.setVisibility(View.VISIBLE);
            if (orderDetailBean.joinStatus == OrderJoinStatus.JOINED.getStatus()) {
                //拼团中
                setTeamJoined();
            } else if (orderDetailBean.joinStatus == OrderJoinStatus.CANCEL.getStatus()) {
                //已取消
                setTeamCancel();
            } else if (orderDetailBean.joinStatus == OrderJoinStatus.SUCCESS.getStatus()) {
                //拼团成功
                setTeamSuccess();
            } else if (orderDetailBean.joinStatus == OrderJoinStatus.FAIL.getStatus()) {
                //拼团失败
                setTeamFail();
            } else if (orderDetailBean.joinStatus == OrderJoinStatus.ACTIVITY_OVER.getStatus()) {
                //活动已结束
                setTeamActivityOver();
            }
        } else {
            binding.tvOrderStatus.setText("已完成");
        }
        // A paid order shows its pay time and hides the pay button, whether or not it is a team
        // buy.
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.rtvPay.setVisibility(View.GONE);
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    /**
     * The group-detail button stays available in grey for team-buy orders and is hidden for
     * ordinary ones.
     */
    private void setOrderFinished() {
        binding.tvOrderStatus.setText("已完成");
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.rtvPay.setVisibility(View.GONE);
        binding.rtvDelOrder.setVisibility(View.GONE);
        if (orderDetailBean.joinId != 0) {
            binding.rtvGroupDetail.setVisibility(View.VISIBLE);
            RTextViewHelper helper = binding.rtvGroupDetail.getHelper();
            helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 1));
            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_999999));
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
            helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_999999));
        } else {
            binding.rtvGroupDetail.setVisibility(View.GONE);
        }
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    /**
     * Refund states hide every action button except cancel, whose visibility handleCancelButton
     * has already decided.
     */
    private void setOrderRefunding() {
        binding.tvOrderStatus.setText("退款中");
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.rtvPay.setVisibility(View.GONE);
        binding.rtvDelOrder.setVisibility(View.GONE);
        binding.rtvGroupDetail.setVisibility(View.GONE);
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    private void setOrderRefund() {
        binding.tvOrderStatus.setText("已退款");
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.rtvPay.setVisibility(View.GONE);
        binding.rtvDelOrder.setVisibility(View.GONE);
        binding.rtvGroupDetail.setVisibility(View.GONE);
        binding.llOperate.setVisibility(View.VISIBLE);
    }

    /**
     * isCancel == 1 shows the cancel button and the operate row. This runs before
     * handleOrderStatus, and the status setters only ever make that row visible, so a shown cancel
     * button is never hidden by them.
     */
    private void handleCancelButton() {
        if (orderDetailBean.isCancel == 1) {
            binding.rtvCancelOrder.setVisibility(View.VISIBLE);
            binding.llOperate.setVisibility(View.VISIBLE);
        } else {
            binding.rtvCancelOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on order status. An unmatched status leaves the status text and buttons from the
     * layout or the previous render.
     */
    private void handleOrderStatus() {
        if (orderDetailBean.status == OrderStatus.CANCEL.getStatus()) {
            //已取消
            setOrderCancel();
        } else if (orderDetailBean.status == OrderStatus.UNPAID.getStatus()) {
            //待支付
            setOrderUnpaid();
        } else if (orderDetailBean.status == OrderStatus.PAID.getStatus()) {
            //已支付
            setOrderPaid();
        } else if (orderDetailBean.status == OrderStatus.COURSE_FINISHED.getStatus()) {
            //课程已结束
            setOrderFinished();
        } else if (orderDetailBean.status == OrderStatus.REFUNDING.getStatus()) {
            //退款中
            setOrderRefunding();
        } else if (orderDetailBean.status == OrderStatus.REFUND.getStatus()) {
            //已退款
            setOrderRefund();
        }
    }

    /**
     * Any type outside the four known goods types is shown as "未知".
     */
    private void setGoodsType() {
        String typeName;
        if (orderDetailBean.type == OrderGoodsType.NORMAL_COURSE.getType()) {
            typeName = "课程";
        } else if (orderDetailBean.type == OrderGoodsType.DATA.getType()) {
            typeName = "资料";
        } else if (orderDetailBean.type == OrderGoodsType.SERIES_COURSE.getType()) {
            typeName = "系列课";
        } else if (orderDetailBean.type == OrderGoodsType.GROUP_COURSE.getType()) {
            typeName = "组合课程";
        } else {
            typeName = "未知";
        }
        binding.tvGoodsType.setText(typeName);
    }

    private void setOrderTime() {
        // Stored times are in seconds; multiplying by 1000L does the math in long. For example,
        // 1700000000 × 1000 would overflow int. The pay time is taken from updateTime.
        binding.tvCreateTime.setText(DateUtil.getTimeFullStandard(orderDetailBean.createTime * 1000L));
        binding.tvPayTime.setText(DateUtil.getTimeFullStandard(orderDetailBean.updateTime * 1000L));
    }

    /**
     * Only payWay 1 or 2 gets a label (1 is WeChat, anything else in this branch is Alipay); any
     * other value hides the pay-way row.
     */
    private void setPayMethod() {
        if (orderDetailBean.payWay == 1 || orderDetailBean.payWay == 2) {
            String payWayName;
            if (orderDetailBean.payWay == 1) {
                payWayName = "微信";
            } else {
                payWayName = "支付宝";
            }
            binding.llPayWay.setVisibility(View.VISIBLE);
            binding.tvPayWay.setText(payWayName);
        } else {
            binding.llPayWay.setVisibility(View.GONE);
        }
    }

    /**
     * payType 2 defers to payWay for the channel name, payType 1 is labelled as coins, and any
     * other payType hides the row.
     */
    private void setPayWay() {
        if (orderDetailBean.payType == 2) {
            setPayMethod();
        } else if (orderDetailBean.payType == 1) {
            binding.llPayWay.setVisibility(View.VISIBLE);
            binding.tvPayWay.setText("圈币");
        } else {
            binding.llPayWay.setVisibility(View.GONE);
        }
    }

    /**
     * Only payType 1 prices are shown in coins; every other payType gets a yuan sign. For example,
     * price 9.9 becomes "￥9.9", or "9.9圈币" for coins.
     */
    private void setPrice() {
        String currency;
        if (orderDetailBean.payType == 1) {
            //圈币
            currency = orderDetailBean.price + "圈币";
        } else {
            currency = "￥" + orderDetailBean.price;
        }
        binding.tvPrice.setText(currency);
    }

    /**
     * Called with each fetched order. The countdown label is hidden first, so only a status setter
     * that starts a timer makes it visible again. handleCancelButton runs before handleOrderStatus
     * for the reason noted there.
     */
    @Override
    public void getOrderInfoSuccess(OrderDetailBean bean) {
        orderDetailBean = bean;
        binding.tvCancelRemain.setVisibility(View.GONE);
        binding.tvOrderTitle.setText(bean.courseTitle);
        GlideUtils.loadUserAvatar(context, bean.headImg, binding.tvCivUserHeader);
        binding.tvUserName.setText(bean.username);
        binding.tvOrderNo.setText(bean.order);

        handleGroupCourse(bean.groupList);
        handleCancelButton();
        handleOrderStatus();
        setGoodsType();
        setOrderTime();
        setPrice();
        setPayWay();
    }

    /**
     * A failed fetch closes the screen, so the views are never left showing a half-filled order.
     */
    @Override
    public void getOrderInfoFail() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void setCountDownTime(long millisUntilFinished) {
        // % 3600 drops whole hours, which is enough for the 30-minute unpaid window. For example,
        // 754321 ms gives 754 s, then 12 min 34 s, shown as "剩12:34自动取消".
        long seconds = (millisUntilFinished / 1000) % 3600;//获取秒数
        long minute = seconds / 60;//获取分钟数
        long second = seconds % 60;//获取展示秒数
        String timeDown = "剩";
        timeDown += minute < 10 ? "0" + minute : "" + minute;//小于10的时间数前面加 "0"
        timeDown += ":";
        timeDown += second < 10 ? "0" + second : "" + second;//小于10的时间数前面加 "0"
        timeDown += "自动取消";
        binding.tvCancelRemain.setText(timeDown);
    }

    /**
     * For example, 90061000 ms gives 90061 s, which is 1 day, hour 1, minute 1, second 1, shown as
     * "剩 1天 01:01:01". Hours, minutes and seconds are zero-padded, but days are not.
     */
    private void setGroupCountDownTime(long millis) {
        long seconds = millis / 1000;
        long day = seconds / (24 * 3600);
        long hour = seconds / 3600 % 24;
        long minute = seconds % 3600 / 60;
        long second = seconds % 3600 % 60;
        String textHour;
        if (hour < 10) {
            textHour = "0" + hour;
        } else {
            textHour = "" + hour;
        }
        String textMinute;
        if (minute < 10) {
            textMinute = "0" + minute;
        } else {
            textMinute = "" + minute;
        }
        String textSecond;
        if (second < 10) {
            textSecond = "0" + second;
        } else {
            textSecond = "" + second;
        }
        // The missing member count is num − joinNum, read from the current bean on every tick; a
        // team of 5 with 3 joined shows "还差2人成团".
        String timeDown = "还差" + (orderDetailBean.teamInfo.num - orderDetailBean.teamInfo.joinNum) + "人成团," + "剩 " + day + "天 " + textHour + ":" + textMinute + ":" + textSecond + "自动取消";
        binding.tvCancelRemain.setText(timeDown);
    }

    /**
     * The orderId parameter hides the field; the refetch and the broadcast use the value the
     * presenter passed back.
     */
    @Override
    public void cancelOrderSuccess(String orderId) {
        // Stops the running countdown so an old tick or onFinish cannot overwrite the view or
        // refetch while the cancelled order loads.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //刷新页面
        presenter.getOrderInfo(orderId);
        // Lets other screens holding this order react to the cancellation through RxBus.
        RxBus.getInstance().post(new RxCancelOrder(orderId));
    }

    /**
     * Updates the view locally without refetching: status is set to 3 and the operate row is
     * hidden. The next onResume fetch replaces these values with the server's.
     */
    @Override
    public void paySuccess() {
        orderDetailBean.status = 3;
        binding.tvOrderStatus.setText("已完成");
        binding.llPayTime.setVisibility(View.VISIBLE);
        binding.llOperate.setVisibility(View.GONE);
        if (paySuccessPop == null) {
            paySuccessPop = new PaySuccessPop(context);
            // The listener is attached only when the popup is first built. Confirming dismisses it
            // and opens StudyDocsActivity with index 0; closing only dismisses it.
            paySuccessPop.setListener(new PaySuccessPop.OnClickListener() {
                @Override
                public void onSureClick() {
                    paySuccessPop.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    App.launch(context, StudyDocsActivity.class, bundle);
                }

                @Override
                public void onCloseClick() {
                    paySuccessPop.dismiss();
                }
            });
        }
        paySuccessPop.setContent("立即去学习");
        paySuccessPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Broadcasts the deletion before finishing, so list screens can drop the order.
     */
    @Override
    public void deleteOrderSuccess(String orderId) {
        RxBus.getInstance().post(new RxDelOrder(orderId));
        finish();
    }

    private void onCancelClick() {
        // Re-checks isCancel at click time. Confirming calls presenter.cancelOrder, whose success
        // arrives in cancelOrderSuccess.
        if (orderDetailBean.isCancel == 1) {
            new CommonSurePop.Builder(context)
                    .setContent("确定要取消该订单吗")
                    .setOkText("确定")
                    .setCancelText("再想想")
                    .setOkListener((pop, view) -> {
                        pop.dismiss();
                        presenter.cancelOrder(orderId);
                    })
                    .setCancelListener((pop, view) -> {
                        pop.dismiss();
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Routes to the purchase screen for the order's goods type; each target screen expects its own
     * bundle keys. A zero-priced normal course is paid directly through the presenter instead of
     * opening a screen. Every screen launched from here gets fromOrder = 1.
     */
    private void onPayClick() {
        Bundle bundle = new Bundle();
        if (orderDetailBean.type == OrderGoodsType.NORMAL_COURSE.getType()) {
            //普通课程
            if (MathUtil.isPriceZero(orderDetailBean.price)) {
                //免费课程
                presenter.payFreeCourseOrder(orderDetailBean.id);
            } else {
                //收费课程
                bundle.putInt("courseId", orderDetailBean.courseId);
                bundle.putInt("isActivity", orderDetailBean.isDiscount);
                bundle.putInt("from", 1);
                bundle.putInt("fromOrder", 1);
                // For normal courses, joinId is passed only when status is 2; the data branch
                // below always passes it.
                if (orderDetailBean.status == 2) {
                    bundle.putInt("joinId", orderDetailBean.joinId);
                }
                App.launch(context, CourseOrderActivity.class, bundle);
            }
        } else if (orderDetailBean.type == OrderGoodsType.DATA.getType()) {
            //资料
            bundle.putInt("id", orderDetailBean.courseId);
            bundle.putInt("is_activity", orderDetailBean.isDiscount);
            bundle.putInt("joinId", orderDetailBean.joinId);
            bundle.putInt("fromOrder", 1);
            App.launch(context, DocsOrderActivity.class, bundle);
        } else if (orderDetailBean.type == OrderGoodsType.SERIES_COURSE.getType()) {
            //系列课
            bundle.putInt("courseId", orderDetailBean.courseId);
            bundle.putInt("from", 1);
            bundle.putInt("fromOrder", 1);
            App.launch(context, SeriesCourseOrderActivity.class, bundle);
        } else if (orderDetailBean.type == OrderGoodsType.GROUP_COURSE.getType()) {
            //组合课程
            bundle.putInt("courseId", orderDetailBean.courseId);
            // Builds a comma-separated id list by prefixing every id with a comma and then
            // dropping the first character. For example, ids 3 and 7 give ",3,7", and substring(1)
            // yields "3,7".
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < orderDetailBean.groupList.size(); i++) {
                ids.append(",");
                ids.append(orderDetailBean.groupList.get(i).id);
            }

            bundle.putString("selectedCourseId", ids.substring(1));
            bundle.putInt("fromOrder", 1);
            App.launch(context, GroupCourseOrderActivity.class, bundle);
        }
    }

    /**
     * Opens the product page for the order's goods type, always using courseId as the id. Only the
     * data type sends it under "id".
     */
    private void seeWorksDetail() {
        Bundle bundle = new Bundle();
        if (orderDetailBean.type == OrderGoodsType.NORMAL_COURSE.getType()) {
            //普通课程
            bundle.putInt("courseId", orderDetailBean.courseId);
            App.launch(context, CourseDetailActivity.class, bundle);
        } else if (orderDetailBean.type == OrderGoodsType.DATA.getType()) {
            //资料
            bundle.putInt("id", orderDetailBean.courseId);
            App.launch(context, DocsDetailActivity.class, bundle);
        } else if (orderDetailBean.type == OrderGoodsType.SERIES_COURSE.getType()) {
            //系列课
            bundle.putInt("courseId", orderDetailBean.courseId);
            App.launch(context, SeriesCourseOverviewActivity.class, bundle);
        } else if (orderDetailBean.type == OrderGoodsType.GROUP_COURSE.getType()) {
            //组合课程
            bundle.putInt("courseId", orderDetailBean.courseId);
            App.launch(context, GroupCourseDiscountActivity.class, bundle);
        }
    }

    private void onDelOrder() {
        // Only an order whose status is 0 can be deleted. Confirming calls presenter.delOrder with
        // the bean's id, and success arrives in deleteOrderSuccess.
        if (orderDetailBean.status == 0) {
            new CommonSurePop.Builder(context)
                    .setContent("确定要删除该订单吗")
                    .setOkText("确定")
                    .setCancelText("再想想")
                    .setOkListener((pop, view) -> {
                        pop.dismiss();
                        presenter.delOrder(orderDetailBean.id);
                    })
                    .setCancelListener((pop, view) -> {
                        pop.dismiss();
                    })
                    .build()
                    .show();
        }
    }

    /**
     * The order's joinId is passed to the team-buy detail screen under the key "groupId".
     */
    private void onGroupOrderClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", orderDetailBean.joinId);
        App.launch(context, GroupOrderDetailActivity.class, bundle);
    }

    private void initUI() {
        // Uses a vertical list and turns off nested scrolling for it.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * Binds six views. The title and the course/user row both open the product detail. The cancel,
     * pay, delete and group buttons call their handlers, which read orderDetailBean.
     */
    public void initListener() {
        binding.rtvCancelOrder.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onCancelClick();
            }
        });

        binding.rtvPay.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onPayClick();
            }
        });

        binding.llCourseUser.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeWorksDetail();
            }
        });

        binding.tvOrderTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeWorksDetail();
            }
        });

        binding.rtvDelOrder.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onDelOrder();
            }
        });

        binding.rtvGroupDetail.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onGroupOrderClick();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from a payment or detail screen shows the server's
        // current status.
        presenter.getOrderInfo(orderId);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick updates the views, and no onFinish refetches, after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

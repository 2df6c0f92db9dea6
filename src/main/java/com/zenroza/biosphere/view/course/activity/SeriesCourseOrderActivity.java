/*
 * Confirms and pays for a series-course order. onCreate asks the presenter for the order info, and
 * getCourseOrderInfoSuccess renders one of two states: a fresh order with selectable discount
 * items, or an existing unpaid order whose price is fixed. In the fresh state, toggling items
 * updates the adapter's isSelect flags and totalDiscountPrice, and getDiscountPrice re-sums them
 * to show the payable amount. The sure button creates an order or reuses one, then asks the
 * presenter for Alipay or WeChat parameters. Alipay results come back through a main-looper
 * Handler and WeChat results as RxBus strings; both end in paySuccess or payCancel.
 */
package com.zenroza.biosphere.view.course.activity;

import static com.zenroza.biosphere.utils.MathUtil.isPriceZero;
import static com.zenroza.biosphere.utils.MathUtil.priceAdd;
import static com.zenroza.biosphere.utils.MathUtil.priceFormat;
import static com.zenroza.biosphere.utils.MathUtil.priceSub;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.DiscountAdapter;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.contract.course.CourseSeriesOrderContract;
import com.zenroza.biosphere.databinding.ActivityCourseSeriesOrderBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.PaySuccessPop;
import com.zenroza.biosphere.presenter.course.CourseSeriesOrderPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.PayResult;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.mine.activity.OrderDetailActivity;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SeriesCourseOrderActivity extends BasicsMVPActivity<CourseSeriesOrderPresenter> implements CourseSeriesOrderContract.View {
    /**
     * Posted on RxBus at the end of paySuccess so other subscribers can react to a completed
     * series purchase.
     */
    public final static String PAY_SERIES_SUCCESS = "pay_series_success";
    private ActivityCourseSeriesOrderBinding binding;
    @Override
    protected CourseSeriesOrderPresenter initPresenter() {
        return new CourseSeriesOrderPresenter(context);
    }

    /**
     * Built lazily on the first tap of the promotion row and reused afterwards; the adapter's item
     * click listener and updateSelectStatus read views from it.
     */
    BottomSheetDialog dialog;

    /**
     * Created only on a fresh load whose discount count is non-zero, so it can be null;
     * getDiscountPrice and getSelectedIds guard against that.
     */
    private DiscountAdapter discountAdapter;

    private int courseId;
    /**
     * Set when an order is created or an existing order is paid; once it is non-empty, the sure
     * button pays this id again instead of creating another order.
     */
    private String orderId;
    private CourseOrderInfoBean courseOrderInfo;

    /**
     * Running sum of the selected discount item prices, or the existing order's discountPrice. It
     * can differ from getDiscountPrice, which returns the full course price when every section is
     * selected.
     */
    private Double totalDiscountPrice = 0d;

    /**
     * Backing list handed to DiscountAdapter; it is cleared and refilled on every fresh load.
     */
    private final List<CourseOrderInfoBean.DiscountItem> data = new ArrayList<>();

    //支付方式
    private int payType = 2;//微信1 支付宝2
    // 0 课程回放 1 剪彩馆订单
    private int fromOrder = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // courseId falls back to -1, and the load only starts when extras exist; flag 0 marks
            // the initial load, while the re-create button passes 1.
            fromOrder = bundle.getInt("fromOrder", 0);
            courseId = bundle.getInt("courseId", -1);
            presenter.getCourseOrderInfo(courseId, 0);
        }
        // Registered even without extras, so WeChat results are still handled.
        initObserver();
    }

    private void initObserver() {
        //注册订阅者
        Disposable disposeable = RxBus.getInstance().doSubscribe(String.class, s -> {
            // RxBus may deliver after the activity is gone; acting then would finish or relaunch
            // screens from a dead activity.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            // WeChat reports its result as these RxBus strings rather than through a callback on
            // this activity.
            if ("wx_pay_success".equals(s)) {
                paySuccess();
            } else if ("wx_pay_cancel".equals(s)) {
                payCancel();
            }
        }, throwable -> {
        });
        // Keyed by this activity so RxBus holds the disposable against it.
        RxBus.getInstance().addSubscription(this, disposeable);
    }

    /**
     * Closes this screen and, unless it was opened with fromOrder 1, opens OrderDetailActivity for
     * the still-unpaid orderId.
     */
    private void payCancel() {
        finish();
        if (fromOrder != 1) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void bindView() {
        binding = ActivityCourseSeriesOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("确认订单");
        initListener();
    }

    private void initListener() {
        binding.rllPromotion.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The promotion sheet is only usable for fresh orders; an existing order's
                // discount comes fixed from the server.
                if (courseOrderInfo == null) {
                    return;
                }
                if (courseOrderInfo.orderInfo != null) {
                    return;
                }
                // On the first tap the dialog is only built here; it is shown below once rv_course
                // is found. Later taps show it right away.
                if (dialog == null) {
                    dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
                    dialog.setContentView(R.layout.pop_promotion_details);
                } else {
                    dialog.show();
                }
                //微专业课程
                RecyclerView rv_course = dialog.findViewById(R.id.rv_course);
                //全选
                ImageView iv_select_all = dialog.findViewById(R.id.iv_select_all);
                //不全选
                ImageView iv_unselect_all = dialog.findViewById(R.id.iv_unselect_all);
                TextView tv_select_price_sum = dialog.findViewById(R.id.tv_select_price_sum);
                MaterialButton mb_sure = dialog.findViewById(R.id.mb_sure);
                if (mb_sure != null) {
                    mb_sure.setOnClickListener(v -> dialog.dismiss());
                }
                // The listeners are attached again on every open, replacing the earlier ones, and
                // capture the current views.
                if (iv_select_all != null && iv_unselect_all != null && tv_select_price_sum != null) {
                    //全部择优
                    iv_select_all.setOnClickListener(v -> {
                        iv_select_all.setImageResource(R.mipmap.icon_buy_check);
                        iv_unselect_all.setImageResource(R.mipmap.icon_buy_check_no);
                        selectAllDiscount();
                        // For example, items priced 30 and 20 give totalDiscountPrice 50, shown as
                        // "-￥" followed by 50 formatted by priceFormat.
                        tv_select_price_sum.setText("-￥" + priceFormat(String.valueOf(totalDiscountPrice)));
                    });

                    //不全择优
                    iv_unselect_all.setOnClickListener(v -> {
                        iv_select_all.setImageResource(R.mipmap.icon_buy_check_no);
                        iv_unselect_all.setImageResource(R.mipmap.icon_buy_check);
                        unSelectAllDiscount();
                        tv_select_price_sum.setText("");
                    });
                }
                if (rv_course != null) {
                    rv_course.setLayoutManager(new LinearLayoutManager(context));
                    rv_course.setAdapter(discountAdapter);
                    dialog.show();
                }
                if (tv_select_price_sum != null) {
                    // A zero sum clears the header label instead of showing "-￥0".
                    if (isPriceZero(totalDiscountPrice)) {
                        tv_select_price_sum.setText("");
                    } else {
                        tv_select_price_sum.setText("-￥" + priceFormat(String.valueOf(totalDiscountPrice)));
                    }
                }
            }
        });

        binding.rtvSure.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                if (courseOrderInfo == null) {
                    return;
                }
                //如果订单存在直接调第三方支付
                if (courseOrderInfo.orderInfo != null) {
                    orderId = courseOrderInfo.orderInfo.id;
                    //去支付
                    if (payType == 2) {
                        presenter.aliPay(courseOrderInfo.orderInfo.id);
                    } else if (payType == 1) {
                        presenter.wxPay(courseOrderInfo.orderInfo.id);
                    }
                } else {
                    //重新创建订单
                    if (!TextUtils.isEmpty(orderId)) {
                        courseOrderSuccess(orderId);
                    } else {
                        // With no discount, the order is placed at full price with discount flag
                        // 0, empty ids and a zero amount.
                        if (isPriceZero(totalDiscountPrice)) {
                            presenter.courseOrder(courseId, 1, priceFormat(courseOrderInfo.price), 0, "", 0d);
                        } else {
                            // When the discount covers every section and every item is selected,
                            // getDiscountPrice returns the full price, so the order would cost
                            // nothing; it is refused with a toast.
                            if (courseOrderInfo.discount.count == courseOrderInfo.totalSection && isBuyAllAndCheckAll()) {
                                showToast("当前选择全部优惠，无法重新报名");
                                return;
                            }
                            //重新创建系列课订单
                            StringBuilder courseIds = new StringBuilder();
                            // Builds a comma list of the selected course ids: with ids 11 and 12
                            // it reads ",11,12", and substring(1) turns that into "11,12".
                            for (int i = 0; i < discountAdapter.getData().size(); i++) {
                                if (discountAdapter.getData().get(i).isSelect) {
                                    courseIds.append(",").append(discountAdapter.getData().get(i).courseId);
                                }
                            }
                            String disIds = courseIds.substring(1);

                            // The payable price is the course price minus totalDiscountPrice; for
                            // example, 199 minus 50 sends 149, together with flag 1, the ids and
                            // the 50 discount.
                            presenter.courseOrder(courseId, 1, priceFormat(String.valueOf(priceSub(courseOrderInfo.price, totalDiscountPrice))), 1, disIds, totalDiscountPrice);
                        }
                    }
                }
            }
        });
        binding.rtvReCreate.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                //获取课程订单信息 flag 0 页面初始化  1 重新创建订单
                presenter.getCourseOrderInfo(courseId, 1);
            }
        });
        // payType 2 is Alipay and 1 is WeChat, matching the checks in the sure button and in
        // courseOrderSuccess.
        binding.llAlipay.setOnClickListener(v -> {
            binding.ivAlipay.setImageResource(R.mipmap.icon_select_yes_test);
            binding.ivWechat.setImageResource(R.mipmap.icon_select_no);
            payType = 2;
        });
        binding.llWechat.setOnClickListener(v -> {
            binding.ivAlipay.setImageResource(R.mipmap.icon_select_no);
            binding.ivWechat.setImageResource(R.mipmap.icon_select_yes_test);
            payType = 1;
        });
    }

    /**
     * 是否购买全部课程 且被全列表全选
     */
    private boolean isBuyAllAndCheckAll() {
        // An empty list returns false, so having no discount items never counts as everything
        // selected.
        List<CourseOrderInfoBean.DiscountItem> discountItems = discountAdapter.getData();
        if (discountItems.isEmpty()) {
            return false;
        }
        for (CourseOrderInfoBean.DiscountItem item : discountItems) {
            if (!item.isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Selects every item by default and sums their prices without notifying the adapter or
     * updating labels; the adapter was just built at 338, and the caller recomputes the labels
     * afterwards.
     */
    private void initDiscount() {
        double totalDiscount = 0d;
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            item.isSelect = true;
            totalDiscount = priceAdd(totalDiscount, item.price);
        }
        totalDiscountPrice = totalDiscount;
    }

    /**
     * Same selection as initDiscount, but it also refreshes the list and the page price labels
     * because the list is already on screen.
     */
    private void selectAllDiscount() {
        double totalDiscount = 0d;
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            item.isSelect = true;
            totalDiscount = priceAdd(totalDiscount, item.price);
        }
        discountAdapter.notifyDataSetChanged();
        totalDiscountPrice = totalDiscount;
        calDiscountPrice();
    }

    private void unSelectAllDiscount() {
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            item.isSelect = false;
        }
        discountAdapter.notifyDataSetChanged();
        totalDiscountPrice = 0d;
        calDiscountPrice();
    }

    /**
     * Uses getDiscountPrice rather than totalDiscountPrice, so a full selection shows the whole
     * price as discount and zero to pay.
     */
    private void calDiscountPrice() {
        String disPrice = getDiscountPrice();
        if (isPriceZero(disPrice)) {
            binding.tvDiscountSum.setText("不使用");
            binding.tvDiscountUnit.setVisibility(View.GONE);
        } else {
            binding.tvDiscountUnit.setVisibility(View.VISIBLE);
            binding.tvDiscountSum.setText(priceFormat(disPrice));
        }
        // For example, a course price of 199 and a discount of 50 show "立即支付 ￥" followed by 149
        // formatted.
        double resultPrice = priceSub(courseOrderInfo.price, disPrice);

        binding.rtvSure.setText("立即支付 ￥" + priceFormat(String.valueOf(resultPrice)));
    }

    @Override
    public void getCourseOrderInfoSuccess(CourseOrderInfoBean info) {
        // Stored first; the click handlers return early while it is still null.
        this.courseOrderInfo = info;
        GlideUtils.loadImage(context, info.headImg, binding.civUserAvatar);
        binding.tvTitle.setText(info.title);
        binding.tvCourseNum.setText(String.format(getString(R.string.str_total_courses_and_sections_num), info.totalSection, info.totalCourseSection));
        binding.tvUserName.setText(info.userName);
        binding.tvUserLabel.setText(info.userLabel);
        binding.tvPrice.setText(info.price);
        binding.tvOldPrice.setText("单买总价" + info.oldPrice);
        // OR-ing keeps the view's existing paint flags and adds the strikethrough.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //系列课订单存在 则是重新获取课程信息
        if (info.orderInfo == null) {
            //不存在订单信息
            binding.rtvReCreate.setVisibility(View.GONE);
            // Reset so a sum from an earlier load (for example after re-create) does not carry
            // into this one.
            totalDiscountPrice = 0d;
            if (info.discount != null && info.discount.discountList != null) {
                data.clear();
                data.addAll(info.discount.discountList);

                //系列课课程优惠 0 不适用 否则使用
                if (info.discount.count == 0) {
                    // A count of 0 hides the promotion row and builds no adapter here.
                    binding.rllPromotion.setVisibility(View.GONE);
                } else {
                    binding.rllPromotion.setVisibility(View.VISIBLE);
                    discountAdapter = new DiscountAdapter(data);
                    discountAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Toggles the tapped item and writes it back through setData so that row
                        // redraws.
                        CourseOrderInfoBean.DiscountItem item = discountAdapter.getData().get(position);
                        item.isSelect = !item.isSelect;
                        discountAdapter.setData(position, item);

                        //实时计算总价
                        TextView tv_select_price_sum = dialog.findViewById(R.id.tv_select_price_sum);
                        if (item.isSelect) {
                            // Incremental update: with a total of 50, deselecting a 20 item leaves
                            // 30, and reselecting it restores 50.
                            totalDiscountPrice = priceAdd(totalDiscountPrice, item.price);
                        } else {
                            totalDiscountPrice = priceSub(totalDiscountPrice, item.price);
                        }
                        if (tv_select_price_sum != null) {
                            if (isPriceZero(totalDiscountPrice)) {
                                tv_select_price_sum.setText("");
                            } else {
                                tv_select_price_sum.setText("-￥" + priceFormat(String.valueOf(totalDiscountPrice)));
                            }
                        }
                        // Recomputes the page labels the same way calDiscountPrice does, using
                        // getDiscountPrice's full-selection rule.
                        String disPrice = getDiscountPrice();
                        int selectCount = getSelectCount();

                        double resultPrice = priceSub(courseOrderInfo.price, disPrice);
                        if (isPriceZero(disPrice)) {
                            binding.tvDiscountSum.setText("不使用");
                            binding.tvDiscountUnit.setVisibility(View.GONE);
                        } else {
                            binding.tvDiscountUnit.setVisibility(View.VISIBLE);
                            binding.tvDiscountSum.setText(priceFormat(disPrice));
                        }
                        binding.rtvSure.setText("立即支付 ￥" + priceFormat(String.valueOf(resultPrice)));
                        // Three icon states: none selected checks "unselect all", all selected
                        // checks "select all", and a partial selection leaves both unchecked.
                        if (selectCount == 0) {
                            updateSelectStatus(false, true);
                        } else {
                            updateSelectStatus(selectCount == discountAdapter.getData().size(), false);
                        }
                    });
                    // On a fresh load every discount item starts selected.
                    initDiscount();
                }
            } else {
                binding.rllPromotion.setVisibility(View.GONE);
            }

            // Runs after the default selection; when no adapter exists, getDiscountPrice yields
            // zero and the full price is shown.
            String disPrice = getDiscountPrice();
            double resultPrice = priceSub(info.price, disPrice);
            if (isPriceZero(disPrice)) {
                binding.tvDiscountSum.setText("不使用");
                binding.tvDiscountUnit.setVisibility(View.GONE);
            } else {
                binding.tvDiscountUnit.setVisibility(View.VISIBLE);
                binding.tvDiscountSum.setText(priceFormat(disPrice));
            }

            binding.rtvSure.setText("立即支付 ￥" + priceFormat(String.valueOf(resultPrice)));
        } else {
            //存在订单信息
            if (fromOrder == 1) {
                //剪彩馆订单
                binding.rtvReCreate.setVisibility(View.GONE);
            } else {
                // Orders opened with fromOrder 1 cannot be re-created from here.
                binding.rtvReCreate.setVisibility(View.VISIBLE);
            }
            // The discount comes from the server order as a string; Double.valueOf throws
            // NumberFormatException if it is not numeric.
            totalDiscountPrice = Double.valueOf(info.orderInfo.discountPrice);
            if (isPriceZero(info.orderInfo.discountPrice)) {
                binding.rllPromotion.setVisibility(View.GONE);
            } else {
                binding.rllPromotion.setVisibility(View.VISIBLE);
            }
            if (isPriceZero(totalDiscountPrice)) {
                binding.tvDiscountSum.setText("不使用");
                binding.tvDiscountUnit.setVisibility(View.GONE);
            } else {
                binding.tvDiscountUnit.setVisibility(View.VISIBLE);
                binding.tvDiscountSum.setText(priceFormat(String.valueOf(totalDiscountPrice)));
            }
            // The payable amount is the order's own price, not course price minus discount.
            binding.rtvSure.setText("立即支付 ￥" + priceFormat(info.orderInfo.price));
        }
    }

    /**
     * 获取抵扣的金额
     */
    private String getDiscountPrice() {
        // Without an adapter the result is String.valueOf(0d), which isPriceZero callers treat as
        // no discount.
        Double discountPrice = 0d;
        if (discountAdapter == null) {
            return String.valueOf(discountPrice);
        }
        int selectCount = 0;
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            if (item.isSelect) {
                selectCount++;
                discountPrice = priceAdd(discountPrice, item.price);
            }
        }

        //如果数量全等于选择数量 则直接返回总价
        if (selectCount == discountAdapter.getData().size() && selectCount == courseOrderInfo.totalSection) {
            return priceFormat(courseOrderInfo.price);
        }

        return priceFormat(String.valueOf(discountPrice));
    }

    /**
     * Builds the same comma list as the sure button; a length under 2 covers the empty builder.
     */
    private String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        if (discountAdapter == null) {
            return "";
        }
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            if (item.isSelect) {
                ids.append(",").append(item.courseId);
            }
        }
        if (ids.length() < 2) {
            return "";
        }
        return ids.substring(1);
    }

    /**
     * Assumes the adapter exists; it is only called from the adapter's own click listener.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (CourseOrderInfoBean.DiscountItem item : discountAdapter.getData()) {
            if (item.isSelect) {
                selectCount++;
            }
        }
        return selectCount;
    }


    /**
     * A free order skips third-party payment and goes straight to the success popup.
     */
    @Override
    public void payFreeSuccess() {
        paySuccess();
    }

    @Override
    public void courseOrderSuccess(String orderId) {
        // Stored so payCancel can open this order and a later tap pays it instead of creating
        // another.
        this.orderId = orderId;
        //去支付
        if (payType == 2) {
            presenter.aliPay(orderId);
        } else if (payType == 1) {
            presenter.wxPay(orderId);
        }
    }

    @Override
    public void getWxPaySuccess(WxPayBean wxPayBean) {
        //支付API
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(SeriesCourseOrderActivity.this, "YOUR_WECHAT_APP_ID");
        //注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Every field comes from the server's WxPayBean except packageValue, which is fixed.
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        //服务器端返回的
        req.partnerId = wxPayBean.getPartnerid();
        //预付款ID
        req.prepayId = wxPayBean.getPrepayid();
        //固定值 Sign=WXPay
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = wxPayBean.getNoncestr();
        //时间戳
        req.timeStamp = wxPayBean.getTimestamp();
        //签名
        req.sign = wxPayBean.getSign();
        //调用微信发起支付
        iwxapi.sendReq(req);
    }

    /**
     * Tags Handler messages that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void getAlipaySuccess(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and the result
        // map is passed to mHandler.
        ThreadUtils.runOnSubThread(() -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * Bound to the main looper so paySuccess and payCancel touch views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only 9000 (success) and 6001 are acted on; any other status leaves the user on
                // this screen.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    payCancel();
                }
            }
        }
    };


    /**
     * Built once and reused if success fires more than once.
     */
    private PaySuccessPop paySuccessPop;

    @Override
    public void paySuccess() {
        // Confirming finishes this screen and opens StudyDocsActivity with index 0; closing only
        // finishes.
        if (paySuccessPop == null) {
            paySuccessPop = new PaySuccessPop(context, true);
            paySuccessPop.setListener(new PaySuccessPop.OnClickListener() {
                @Override
                public void onSureClick() {
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    App.launch(context, StudyDocsActivity.class, bundle);
                }

                @Override
                public void onCloseClick() {
                    finish();
                }
            });
        }
        String price;
        // The amount shown is the existing order's price, or else the course price minus
        // totalDiscountPrice, e.g. 199 minus 50 gives 149.
        if (courseOrderInfo.orderInfo != null) {
            price = courseOrderInfo.orderInfo.price;
        } else {
            price = String.valueOf(priceSub(courseOrderInfo.price,totalDiscountPrice));
        }
        paySuccessPop.setContent("您已成功支付" + price + "元,立即去学习");
        paySuccessPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        RxBus.getInstance().post(PAY_SERIES_SUCCESS);
    }

    /**
     * selectAll checks only "select all", unSelectAll checks only "unselect all", and both false
     * unchecks both icons; it reads views from dialog.
     */
    private void updateSelectStatus(boolean selectAll, boolean unSelectAll) {
        //全选
        ImageView iv_select_all = dialog.findViewById(R.id.iv_select_all);
        //不全选
        ImageView iv_unselect_all = dialog.findViewById(R.id.iv_unselect_all);
        if (iv_select_all != null && iv_unselect_all != null) {
            if (selectAll) {
                iv_select_all.setImageResource(R.mipmap.icon_buy_check);
                iv_unselect_all.setImageResource(R.mipmap.icon_buy_check_no);
            } else {
                if (unSelectAll) {
                    iv_select_all.setImageResource(R.mipmap.icon_buy_check_no);
                    iv_unselect_all.setImageResource(R.mipmap.icon_buy_check);
                } else {
                    iv_select_all.setImageResource(R.mipmap.icon_buy_check_no);
                    iv_unselect_all.setImageResource(R.mipmap.icon_buy_check_no);
                }
            }
        }
    }
}

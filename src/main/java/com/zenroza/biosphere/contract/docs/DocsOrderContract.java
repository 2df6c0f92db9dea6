package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.docs.DataOrderInfo;
import com.zenroza.biosphere.bean.order.TeamInfoBean;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 资料订单Contract
 */
public interface DocsOrderContract {
    /**
     * getOrderInfoError takes an int type that tells the View which lookup failed.
     * onPayGroupSuccess carries the teamId, while onPayOrderSuccess carries nothing.
     */
    interface View extends StatusContract.View {
        // 获取我的信息
        void getMyInfoSuccess(UserMoneyBean myInfo);
        // 获取资料详情
        void getDataInfoSuccess(DataOrderInfo dataInfo);
        // 获取拼团详情
        void getGroupOrderInfoSuccess(TeamInfoBean teamInfo);
        // 获取拼团或资料详情有误
        void getOrderInfoError(int type);
        // 创建订单成功
        void createOrderSuccess(String orderNo);
        // 支付成功
        void onPayOrderSuccess();
        // 拼团支付成功
        void onPayGroupSuccess(int teamId);
    }

    /**
     * dataOrder takes isDiscount as an int and discountPrice as a Double. discountId and joinId
     * are boxed, so they may be null. delDataOrder is keyed by the orderNo from
     * createOrderSuccess.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取个人信息
        void getMyInfo();
        // 下单
        void dataOrder(int workId, String price, int isDiscount, Double discountPrice,
                       Integer discountId, Integer joinId);
        // 获取资料详情
        void getDataInfo(int docsId, int anew);
        // 获取拼团详情
        void getGroupOrderInfo(int groupId);
        // 删除资料订单
        void delDataOrder(String orderNo);
    }
}

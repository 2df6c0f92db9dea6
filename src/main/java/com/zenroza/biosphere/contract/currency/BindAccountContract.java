package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.currency.WithdrawInfoBean;

import java.io.File;
import java.util.List;

/**
 * Contract for binding a withdrawal account.
 */
public interface BindAccountContract {

    /**
     * Only the image upload has a failure callback. The other calls report success only.
     */
    interface View extends BasicsMVPContract.View{
        // 绑定账号成功
        void bindAccountSuccess();
        // 获取已绑定的账号信息
        void getAccountSuccess(WithdrawInfoBean withdrawInfoBean);
        // 上传图片成功
        void upLoadImageSuccess(String url);
        // 上传图片失败
        void upLoadImageFail();
    }

    /**
     * bindAccount takes boxed Integer values for operation and id, so an absent id can be sent as
     * null. upLoadImage takes a list of files, but the View success callback returns a single URL.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        // 获取已绑定的账号信息
        void getWithdrawInfo(Integer type);
        // 绑定账号
        void bindAccount(Integer operation, Integer type, String name, String account, String image, Integer id);
        // 上传图片
        void upLoadImage(List<File> files);
    }
}

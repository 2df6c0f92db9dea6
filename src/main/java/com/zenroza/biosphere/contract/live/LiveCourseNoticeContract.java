/*
 * Declares a contract for publishing a live course notice. The Presenter uploads image files and
 * submits course fields, and the View receives the uploaded image URL and the publish outcomes.
 */
package com.zenroza.biosphere.contract.live;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface LiveCourseNoticeContract {
    interface View extends BasicsMVPContract.View {
        // 图片上传成功
        void uploadImageSuccess(String url);

        // 预告发布成功
        void addLiveCourseSuccess();

        // 发送直播预告成功
        void sendLiveCourseNoticeSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 上传图片
        void upLoadImage(List<File> files);

        // 添加直播课程
        void addLiveCourse(String title, String pic, String startDate, String endDate, String info,
                           Integer programmeId,Integer categoryType,
                           Integer couponId, String tearchNames, String tearchDes,
                           String notcie, String address,
                            Integer isPay, Integer price, Integer maxNumber,String pwd);
    }
}

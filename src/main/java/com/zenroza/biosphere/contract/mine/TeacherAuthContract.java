/*
 * Pairs a status-aware view with a presenter typed on it for qualification. qualify sends ids and
 * a certificate number together with image Files. getQualifyLabel loads labels, which the view
 * receives as QualifyLabelBean lists through two separate callbacks.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.QualifyBean;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;

import java.io.File;
import java.util.List;

/**
 * @description <p>
 * 教师资质认证
 */
public interface TeacherAuthContract {
    interface View extends StatusContract.View {

        void getTeacherAuthSuccess(QualifyBean qualifyBean);

        void uploadImageSuccess(String path);

        void teacherAuthSuccess();

        void showQualifyLabels(List<QualifyLabelBean> qualifyLabelList);

        void setQualifyLabel(List<QualifyLabelBean> data);

    }


    interface Presenter extends StatusContract.Presenter<View> {

        /**
         * thumb is a list of Files, so images travel with this request itself rather than as path
         * strings.
         */
        void qualify(String cultivateId, String certificateNo, List<File> thumb, Integer zgzw_id);

        void getQualifyLabel();
    }

}

/*
 * Connects a teacher-certification presenter to its view. The presenter fetches job categories and
 * the agreement, uploads images, and submits the certification either with or without image files.
 * Every request returns void, so all results reach the caller through the View callbacks, such as
 * showJobCate, getAgreementSuccess and uploadImageSuccess.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.JobCategoryBean;
import com.zenroza.biosphere.bean.TeacherAuthBean;

import java.io.File;
import java.util.List;

public interface TeacherAuthContract {
    interface Presenter extends StatusContract.Presenter<View>{
        void getJobCate();
        void getAgreement();
        /**
         * Carries the image files together with the text fields. setTeachAuth below takes the same
         * text fields with no files, so a caller picks an overload depending on whether images are
         * attached.
         */
        void setTeachAuthIsImage(String username,
                                 String job_type,
                                 String card_number,
                                 List<File> files,
                                 String description);
        void setTeachAuth(String username,
                                 String job_type,
                                 String card_number,
                                 String description);
        void upLoadImage(List<File> files);
    }
    interface View extends StatusContract.View{
        void getTeacherAuthSuccess(TeacherAuthBean bean);
        void showJobCate(List<JobCategoryBean> categoryBeans);
        void getAgreementSuccess(AgreementBean agreementBean);
        void uploadImageSuccess(String url);
        void setTeacherAuth(TeacherAuthBean bean);


    }
}

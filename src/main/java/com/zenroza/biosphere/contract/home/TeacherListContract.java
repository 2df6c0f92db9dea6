/*
 * Pairs a status-aware view that receives one TeacherListBean with a presenter, typed on that
 * view, that requests it by boxed page and pageSize.
 */
package com.zenroza.biosphere.contract.home;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.teacher.TeacherListBean;

public interface TeacherListContract {
    interface View extends StatusContract.View {
        void getTeacherListSuccess(TeacherListBean teacherListBean);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getTeacherList(Integer page, Integer pageSize);
    }
}

/*
 * Extends the base contract with four display states a view can switch between, and adds a getData
 * call to the presenter.
 */
package com.zenroza.base.contract;

public interface StatusContract {
    interface View extends BasicsMVPContract.View{
        void showViewEmpty();
        void showViewError();
        void showViewContent();
        void showViewLoading();
    }

    interface Presenter<V extends View> extends BasicsMVPContract.Presenter<V>{
        void getData();
    }
}

/*
 * Minimal presenter and view pair: a presenter is bound to one view type through attachView and
 * released through detachView.
 */
package com.zenroza.base.contract;

/*
 *  MVP 通用Contract
 */
public interface BasicsMVPContract {

    /**
     * P
     */
    interface Presenter<T extends View> {
        void attachView(T view);
        void detachView();
    }

    /**
     * V
     */
    interface View {
        void showToast(int resourceID);
        void showToast(String message);
    }
}

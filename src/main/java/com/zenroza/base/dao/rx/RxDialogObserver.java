/*
 * Observer that shows a WaitDialog in its constructor when withDialog is true, and dismisses it
 * after RxBasicsObserver has handled the first value or an error. Because the dialog appears on
 * construction, the observer should be created just before subscribing.
 */
package com.zenroza.base.dao.rx;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.WaitDialog;

public abstract class RxDialogObserver<T> extends RxBasicsObserver<T> {
    private final boolean withDialog;

    public RxDialogObserver(Activity activity) {
        this(activity, true);
    }

    public RxDialogObserver(Activity activity, boolean withDialog) {
        this.withDialog = withDialog;
        if (withDialog) {
            WaitDialog.show(activity,"");
        }
    }
    public RxDialogObserver(Activity activity, boolean withDialog,String message) {
        this.withDialog = withDialog;
        if (withDialog) {
            WaitDialog.show(activity,message);
        }
    }

    /**
     * Dismissal happens on each onNext, so a stream that emits several values closes the dialog
     * after the first.
     */
    @Override
    public void onNext(T t) {
        super.onNext(t);
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dismissDialog();
    }


    private void dismissDialog() {
        WaitDialog.dismiss();
    }

}

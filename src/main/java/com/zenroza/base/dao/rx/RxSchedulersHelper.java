/*
 * Supplies one reusable scheduling step that network observables pass through with compose.
 */
package com.zenroza.base.dao.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度
 */
public class RxSchedulersHelper {

    private RxSchedulersHelper() {
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where
     * the observers touch the views.
     */
    public static <T> ObservableTransformer<T, T> toMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the subscription, and so the request, on the io pool; observeOn
                // then moves every item, error and completion to the main thread, so only code
                // after it may touch views.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

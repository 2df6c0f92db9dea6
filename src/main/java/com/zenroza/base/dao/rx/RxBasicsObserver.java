/*
 * Base RxJava observer that passes each emitted value to the subclass's success and turns a
 * failure into one error(code, message) call, whose default shows the message as a toast. onError
 * sorts failures into network, JSON, API and HTTP kinds and picks a code and message for each. API
 * codes 400 and 404 are different: they are posted on the RxBus as a TokenOverdueBean, and error
 * is not called for them.
 */
package com.zenroza.base.dao.rx;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.zenroza.base.config.BasicsConfig;
import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 基础订阅类
 * 可以根据成功与失败区分 不做业务的统一提示
 * 子类实现进行业务回调
 */
public abstract class RxBasicsObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
       success(t);
    }

    @Override
    public void onError(Throwable e) {
        // All four network failures report BASICS_CONFIG_ERROR_CODE with one fixed message, so
        // callers cannot tell a timeout from an unknown host.
        if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, "网络请求超时,请检查您的网络连接");
        } else if (e instanceof JsonSyntaxException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            // For these two codes only the bus subscribers react; a subclass's error override does
            // not run for them.
            if(ex.getCode()==400){
                RxBus.getInstance().post(new BasicsConfig.TokenOverdueBean(ex.getCode(),ex.getMsg()));
            }else if(ex.getCode()==404){
                RxBus.getInstance().post(new BasicsConfig.TokenOverdueBean(ex.getCode(),ex.getMsg()));
            }else{
                error(ex.getCode(), ex.getMsg());
            }

        } else if (e instanceof HttpException) {
            // HTTP status failures: 404 and any status of 500 or more get fixed messages. Any
            // other status, for example 401, keeps the exception's own message.
            HttpException ex = (HttpException) e;
            if (ex.code() == 404) {
                error(ex.code(),"您所请求的资源无法找到");
            } else if (ex.code() >= 500) {
                error(ex.code(),"服务器内部错误,无法完成请求");
            } else {
                error(ex.code(), e.getMessage());
            }
        }else{
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void success(T t);

    /**
     * Subclasses override this to handle failures; calling super keeps the toast.
     */
    protected void error(int code, String message) {
        ToastUtils.show(message);
    }
}

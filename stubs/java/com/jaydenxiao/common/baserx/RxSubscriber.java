package com.jaydenxiao.common.baserx;

import android.content.Context;

import java.io.IOException;

import rx.Subscriber;

/**
 * Stand-in for the jaydenxiao common library: hands each reply to _onNext and a failure's message
 * (the server's, through ApiException, or a network failure's) to _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    public RxSubscriber(Context context, boolean showDialog) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            _onError(e.getMessage());
        } else if (e instanceof IOException) {
            _onError("网络异常，请稍后重试");
        } else {
            _onError("请求失败：" + e.getMessage());
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}

package com.jaydenxiao.common.base;

/**
 * Stand-in for the jaydenxiao common library: the callbacks every MVP view gives its presenter.
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}

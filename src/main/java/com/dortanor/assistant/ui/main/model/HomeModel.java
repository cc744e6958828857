/*
 * Supplies the home screen's three requests: sending application data, checking for an app update,
 * and a configuration fetch. putApplicationInfo and getAppUpdateInfo go through Api.getDefault(3),
 * while getUpFileMap uses Api.getDefault(1). Each method sends the caller's map with
 * Api.getCacheControl(), passes the response bean through unchanged and applies
 * RxSchedulers.io_main().
 */
package com.dortanor.assistant.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 首页
 */

public class HomeModel implements HomeContract.Model {
    /**
     * 应用接入数据
     */
    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map) {
        // This stream carries a BaseWordListBean, unlike the other two methods in this class,
        // which emit BaseDataListBean. The view's returnApplicationInfo receives that type.
        return Api.getDefault(3)
                .putApplicationInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }
    /**
     * 获取App更新信息
     */
    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map) {
        // The update check uses the same getDefault(3) service as putApplicationInfo and returns a
        // BaseDataListBean.
        return Api.getDefault(3)
                .getAppUpdateInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
    /**
     * Fetches through the service's getConfigDataInfo on Api.getDefault(1), not through a method
     * named after getUpFileMap. It also does not use the getDefault(3) service that the two
     * methods above share.
     */
    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map) {
        return Api.getDefault(1)
                .getConfigDataInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

/*
 * Holds the startup requests: common settings, the splash advert, payment status and user
 * information. getPayStatusInfo is the only one sent through Api.getDefault(3), and the other
 * three use Api.getDefault(1). Every method sends the caller's map with Api.getCacheControl(),
 * returns each BaseDataListBean unchanged and applies RxSchedulers.io_main(). No order between
 * these calls is enforced here; that is left to SplashPresenter and its callers.
 */
package com.dortanor.assistant.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 联网加载页面方法
 */

public class SplashModel implements SplashContract.Model {
    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map) {
        // getSettingCommonInfo is served by the service's getCommonUpdateInfo, not a method of the
        // same name.
        return Api.getDefault(1)
                .getCommonUpdateInfo(Api.getCacheControl(),map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean commonConfigDataBean) {
                        // The bean is returned unchanged whatever its parameter is called, so the
                        // presenter sees the raw response.
                        return commonConfigDataBean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map) {
        // The splash advert request goes to getSplashAdvert on the getDefault(1) service.
        return Api.getDefault(1)
                .getSplashAdvert(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean userRegisterDataBean) {
                        return userRegisterDataBean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map) {
        // Payment status uses getDefault(3), the same service index that HomeModel uses for
        // application data and update checks.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean commonConfigDataBean) {
                        return commonConfigDataBean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map) {
        // User information is fetched through getUserInformationInfo on getDefault(1), with the
        // same identity mapping and scheduling as the rest.
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean commonConfigDataBean) {
                        return commonConfigDataBean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

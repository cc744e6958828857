/*
 * Declares the splash screen's Model, View and Presenter roles for four requests: payment status,
 * user information, common settings and splash advert data. Each Model call turns a parameter map
 * into an Observable of BaseDataListBean, and the View receives each result through its own return
 * method.
 */
package com.dortanor.assistant.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.assistant.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

/**
 * @Description : SplashContract
 */
public interface SplashContract {

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);

    }

    /**
     * The callback names do not mirror the Model names one-to-one. By order, returnCommonData
     * matches getSettingCommonInfo and returnSplashAdvertData matches getSplashAdvertInfo.
     */
    interface View extends BaseView {

        void returnPayStatusInfo(BaseDataListBean bean);

        void returnUserInformationInfo(BaseDataListBean bean);

        void returnCommonData(BaseDataListBean bean);

        void returnSplashAdvertData(BaseDataListBean bean);

    }

    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void getPayStatusInfo(Map<String, Object> map);

        public abstract void getUserInformationInfo(Map<String, Object> map);

        public abstract void getSettingCommonInfo(Map<String, Object> map);

        public abstract void getSplashAdvertInfo(Map<String, Object> map);
    }

}

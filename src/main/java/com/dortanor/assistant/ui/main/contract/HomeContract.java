/*
 * Declares the home screen's Model, View and Presenter roles for three requests: update info,
 * sending application info and an upload-file map. Each Model call maps a parameter map to an
 * Observable, and each View callback takes the bean type its Model call emits. putApplicationInfo
 * pairs with returnApplicationInfo on BaseWordListBean, while the other two use BaseDataListBean.
 */
package com.dortanor.assistant.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * @Description : HomeContract
 */
public interface HomeContract {

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map);

        /**
         * This is the only request here typed as BaseWordListBean, so changing it also means
         * changing returnApplicationInfo.
         */
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map);

    }

    interface View extends BaseView {

        void returnAppUpdateInfo(BaseDataListBean bean);

        void returnApplicationInfo(BaseWordListBean bean);

        void returnUpFileMap(BaseDataListBean bean);

    }

    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {

        public abstract void getAppUpdateInfo(Map<String, Object> map);

        public abstract void putApplicationInfo(Map<String, Object> map);

        public abstract void getUpFileMap(Map<String, Object> map);

    }

}

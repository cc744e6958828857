/*
 * Declares the model, view and presenter roles for reading configuration data. The presenter's
 * getUpFileMap drives the model's observable, whose reply is delivered to the view.
 */
package com.dortanor.assistant.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.assistant.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

/**
 * @Description : 文件系统
 */
public interface FileContract {

    interface Model extends BaseModel {

        /**
         * The caller's map is sent as the request parameters.
         */
        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map);

    }

    interface View extends BaseView {

        void returnUpFileMap(BaseDataListBean bean);

        void returnUpFile(BaseDataListBean bean);

    }

    abstract class Presenter extends BasePresenter<FileContract.View, FileContract.Model> {
        public abstract void getUpFileMap(Map<String, Object> map);
    }

}

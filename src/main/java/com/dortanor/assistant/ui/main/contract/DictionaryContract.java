/*
 * Declares the Model, View and Presenter roles for three dictionary lookups: dictionary entries,
 * synonyms and antonyms, and idioms. Each Model call turns a parameter map into an RxJava
 * Observable of BaseDataListBean, the Presenter exposes a method of the same name to start it, and
 * the View receives the emitted bean through its own return method.
 */
package com.dortanor.assistant.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.assistant.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

/**
 * @Description : 字典
 */
public interface DictionaryContract {

    /**
     * No map keys are fixed here, so each caller and Model implementation must agree on the
     * request parameters themselves.
     */
    interface Model extends BaseModel {

        Observable<BaseDataListBean> getDictionaryInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getIdiomsInfo(Map<String, Object> map);

    }

    interface View extends BaseView {

        void returnDictionaryList(BaseDataListBean bean);

        void returnSynonymsAndAntonymsList(BaseDataListBean bean);

        void returnIdiomsInfo(BaseDataListBean bean);

    }

    abstract class Presenter extends BasePresenter<DictionaryContract.View, DictionaryContract.Model> {
        public abstract void getDictionaryInfo(Map<String, Object> map);

        public abstract void getSynonymsAndAntonymsInfo(Map<String, Object> map);

        public abstract void getIdiomsInfo(Map<String, Object> map);
    }

}

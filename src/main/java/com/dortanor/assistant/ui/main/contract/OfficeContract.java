/*
 * Declares the office screen's Model, View and Presenter roles for six list requests. Each Model
 * method takes a parameter map and returns an RxJava Observable, and each Presenter method of the
 * same name starts that request. Each View return method receives the emitted bean. The bean types
 * differ by request, so a change to one Model signature has to be matched in its View callback.
 */
package com.dortanor.assistant.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * @Description : 办公
 */
public interface OfficeContract {

    interface Model extends BaseModel {

        Observable<BaseDataArticleBean> getOfficeList(Map<String, Object> map);

        /**
         * Photo-text and image lists use BaseWordListBean, the bottom list uses BaseDataListBean,
         * and the other three use BaseDataArticleBean.
         */
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map);

        Observable<BaseWordListBean> getImageList(Map<String, Object> map);

        Observable<BaseDataArticleBean> getOfficeCenterList(Map<String, Object> map);

        Observable<BaseDataListBean> getOfficeBottomList(Map<String, Object> map);

        Observable<BaseDataArticleBean> getPaperCatalogueList(Map<String, Object> map);

    }

    /**
     * AiFragment implements all six callbacks below with empty bodies, so results that reach that
     * View change nothing on screen.
     */
    interface View extends BaseView {

        void returnOfficeList(BaseDataArticleBean bean);

        void returnPhotoTextList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);

        void returnOfficeCenterList(BaseDataArticleBean bean);

        void returnOfficeBottomList(BaseDataListBean bean);

        void returnPaperCatalogueList(BaseDataArticleBean bean);

    }

    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {
        public abstract void getOfficeList(Map<String, Object> map);

        public abstract void getPhotoTextList(Map<String, Object> map);

        public abstract void getImageList(Map<String, Object> map);

        public abstract void getOfficeCenterList(Map<String, Object> map);

        public abstract void getOfficeBottomList(Map<String, Object> map);

        public abstract void getPaperCatalogueList(Map<String, Object> map);
    }

}

/*
 * Provides the office section's six list requests, which return three bean types.
 * BaseDataArticleBean comes back from getOfficeList, getOfficeCenterList and
 * getPaperCatalogueList, BaseDataListBean from getOfficeBottomList, and BaseWordListBean from
 * getImageList and getPhotoTextList. All six build the stream the same way: the caller's map plus
 * Api.getCacheControl() go to a service method from Api.getDefault(1), each bean is passed on
 * unchanged, and RxSchedulers.io_main() is applied. Several contract names differ from the service
 * methods they call, so look up the service call in each body rather than assuming it matches.
 */
package com.dortanor.assistant.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 办公一族列表
 */

public class OfficeModel implements OfficeContract.Model {

    /**
     * 办公一族专题列表
     */
    @Override
    public Observable<BaseDataArticleBean> getOfficeList(Map<String, Object> map) {
        // getOfficeList is served by getOfficeHomeList. Any paging or category keys must already
        // be in the map, because nothing is added here.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(), map)
                .map(new Func1<BaseDataArticleBean, BaseDataArticleBean>() {
                    @Override
                    public BaseDataArticleBean call(BaseDataArticleBean bean) {
                        // Identity mapping: the article bean reaches OfficePresenter exactly as
                        // the service returned it.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataArticleBean>io_main());
    }
    /**
     * 办公咨询一族列表
     */
    @Override
    public Observable<BaseDataArticleBean> getOfficeCenterList(Map<String, Object> map) {
        // getOfficeCenterList is routed to the service's getChatList. It emits the same
        // BaseDataArticleBean type as getOfficeList, so both view callbacks receive that bean
        // type.
        return Api.getDefault(1)
                .getChatList(Api.getCacheControl(), map)
                .map(new Func1<BaseDataArticleBean, BaseDataArticleBean>() {
                    @Override
                    public BaseDataArticleBean call(BaseDataArticleBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataArticleBean>io_main());
    }


    /**
     * 智报
     */
    @Override
    public Observable<BaseDataArticleBean> getPaperCatalogueList(Map<String, Object> map) {
        // The paper catalogue list calls getPaperCatalogueList on the service and also emits a
        // BaseDataArticleBean.
        return Api.getDefault(1)
                .getPaperCatalogueList(Api.getCacheControl(), map)
                .map(new Func1<BaseDataArticleBean, BaseDataArticleBean>() {
                    @Override
                    public BaseDataArticleBean call(BaseDataArticleBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataArticleBean>io_main());
    }

    /**
     * 办公一族书籍列表
     */
    @Override
    public Observable<BaseDataListBean> getOfficeBottomList(Map<String, Object> map) {
        // getOfficeBottomList calls getOfficeBookList. It is the only method in this class whose
        // stream emits BaseDataListBean.
        return Api.getDefault(1)
                .getOfficeBookList(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
    /**
     * 精美图库列表
     */
    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> map) {
        // The image list calls getImageList and emits BaseWordListBean, the same type as
        // getPhotoTextList below.
        return Api.getDefault(1)
                .getImageList(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 图文文库列表
     */
    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map) {
        // The picture-and-text list calls getPhotoTextList. Like every method here, it uses the
        // getDefault(1) service and the same cache-control value.
        return Api.getDefault(1)
                .getPhotoTextList(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

}

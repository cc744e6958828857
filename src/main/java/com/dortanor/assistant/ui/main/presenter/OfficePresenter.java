/*
 * Connects the office screens to OfficeModel for six lists. Each method subscribes an RxSubscriber
 * of the model's bean type and adds the Subscription to mRxManage. onStart shows R.string.loading,
 * _onNext hands the bean to a view callback named after the list and then calls stopLoading, and
 * _onError shows the message. The subscriber type must match the model method's return type:
 * BaseDataArticleBean for the office, center and paper catalogue lists, BaseDataListBean for the
 * bottom list, and BaseWordListBean for the image and picture-text lists.
 */
package com.dortanor.assistant.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * 办公一族列表
 */

public class OfficePresenter extends OfficeContract.Presenter {
    /**
     * 办公一族
     *
     * @param map
     */
    @Override
    public void getOfficeList(Map<String, Object> map) {
        // The subscription is registered with mRxManage as soon as subscribe returns, while the
        // request may still be running.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseDataArticleBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading text is requested only after super.onStart has run.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArticleBean baseBean) {
                // returnOfficeList receives the article bean first, and the loading state ends
                // only afterwards.
                mView.returnOfficeList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Only the message is shown; this path does not call stopLoading.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is left to RxSubscriber's own onError without change.
                super.onError(e);
            }
        }));
    }

    /**
     * 办公一族一级列表
     *
     * @param map
     */
    @Override
    public void getOfficeCenterList(Map<String, Object> map) {
        // The center list is served by OfficeModel's getChatList call and also emits
        // BaseDataArticleBean.
        mRxManage.add(mModel.getOfficeCenterList(map).subscribe(new RxSubscriber<BaseDataArticleBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArticleBean baseBean) {
                // The result goes to returnOfficeCenterList, a separate callback from
                // returnOfficeList even though the bean type is the same.
                mView.returnOfficeCenterList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getPaperCatalogueList(Map<String, Object> map) {
        // The paper catalogue list subscribes to getPaperCatalogueList with an article-bean
        // subscriber.
        mRxManage.add(mModel.getPaperCatalogueList(map).subscribe(new RxSubscriber<BaseDataArticleBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArticleBean baseBean) {
                // returnPaperCatalogueList is called before stopLoading, as in the other lists.
                mView.returnPaperCatalogueList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * 办公一族底部
     *
     * @param map
     */
    @Override
    public void getOfficeBottomList(Map<String, Object> map) {
        // The bottom list is the only one here using a BaseDataListBean subscriber, because
        // OfficeModel's book-list stream emits that type.
        mRxManage.add(mModel.getOfficeBottomList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                // The book-list bean goes to returnOfficeBottomList.
                mView.returnOfficeBottomList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * 精美图库列表
     *
     * @param map
     */
    @Override
    public void getImageList(Map<String, Object> map) {
        // The image list subscribes with a BaseWordListBean subscriber, matching getImageList in
        // the model.
        mRxManage.add(mModel.getImageList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseBean) {
                // returnImageList gets the bean, and loading stops after it.
                mView.returnImageList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }


    /**
     * 图文文库
     * @param map
     */
    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        // The picture-and-text list follows the same flow with a BaseWordListBean subscriber.
        mRxManage.add(mModel.getPhotoTextList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseBean) {
                // The result goes to returnPhotoTextList, and then stopLoading runs.
                mView.returnPhotoTextList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is handed up unchanged, completing the same error path as the
                // other five lists.
                super.onError(e);
            }
        }));
    }

}

/*
 * Connects the home screen's view to HomeModel for application data, update checks and the
 * configuration fetch. Each method subscribes an RxSubscriber to the model stream and registers
 * the Subscription with mRxManage. Loading is shown in onStart, and the result goes to the
 * matching view callback before stopLoading. Failures reach the view only as
 * showErrorTip(message).
 */
package com.dortanor.assistant.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.main.contract.HomeContract;

import java.util.Map;

/**
 * 首页
 */

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        // putApplicationInfo subscribes with a BaseWordListBean subscriber, matching the type of
        // HomeModel's stream for this call.
        mRxManage.add(mModel.putApplicationInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseBean) {
                mView.returnApplicationInfo(baseBean);
                // stopLoading follows returnApplicationInfo, so the view handles the data before
                // the loading state ends.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Only the message string reaches the view; the Throwable itself stays in
                // RxSubscriber.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        // The update check uses a BaseDataListBean subscriber and reports to returnAppUpdateInfo.
        mRxManage.add(mModel.getAppUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                mView.returnAppUpdateInfo(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is passed up unchanged, the same as in the other handlers.
                super.onError(e);
            }
        }));
    }

    @Override
    public void getUpFileMap(Map<String, Object> map) {
        // getUpFileMap subscribes to HomeModel.getUpFileMap, whose data comes from the
        // getConfigDataInfo call.
        mRxManage.add(mModel.getUpFileMap(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                // The bean goes to returnUpFileMap before loading is stopped.
                mView.returnUpFileMap(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // No stopLoading call is made on this error path, the same as in the other two
                // methods of this class.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}

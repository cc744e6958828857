/*
 * Runs the startup requests for settings, the splash advert, payment status and user information
 * through SplashModel. Each method subscribes an RxSubscriber and adds the Subscription to
 * mRxManage. The view sees showLoading, then either its return callback or showErrorTip, and then
 * stopLoading. The four methods are independent and this class does not order them, so any
 * ordering depends on when the caller invokes them.
 */
package com.dortanor.assistant.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * 联网加载页面逻辑执行方法
 */

public class SplashPresenter extends SplashContract.Presenter {
    /**
     * Overrides the presenter's own onStart just to call the base version. It is not the
     * subscribers' onStart, which shows loading for each request.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        // The common settings request subscribes to SplashModel.getSettingCommonInfo, whose data
        // comes from getCommonUpdateInfo.
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean commonConfigDataBean) {
                // returnCommonData receives the bean before stopLoading.
                mView.returnCommonData(commonConfigDataBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // A failure shows the error tip, and the loading stops as after a success.
                mView.showErrorTip(message);
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        // The splash advert request follows the same pattern, with its result going to
        // returnSplashAdvertData.
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                mView.returnSplashAdvertData(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // The loading state is cleared after the error tip, as on the success path.
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // Payment status subscribes to the model stream that uses Api.getDefault(3).
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean commonConfigDataBean) {
                // returnPayStatusInfo gets the bean, and then loading stops.
                mView.returnPayStatusInfo(commonConfigDataBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // Errors stop the loading state here as well, after showErrorTip.
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        // User information follows the same pattern.
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean commonConfigDataBean) {
                // The user information bean is passed to returnUserInformationInfo before
                // stopLoading.
                mView.returnUserInformationInfo(commonConfigDataBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is passed unchanged to RxSubscriber.onError, as in every
                // subscriber in this class.
                super.onError(e);
            }
        }));
    }
}

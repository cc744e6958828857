/*
 * Runs one request for the file screen: getUpFileMap hands the caller's map unchanged to mModel,
 * subscribes, and routes start, result and error to mView, keeping the subscription in mRxManage.
 */
package com.dortanor.assistant.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.mine.contract.FileContract;

import java.util.Map;

/**
 * 文件系统
 */

public class FilePresenter extends FileContract.Presenter {
    @Override
    public void getUpFileMap(Map<String, Object> map) {
        // The result arrives as a BaseDataListBean, and a failure reaches the view only as a
        // message string through showErrorTip.
        mRxManage.add(mModel.getUpFileMap(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                // The bean reaches returnUpFileMap before stopLoading is called.
                mView.returnUpFileMap(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

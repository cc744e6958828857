/*
 * Connects the three word-lookup screens to DictionaryModel. Each method subscribes an
 * RxSubscriber to the model's Observable and hands the Subscription to mRxManage. The subscriber's
 * onStart shows the loading text, _onNext passes the bean to the matching view callback and then
 * stops loading, and _onError shows the message as an error tip. mModel, mView, mContext and
 * mRxManage are inherited from DictionaryContract.Presenter and must be set before any of these
 * methods runs, or the first dereference throws.
 */
package com.dortanor.assistant.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.main.contract.DictionaryContract;

import java.util.Map;

/**
 * 字典（包括同义反义词，成语等）
 */

public class DictionaryPresenter extends DictionaryContract.Presenter {
    /**
     * 字典查询字典
     *
     * @param map
     */
    @Override
    public void getDictionaryInfo(Map<String, Object> map) {
        // The Subscription returned by subscribe is handed straight to mRxManage rather than kept
        // in a field of this class.
        mRxManage.add(mModel.getDictionaryInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // super.onStart runs first so RxSubscriber's own start handling happens before the
                // view shows the R.string.loading text. Both happen before any result arrives.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                // The view gets the bean before stopLoading, so returnDictionaryList runs while
                // the loading state is still shown.
                mView.returnDictionaryList(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // This failure path only forwards the message text to showErrorTip; stopLoading is
                // not called here.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // Passes the Throwable unchanged to RxSubscriber.onError, so the behaviour is the
                // same as not overriding it.
                super.onError(e);
            }
        }));
    }


    /**
     * 同义反义词
     *
     * @param map
     */
    @Override
    public void getSynonymsAndAntonymsInfo(Map<String, Object> map) {
        // Same subscription pattern as getDictionaryInfo, but driven by the synonyms and antonyms
        // stream.
        mRxManage.add(mModel.getSynonymsAndAntonymsInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                // Delivers the result to returnSynonymsAndAntonymsList, and only then clears the
                // loading state.
                mView.returnSynonymsAndAntonymsList(baseBean);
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
     * 成语
     *
     * @param map
     */
    @Override
    public void getIdiomsInfo(Map<String, Object> map) {
        // The idiom lookup repeats the pattern. Its result goes to returnIdiomsInfo, and errors go
        // to the same showErrorTip.
        mRxManage.add(mModel.getIdiomsInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseBean) {
                mView.returnIdiomsInfo(baseBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // As in the other two lookups, the Throwable is handed on to the base class
                // without any change.
                super.onError(e);
            }
        }));
    }
}

/*
 * Builds the network streams for three word lookups: dictionary entries, synonyms and antonyms,
 * and idioms. Each method sends the caller's query map, together with Api.getCacheControl(), to
 * the matching call on the service from Api.getDefault(1). It passes each BaseDataListBean on
 * unchanged, applies RxSchedulers.io_main(), and returns the Observable for DictionaryPresenter to
 * subscribe to.
 */
package com.dortanor.assistant.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.main.contract.DictionaryContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 字典（包括同义反义词，成语等）
 */

public class DictionaryModel implements DictionaryContract.Model {
    /**
     * 字典查询字典
     */
    @Override
    public Observable<BaseDataListBean> getDictionaryInfo(Map<String, Object> map) {
        // The map is forwarded exactly as given, and no keys are added, removed or checked here.
        // Whatever query parameters the caller puts in it are what the service call receives.
        return Api.getDefault(1)
                .getDictionaryInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        // Returns the bean it receives, so subscribers get the same object the Api
                        // call emitted, with no filtering or conversion.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }


    /**
     * 同义反义词
     */
    @Override
    public Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(Map<String, Object> map) {
        // Builds the same request as the dictionary lookup, but sends it through the service's
        // getSynonymsAndAntonymsInfo and keeps the same BaseDataListBean result type.
        return Api.getDefault(1)
                .getSynonymsAndAntonymsInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 成语
     */
    @Override
    public Observable<BaseDataListBean> getIdiomsInfo(Map<String, Object> map) {
        // Idiom lookups follow the same steps and go to getIdiomsInfo on the getDefault(1)
        // service.
        return Api.getDefault(1)
                .getIdiomsInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

/*
 * Fetches configuration data by calling getConfigDataInfo on Api.getDefault(1), passing the
 * cache-control value and the caller's map. The reply is delivered unchanged, composed with
 * RxSchedulers.io_main.
 */
package com.dortanor.assistant.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.ui.mine.contract.FileContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 文件系统：配置项（下载地址）
 */

public class FileModel implements FileContract.Model {
    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map) {
        return Api.getDefault(1)
                .getConfigDataInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        // An identity map: the bean passes through as it was received.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

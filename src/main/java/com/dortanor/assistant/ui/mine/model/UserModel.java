/*
 * Builds every UserContract model call the same way. It takes a client from Api.getDefault, calls
 * the endpoint with Api.getCacheControl() and the caller's map, passes the reply through an
 * identity map, and composes RxSchedulers.io_main. The presenter subscribes to the returned
 * observable. Reply codes such as a value other than "200" are not checked here and are left to
 * the view.
 */
package com.dortanor.assistant.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.dortanor.assistant.api.Api;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 用户：登录注册、用户信息、会员与支付。支付的调用走 Api.getDefault(3)，其余走 Api.getDefault(1)。
 */

public class UserModel implements UserContract.Model {
    /**
     * 登录
     */
    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map) {
        // The bean reaches returnLoginInfo as the server sent it, with its code and message.
        return Api.getDefault(1)
                .getLoginInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        // The identity map used in every method here; it does not change, filter
                        // or check the bean.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 注册
     */
    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map) {
        // Same chain as the login call on client 1; only the endpoint differs.
        return Api.getDefault(1)
                .getRegisterInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 获取验证码
     */
    @Override
    public Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> map) {
        // The only call typed BaseDataStringBean, so its map and compose steps carry that type.
        return Api.getDefault(1)
                .getRegisterVerifyInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    /**
     * 修改密码
     */
    @Override
    public Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> map) {
        // Client 1, with the caller's map sent as it is.
        return Api.getDefault(1)
                .getChangePasswordInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 用户信息
     */
    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map) {
        // RechargeVipActivity sends app_sso_token here. From the reply it stores memberType and
        // memberFlag in MyApplication and shows phonenumber and vipExpirationTime.
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 意见反馈
     */
    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map) {
        // Client 1; the feedback content travels only in the caller's map.
        return Api.getDefault(1)
                .getQuestionInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 联系方式
     */
    @Override
    public Observable<BaseDataListBean> getContactInfo(Map<String, Object> map) {
        // Client 1, with the same pass-through chain as the other account calls.
        return Api.getDefault(1)
                .getContactInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 注销账号
     */
    @Override
    public Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> map) {
        // Client 1; the reply reaches returnLoginOffMemberInfo unchanged.
        return Api.getDefault(1)
                .getLoginOffMemberInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 配置项
     */
    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map) {
        // Calls getConfigDataInfo on client 1, the same endpoint and chain as
        // FileModel.getUpFileMap.
        return Api.getDefault(1)
                .getConfigDataInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 会员权益
     */
    @Override
    public Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> map) {
        // RechargeVipActivity sends only appCode and puts the returned list into its member-rights
        // grid.
        return Api.getDefault(1)
                .getVipJurisdictionInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 支付开关
     */
    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map) {
        // Sent with appCode, channelAbbreviation and appVersionCode. RechargeVipActivity treats a
        // paySwitch, aliSwitch or wxSwitch of "0" in the reply as off.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 会员套餐
     */
    @Override
    public Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> map) {
        // RechargeVipActivity sends appCode and splits the returned plans by planType: "2" fills
        // the counted rows and any other type fills the time rows, three of each at most.
        return Api.getDefault(3)
                .getPayMealsInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 支付宝下单
     */
    @Override
    public Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> map) {
        // An order request carrying appCode, app_sso_token and planId. The reply's payBody is
        // handed as it is to the Alipay PayTask.
        return Api.getDefault(3)
                .getPayForAliInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 微信下单
     */
    @Override
    public Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> map) {
        // Takes the same order map as the Alipay call; here payBody is parsed as JSON to fill the
        // WeChat PayReq fields.
        return Api.getDefault(3)
                .getPayForWxInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

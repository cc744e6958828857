/*
 * Connects the account, feedback and payment screens to their model. Each public method takes a
 * parameter map from the view, passes it unchanged to the mModel call of the same name, and
 * subscribes an RxSubscriber whose callbacks go to mView. Every request shows the R.string.loading
 * text on start, hands its bean to the matching return method on the view and then calls
 * stopLoading, and reports a failure through showErrorTip. Subscriptions are added to mRxManage,
 * the holder shared with the base presenter. The presenter keeps no state of its own and does no
 * checks on the map.
 */
package com.dortanor.assistant.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * 用户：登录注册、用户信息、会员与支付
 */

public class UserPresenter extends UserContract.Presenter {
    /**
     * 登录
     */
    @Override
    public void getLoginInfo(Map<String, Object> map) {
        // The map goes to mModel.getLoginInfo as given, so every login field the request needs
        // must already be in it. Each subscriber in this presenter gets false as its second
        // argument.
        mRxManage.add(mModel.getLoginInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                // super.onStart() runs first, so RxSubscriber's own start handling is kept before
                // the loading text is shown.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                // The view gets the BaseDataListBean first and the loading text is stopped only
                // afterwards, so returnLoginInfo runs while the indicator is still up.
                mView.returnLoginInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 注册
     */
    @Override
    public void getRegisterInfo(Map<String, Object> map) {
        // Follows the login flow, with the map sent to mModel.getRegisterInfo and the
        // BaseDataListBean handed to returnRegisterInfo.
        mRxManage.add(mModel.getRegisterInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnRegisterInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 获取验证码
     */
    @Override
    public void getRegisterVerifyInfo(Map<String, Object> map) {
        // Unlike most calls here, this one is typed to BaseDataStringBean, so the model's
        // getRegisterVerifyInfo must emit that type.
        mRxManage.add(mModel.getRegisterVerifyInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataStringBean bean) {
                // The string bean goes to returnRegisterVerifyInfo unread. Any countdown or resend
                // rule is not kept by this presenter.
                mView.returnRegisterVerifyInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 修改密码
     */
    @Override
    public void getChangePasswordInfo(Map<String, Object> map) {
        // The map is forwarded to mModel.getChangePasswordInfo as is. The presenter neither reads
        // nor digests any password field in it.
        mRxManage.add(mModel.getChangePasswordInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnChangePasswordInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 用户信息
     */
    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        // A second call while one is still pending adds another subscription to mRxManage; nothing
        // here drops the earlier one.
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                // The user data is passed whole to returnUserInformationInfo; the presenter stores
                // none of it.
                mView.returnUserInformationInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 意见反馈
     */
    @Override
    public void getQuestionInfo(Map<String, Object> map) {
        // Forwards the map to getQuestionInfo. The view learns the outcome only through
        // returnQuestionInfo or showErrorTip.
        mRxManage.add(mModel.getQuestionInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnQuestionInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 联系方式
     */
    @Override
    public void getContactInfo(Map<String, Object> map) {
        // getContactInfo uses the shared pattern. Its result type is BaseDataListBean, like most
        // calls in this presenter.
        mRxManage.add(mModel.getContactInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnContactInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 注销账号
     */
    @Override
    public void getLoginOffMemberInfo(Map<String, Object> map) {
        // The map goes to getLoginOffMemberInfo. The presenter itself clears no local login state;
        // it only hands the bean to returnLoginOffMemberInfo.
        mRxManage.add(mModel.getLoginOffMemberInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnLoginOffMemberInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 配置项
     */
    @Override
    public void getUpFileMap(Map<String, Object> map) {
        // Uses the same model call and view callback names as FilePresenter, but here mModel and
        // mView are the ones typed by UserContract.
        mRxManage.add(mModel.getUpFileMap(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpFileMap(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 会员权益
     */
    @Override
    public void getVipJurisdictionInfo(Map<String, Object> map) {
        // Typed to BaseWordListBean, as getPayMealsInfo is. The subscriber's type must match what
        // the model's getVipJurisdictionInfo emits.
        mRxManage.add(mModel.getVipJurisdictionInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                // The word list goes unread to returnVipJurisdictionInfo before loading stops.
                mView.returnVipJurisdictionInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 支付开关
     */
    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // getPayStatusInfo yields a BaseDataListBean. The presenter reads nothing in it and passes
        // it whole to returnPayStatusInfo.
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayStatusInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 会员套餐
     */
    @Override
    public void getPayMealsInfo(Map<String, Object> map) {
        // The meal list arrives as a BaseWordListBean and goes unread to returnPayMealsInfo.
        mRxManage.add(mModel.getPayMealsInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPayMealsInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 支付宝下单
     */
    @Override
    public void getPayForAliInfo(Map<String, Object> map) {
        // The order map goes to getPayForAliInfo. The presenter starts no payment itself; it only
        // hands the resulting BaseDataListBean to returnPayForAliInfo.
        mRxManage.add(mModel.getPayForAliInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForAliInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * 微信下单
     */
    @Override
    public void getPayForWxInfo(Map<String, Object> map) {
        // The Wx counterpart of the Ali call, with the same flow: the map goes to getPayForWxInfo
        // and the result to returnPayForWxInfo.
        mRxManage.add(mModel.getPayForWxInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForWxInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

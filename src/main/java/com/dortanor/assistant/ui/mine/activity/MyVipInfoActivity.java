/*
 * VIP details screen. initView sets up a four-column grid and then sends two independent requests:
 * user information using MyApplication.access_token, and the VIP privilege list for the app code.
 * returnUserInformationInfo shows the phone and expiry date and updates the VIP flag.
 * returnVipJurisdictionInfo refills the grid. Both recharge views open RechargeVipActivity.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.dortanor.assistant.ui.mine.contract.UserContract;
import com.dortanor.assistant.ui.mine.model.UserModel;
import com.dortanor.assistant.ui.mine.presenter.UserPresenter;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe：我的VIP 详细信息
 */
public class MyVipInfoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_my_vip_username)
    TextView tvName;
    @BindView(R.id.tv_my_vip_date)
    TextView tvDate;

    @BindView(R.id.rv_my_vip_recharge_tips)
    RecyclerView rvTips;


    private VipInfoIntroductionAdapter mAdapterIntroduction;
    /**
     * The adapter was given this exact list, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();


    private String memberType;
    private int isVip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    /**
     * 返回
     **/

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    /**
     * 充值Vip
     **/
    @OnClick({R.id.ll_my_vip_recharge_one, R.id.btn_my_vip_recharge_one})
    public void clickRecharge() {
        startActivity(new Intent(this, RechargeVipActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color._333333);
        // The adapter is built before the requests go out, so a privilege reply always has an
        // adapter to notify.
        initAdapter();
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);


        HashMap<String, Object> jurisdictionMap = new HashMap<>();
        jurisdictionMap.put("appCode", AppConstant.APP_CODE);
        mPresenter.getVipJurisdictionInfo(jurisdictionMap);
    }

    private void initAdapter() {
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // Four spans lay items out in rows of four, so 9 items make 3 rows (4, 4, 1). Vertical
        // scrolling and nested scrolling are turned off, so the grid itself never scrolls.
        rvTips.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);

    }

    /**
     * The loading and error hooks do nothing here, so a failed request leaves the views with their
     * layout text.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {

    }


    @Override
    public void returnUserInformationInfo(BaseDataListBean result) {
        // A "500" reply clears MyApplication.access_token to "". The name and date views are left
        // as they are.
        if (result.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (result.getCode().equals("200")) {
            // The phone number is what fills the name view; appending "" turns it into text.
            if (result.getData().getPhonenumber() != null) {
                tvName.setText(result.getData().getPhonenumber() + "");
            }
            if (result.getData().getVipExpirationTime() != null) {
                tvDate.setText("会员有效期至：" + result.getData().getVipExpirationTime());
            }
            // Same rule as at login: only a memberFlag of 1 counts as VIP.
            if (result.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
            if(result.getData().getMemberType()!=null){
                memberType=result.getData().getMemberType();
            }

        }

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean result) {

        // Null data leaves the grid as it is. A non-null list replaces every item, and an empty
        // list empties the grid.
        if (result.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(result.getData());
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean result) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean result) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean result) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean result) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean result) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean result) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean result) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean result) {

    }
}

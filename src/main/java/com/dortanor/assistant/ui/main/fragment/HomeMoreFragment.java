/*
 * Builds a tab screen that shows the user's remaining, used and total counts, two statement texts,
 * and a set of entries that open other screens. initView sends a user-information request only
 * when MyApplication.access_token is not empty. The presenter answers through
 * returnUserInformationInfo, which updates the shared MyApplication token and isVip values and
 * fills the three count views. The first-run dialog and the gift button wire the same dialog, and
 * both write "first_gift" as false. Clicks reach the handlers through the @OnClick annotations, so
 * every bound id must exist in fragment_home_more.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.ArticleSubActivity;
import com.dortanor.assistant.ui.main.activity.MainActivity;
import com.dortanor.assistant.ui.main.activity.OutlineCreateActivity;
import com.dortanor.assistant.ui.main.activity.StatementDetailsActivity;
import com.dortanor.assistant.ui.main.activity.StatementListActivity;
import com.dortanor.assistant.ui.main.activity.StudyTemplateActivity;
import com.dortanor.assistant.ui.mine.contract.UserContract;
import com.dortanor.assistant.ui.mine.model.UserModel;
import com.dortanor.assistant.ui.mine.presenter.UserPresenter;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.HashMap;

/**
 * Acts as the View side of UserContract, but only showErrorTip and returnUserInformationInfo do
 * any work here.
 */
public class HomeMoreFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {

    public static final String TAG = HomeMoreFragment.class.getSimpleName();

    @BindView(R.id.tv_fragment_residue_count)
    TextView tvResidueCount;

    @BindView(R.id.tv_fragment_usage_count)
    TextView tvUsageCount;

    @BindView(R.id.tv_fragment_total_count)
    TextView tvTotalCount;

    @BindView(R.id.tv_fragment_more_statement_one)
    TextView tvStatementOne;

    @BindView(R.id.tv_fragment_more_statement_two)
    TextView tvStatementTwo;

    @Override
    public void initPresenter() {
        // Hands this fragment and the model to the presenter, so that request results come back to
        // the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_more;
    }

    @Override
    protected void initView() {
        // With an empty token no request is sent and the count views keep their layout text; the
        // token travels under the key "app_sso_token".
        if(!MyApplication.access_token.equals("")){
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(map);
        }

        // 设置郑重声明
        tvStatementOne.setText("本人郑重声明:\n"
                + "兹提交的毕业论文(设计)《》，是本人在指导老师的指导下独立研究、撰写的成果:"
                + "论文(设计)未剽窃、抄袭他人的学术观点、思想和成果，未篡改研究数据，论文(设计)中所引用的文字、研究成果均已在论文(设计)中以明确的方式标明:"
                + "在毕业论文(设计)工作过程中，本人恪守学术规范，遵守学校有关规定，依法享有和承担由此论文(设计)产生的权利和责任。\n" +
                "\n" +
                "\n" +
                "\n" +
                "                                       声明人(签名):\n" +
                "20**年*月*日\n");

        // Tapping either statement view passes that view's current text on, so changing these
        // strings changes what the detail screen receives.
        tvStatementTwo.setText("本人郑重声明:\n" +
                "我为完成毕业论文(设计)所做的工作和最终呈交的毕业论文\n" +
                "(设计)成果都是在指导教师的指导下独立研究完成的。论文中所\n" +
                "引用的他人研究成果，无论以何种方式发布的，均在论文中以明确\n" +
                "方式标明。\n" +
                "\n" +
                "本声明的法律后果由本人独自承担。\n" +
                "                                              声明人(签名):\n" +
                "20**年*月*日\n");

        // The preference defaults to true, so the dialog appears on the first run. The flag is
        // written false right after show(), so later initView calls skip this block even if
        // neither button is tapped.
        if(PreferenceUtils.getBoolean(getActivity(),"first_gift",true)){
            final Dialog dialog = DialogUtil.showRegTip(getActivity());
            dialog.show();
            PreferenceUtils.putBoolean(getActivity(), "first_gift", false);
            // Both controls are looked up in the dialog's own layout, not in this fragment's
            // views.
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm closes the dialog and then asks the host to change its mine icon;
                    // the cast requires this fragment to be hosted by MainActivity.
                    if (dialog != null) dialog.cancel();
                    ((MainActivity) getActivity()).changeMineIcon();
                }
            });
            //点击取消关闭对话框
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) dialog.cancel();
                }
            });
        }
    }

    @OnClick({R.id.tv_fragment_home_show_gift})
    public void clickGiftDialog() {
        // Shows the same dialog as the first-run block, but on every tap. It also writes
        // first_gift as false, so the automatic dialog is not shown afterwards.
        final Dialog dialog = DialogUtil.showRegTip(getActivity());
        dialog.show();
        PreferenceUtils.putBoolean(getActivity(), "first_gift", false);
        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.cancel();
                ((MainActivity) getActivity()).changeMineIcon();
            }
        });
        //点击取消关闭对话框
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.cancel();
            }
        });
    }

    @OnClick({R.id.tv_fragment_more_statement_one})
    public void clickStatementOne() {
        Intent intent = new Intent(getActivity(), StatementDetailsActivity.class);
        // The text goes under the "result" extra, read from the TextView at click time.
        intent.putExtra("result",tvStatementOne.getText().toString());
        startActivity(intent);
    }

    @OnClick({R.id.tv_fragment_more_statement_two})
    public void clickStatementTwo() {
        Intent intent = new Intent(getActivity(), StatementDetailsActivity.class);
        intent.putExtra("result",tvStatementTwo.getText().toString());
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_more_statement})
    public void clickStatement() {
        startActivity(new Intent(getActivity(), StatementListActivity.class));
    }

    @OnClick({R.id.rl_activity_center_one})
    public void clickCenterOne() {
        // The four template entries differ only in the pdf_url, word_url and title extras they
        // pass to StudyTemplateActivity.
        Intent intent = new Intent(getActivity(), StudyTemplateActivity.class);
        intent.putExtra("pdf_url", "zhuanke.pdf");
        intent.putExtra("word_url", "zhuanke.docx");
        intent.putExtra("title","专科通用模板");
        startActivity(intent);
    }

    @OnClick({R.id.rl_activity_center_two})
    public void clickCenterTwo() {
        Intent intent = new Intent(getActivity(), StudyTemplateActivity.class);
        intent.putExtra("pdf_url", "benke.pdf");
        intent.putExtra("word_url", "benke.docx");
        intent.putExtra("title","本科通用模板");
        startActivity(intent);
    }

    @OnClick({R.id.rl_activity_center_three})
    public void clickCenterThree() {
        Intent intent = new Intent(getActivity(), StudyTemplateActivity.class);
        intent.putExtra("pdf_url", "shuoshi.pdf");
        intent.putExtra("word_url", "shuoshi.docx");
        intent.putExtra("title","硕士通用模板");
        startActivity(intent);
    }

    @OnClick({R.id.rl_activity_center_four})
    public void clickCenterFour() {
        Intent intent = new Intent(getActivity(), StudyTemplateActivity.class);
        intent.putExtra("pdf_url", "boshi.pdf");
        intent.putExtra("word_url", "boshi.docx");
        intent.putExtra("title","博士通用模板");

        startActivity(intent);
    }

    @OnClick({R.id.rl_fragment_more_sub})
    public void clickSub() {
        // ArticleSubActivity serves two entries; the "type" extra ("sub" here, "english" in
        // clickEnglish) is the only difference between them.
        Intent intent = new Intent(getActivity(), ArticleSubActivity.class);
        intent.putExtra("type", "sub");
        startActivity(intent);
    }

    @OnClick({R.id.rl_fragment_more_outline})
    public void clickOutline() {
        startActivity(new Intent(getActivity(), OutlineCreateActivity.class));
    }

    @OnClick({R.id.rl_fragment_more_english})
    public void clickEnglish() {
        Intent intent = new Intent(getActivity(), ArticleSubActivity.class);
        intent.putExtra("type", "english");
        startActivity(intent);
    }

    /**
     * This override and the onHiddenChanged and onStart overrides only call the superclass and add
     * no behaviour.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showErrorTip(String msg) {
        // An error only stops the progress dialog; no message is shown and the count views keep
        // their current text.
        stopProgressDialog();
    }

    /**
     * This fragment sends only getUserInformationInfo, so the remaining contract callbacks have
     * nothing to handle and are left empty.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {
        // Code "500" clears the shared token, so the next initView sends no request. Code "200"
        // sets isVip to 1 when memberFlag is 1, and to 0 otherwise. Any other code leaves both
        // values as they were.
        if(baseDataListBean.getCode().equals("500")){
            MyApplication.access_token = "";
        }else if(baseDataListBean.getCode().equals("200")){
            if(baseDataListBean.getData().getMemberFlag() == 1){
                MyApplication.isVip = 1;
            }else{
                MyApplication.isVip = 0;
            }
        }
        // The counts are read whatever the code was. Any exception while reading or setting them,
        // such as from absent data, is caught, and the views keep their previous text.
        try {
            int residueCount = baseDataListBean.getData().getVipUsageCount();
            int totalCount = baseDataListBean.getData().getVipTotalCount();
            tvResidueCount.setText(residueCount + "");
            tvTotalCount.setText(totalCount + "");
            // The third view shows total minus the getVipUsageCount value. For example, with
            // values 3 and 10 the views read 3, 10 and 7.
            tvUsageCount.setText((totalCount - residueCount) + "");
        } catch (Exception ex) {
        }
    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

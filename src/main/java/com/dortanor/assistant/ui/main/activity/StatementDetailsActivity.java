/*
 * Shows one text passed in by the caller under the "result" intent extra and lets the user copy it
 * to the clipboard; the back icon finishes the activity. It implements the office view contract,
 * but every callback is empty and initPresenter does nothing, so no presenter data reaches this
 * screen.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.utils.StatusBarUtil;

public class StatementDetailsActivity extends BaseActivity<OfficePresenter, OfficeModel>
        implements OfficeContract.View {

    /**
     * Filled from the intent in initView and read again by clickCopy, so the copied text is what
     * is shown.
     */
    @BindView(R.id.tv_activity_statement_result)
    TextView tvResult;

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statement_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // StatementListActivity sends the declaration under the key "result"; when the extra is
        // absent, the text view keeps its layout content.
        Intent intent = getIntent();
        String result = intent.getStringExtra("result");
        if (result!=null){
            tvResult.setText(result);
        }
    }

    @OnClick(R.id.btn_activity_statement_details_copy)
    public void clickCopy(){
        // Copies the text shown at click time, not the original extra, so a screen opened without
        // an extra copies the layout's default text. The "lable" string is only the clip's
        // description, and the toast confirms the copy to the clipboard.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("lable",tvResult.getText().toString());
        cmb.setPrimaryClip(clip);
        Toast.makeText(this,"已复制到剪贴板",Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading, error and list callbacks below exist only to satisfy OfficeContract.View and
     * have no effect here.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean result) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean result) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean result) {

    }

    @Override
    public void returnImageList(BaseWordListBean result) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean result) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean result) {

    }
}

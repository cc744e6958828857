/*
 * Shows a keyword-driven text screen. clickSearch checks login and the VIP gate before anything
 * else. When both pass, refresh sends the keyword, app code, login token and cateName to the
 * shared office presenter. The reply comes back through returnImageList, which picks one entry at
 * random, renders its HTML into tvMainWord and closes the progress dialog that clickSearch opened.
 * The displayed text can then be copied, edited in a dialog, or replaced by the keyword through
 * returnOfficeBottomList. searchWord and cateName are the state these handlers share.
 */
package com.dortanor.assistant.ui.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.utils.share.Share2;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.HashMap;
import java.util.Random;

public class NewArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.tv_home_main_key_word)
    TextView tvMainWord;//主界面文字
    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;//搜索关键词

    /**
     * Keyword of the last accepted search. returnOfficeBottomList puts it in place of the
     * placeholder "replace", and clickClear resets it to empty.
     */
    private String searchWord="";

    /**
     * Category sent as "cateName" in every request. initView sets it once from the "type" extra.
     */
    private String cateName="";


    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_article;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so request results come back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        cateName=getIntent().getStringExtra("type");
        // A missing or empty "type" extra falls back to the category "0", so the request never
        // carries a null category.
        if (cateName==null||cateName.equals("")){
            cateName="0";
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog opened in clickSearch, so a failed request does not leave it
        // showing.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseBean) {
        // Expects getData() to be non-null. A null content leaves the current text unchanged.
        if (baseBean.getData().getContent()!=null){
            tvMainWord.setText(baseBean.getData().getContent());
            // Every literal "replace" in the received text becomes the current searchWord. For
            // example, "About replace" with searchWord "AI" becomes "About AI". With an empty
            // searchWord the placeholder is simply removed.
            tvMainWord.setText(tvMainWord.getText().toString().replace("replace",searchWord));
        }
    }

    @OnClick(R.id.tv_home_click_search)
    public void clickSearch() {
        // The token must be non-null here. An empty token means no login, so the login screen
        // opens and no request is made.
        if (MyApplication.access_token.equals("")){
            startActivity(new Intent(this, LoginActivity.class));
        }else if (MyApplication.getOpenVip()&&!MyApplication.getVip()){
            Dialog dialog = DialogUtil.showVideoAdConfirm(this);
            dialog.show();
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // Confirm opens the recharge screen. No search runs from this branch.
                    startActivity(new Intent(NewArticleActivity.this, RechargeVipActivity.class));
                    stopProgressDialog();
                }
            });
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        }else {
            // Whitespace-only input counts as empty and shows the toast. An accepted keyword is
            // stored untrimmed.
            if (etKeyWord.getText().toString().trim().equals("")){
                Toast.makeText(this,"请输入关键词后重试",Toast.LENGTH_SHORT).show();
            }else {
                searchWord=etKeyWord.getText().toString();
                // This dialog is closed later by returnImageList on success or by showErrorTip on
                // failure.
                startProgressDialog();
                refresh();
            }
        }
    }

    @OnClick(R.id.tv_home_copy_all_word)
    public void clickCopy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever is displayed now as plain text, including edits made through clickEdit.
        cmb.setPrimaryClip(ClipData.newPlainText("lable", tvMainWord.getText().toString()));
        Toast.makeText(NewArticleActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_home_edit_all_word)
    public void clickEdit() {
        Dialog dialogEdit = DialogUtil.showEditWordTip(this);
        dialogEdit.show();
        EditText etDesc = dialogEdit.findViewById(R.id.tv_dialog_main_edit_desc);
        TextView tvConfirm = dialogEdit.findViewById(R.id.tv_dialog_main_edit_confirm);
        TextView tvCancel = dialogEdit.findViewById(R.id.tv_dialog_main_edit_cancel);
        // The edit dialog is prefilled with the trimmed current text. Confirming writes the edited
        // field back exactly as typed.
        etDesc.setText(tvMainWord.getText().toString().trim());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMainWord.setText(etDesc.getText().toString());
                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
    }

    @OnClick(R.id.tv_home_share_all_word)
    public void clickShare() {
        // Shares a fixed invitation text through the system share sheet as text/plain. The
        // displayed article is not included.
        new Share2.Builder(this)
                .setContentType("text/plain")
                .setTextContent("我发现这个论文库很有用，你也来试试吧：\n" +
                        "http://link.example/app")
                .build()
                .shareBySystem();
    }

    @OnClick(R.id.iv_home_clear_search)
    public void clickClear() {
        etKeyWord.setText("");
        // Clearing searchWord as well means a later bottom-list reply will not insert the old
        // keyword.
        searchWord="";
    }

    /**
     * The keyword is read from the edit field again rather than from searchWord, so it is the
     * field's untrimmed text at the time of the call.
     */
    private void refresh(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("keyword",etKeyWord.getText().toString());
        map.put("cateName", cateName);
        mPresenter.getImageList(map);
    }

    @Override
    public void returnImageList(BaseWordListBean data) {
        // An empty list shows the no-content placeholder text instead of a random pick.
        if (data.getData().size()>0){
            // From Android N, fromHtml takes a mode flag, so LEGACY is passed. Older versions use
            // the one-argument form. Both branches pick an index in [0, size): a list of 3 gives
            // 0, 1 or 2. The "" + turns a null content into the text "null".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMainWord.setText(Html.fromHtml("" + data.getData().get(new Random().nextInt(data.getData().size())).getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMainWord.setText(Html.fromHtml("" + data.getData().get(new Random().nextInt(data.getData().size())).getContent()));
            }
        }else {
            tvMainWord.setText("暂无内容");
        }
        // Runs in both branches, so the dialog closes whether or not content came back.
        stopProgressDialog();
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }
}

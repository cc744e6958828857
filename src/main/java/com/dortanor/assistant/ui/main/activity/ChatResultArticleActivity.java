/*
 * Shows a generated writing result and lets the user ask the server to keep writing it. initView
 * reads the category code, the prior text and the conversation context from the launching Intent.
 * The more-writing click checks login, then the trial counter or VIP state, and refresh sends a 继续
 * request through the presenter. The response callbacks append the returned result to the text
 * view and replace jsonMessage with that response, so the next request carries it as context. When
 * the activity is destroyed, the title, category label and full text are stored as a BaseTextBean
 * through the greenDAO session.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.utils.share.Share2;
import com.dortanor.assistant.widget.DialogUtil;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.HashMap;
import java.util.Random;

/**
 * Acts as the View of the office contract. The loading hooks and returnOfficeBottomList,
 * returnPaperCatalogueList and returnPhotoTextList are empty; only the article callbacks,
 * returnImageList and showErrorTip do work.
 */
public class ChatResultArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_home_main_key_word)
    EmojiconTextView tvMainWord;

    @BindView(R.id.tv_activity_chat_type)
    TextView tvType;

    @BindView(R.id.sv_activity_result)
    ScrollView svResult;

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;

    private String searchWord = "";
    private String articleContent;
    private String articleKeyWord;
    /**
     * Category code sent as gptType; A1 to A9 choose the page labels, and a missing code becomes
     * A1.
     */
    private String cateName = "";
    private String typeLength = "";
    /**
     * Title stored with the history record in onDestroy; it is not shown on screen.
     */
    private String sqlTitle = "";
    /**
     * Conversation context sent as messagesListStr, either empty or in the form "[...],", which is
     * the shape both initView and the response callbacks write.
     */
    private String jsonMessage;
    /**
     * Optional limit read from the Intent; refresh adds it to the request only when it is
     * non-empty.
     */
    private String maxTokens;



    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_article_result;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(ChatResultArticleActivity.this, true, R.color.white);
        cateName = getIntent().getStringExtra("type");
        searchWord = getIntent().getStringExtra("title");
        sqlTitle = getIntent().getStringExtra("sql_title");
        articleContent = getIntent().getStringExtra("desc");
        jsonMessage = getIntent().getStringExtra("jsonMessage");
        maxTokens = getIntent().getStringExtra("maxTokens");
        // Missing extras are turned into empty strings so the later equals checks and request
        // values never see null.
        if (maxTokens == null || maxTokens.equals("")){
            maxTokens = "";
        }
        if (jsonMessage == null || jsonMessage.equals("")){
            jsonMessage = "";
        }else {
            // Wraps the incoming JSON so that {"a":1} becomes [{"a":1}], which is the same shape
            // the response callbacks store.
            jsonMessage = "[" + jsonMessage + "],";
        }
        if (cateName == null || cateName.equals("")){
            cateName = "A1";
        }

        if (sqlTitle == null || sqlTitle.equals("")){
            sqlTitle = "";
        }

        if (searchWord == null || searchWord.equals("")){
            searchWord = "";
        }
        // Prior text is shown only when present; otherwise the layout's initial text stays, and
        // later results are appended to it.
        if (articleContent != null && !articleContent.equals("")){
            tvMainWord.setText(articleContent);
        }

        // Codes outside A1 to A9 leave both labels as the layout set them, and the tvTitle text is
        // what onDestroy saves as typeOne.
        switch (cateName) {
            case "A1":
                tvTitle.setText("写文章");
                tvType.setText("文章");
                break;
            case "A2":
                tvTitle.setText("AI续写");
                tvType.setText("AI续写");
                break;
            case "A3":
                tvTitle.setText("创作诗歌");
                tvType.setText("创作诗歌");
                break;
            case "A4":
                tvTitle.setText("报告申论");
                tvType.setText("报告申论");
                break;
            case "A5":
                tvTitle.setText("撰写邮件");
                tvType.setText("撰写邮件");
                break;
            case "A6":
                tvTitle.setText("视频脚本");
                tvType.setText("视频脚本");
                break;
            case "A7":
                tvTitle.setText("哲学探讨");
                tvType.setText("哲学探讨");
                break;
            case "A8":
                tvTitle.setText("旅游计划");
                tvType.setText("旅游计划");
                break;
            case "A9":
                tvTitle.setText("有问必答");
                tvType.setText("有问必答");
                break;
            default:
                break;

        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closes the progress dialog that startSearchGpt opened and shows the message as a short
     * toast.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }


    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    //跳转到更多写作
    @OnClick(R.id.ll_activity_result_more)
    public void clickSearch() {
        // An empty token means the user is not logged in, so LoginActivity opens instead of a
        // request being sent.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(ChatResultArticleActivity.this, LoginActivity.class));
        } else {
            startSearchGpt();
        }
    }

    private void startSearchGpt() {
        // The trial counter defaults to 2, so a new install gets two requests before the gate
        // applies: 2 becomes 1, then 0, and the next click shows the dialog.
        int tryCount = PreferenceUtils.getInt(ChatResultArticleActivity.this, "try_count", 2);
        //开启会员功能
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            //不是会员
            if (tryCount <= 0) {
                // With no trials left, a non-VIP user gets a confirm dialog instead of a request;
                // confirming opens RechargeVipActivity, and cancelling only closes the dialog.
                final Dialog dialog = DialogUtil.showVideoAdConfirm(ChatResultArticleActivity.this);
                dialog.show();
                TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(ChatResultArticleActivity.this, RechargeVipActivity.class));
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

            } else {
                // Opens the progress dialog before the request; the result callbacks and
                // showErrorTip close it.
                startProgressDialog();
                tryCount--;
                PreferenceUtils.putInt(ChatResultArticleActivity.this, "try_count", tryCount);
                refresh();
            }
        } else {
            // When the VIP gate is off or the user is a VIP, the counter is still decremented, so
            // it can go below zero without blocking anything.
            startProgressDialog();
            tryCount--;
            PreferenceUtils.putInt(ChatResultArticleActivity.this, "try_count", tryCount);
            refresh();
        }
    }

    //复制功能
    @OnClick(R.id.tv_home_copy_all_word)
    public void clickCopy() {
        //系统复制
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies everything currently shown, including the original text and every appended
        // continuation.
        ClipData clipData = ClipData.newPlainText("lable", tvMainWord.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    //分享功能
    @OnClick(R.id.tv_home_share_all_word)
    public void clickShare() {
        (new Share2.Builder(this))
                .setContentType("text/plain")
                .setTextContent("我发现这个论文库很有用，你也来试试吧：\nhttp://share.example/bU32qm")
                .build()//构造分享对象
                .shareBySystem();//分享对象
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataBean) {
        stopProgressDialog();
        if (baseDataBean.getData().getResult() != null){
            // Appends rather than replaces, putting a newline before each continuation, then
            // scrolls to the end.
            tvMainWord.setText(tvMainWord.getText()+"\n"+baseDataBean.getData().getResult());
            svResult.fullScroll(ScrollView.FOCUS_DOWN);
            // Replaces the context with this response's data alone, so the next continue request
            // carries the latest reply and not the whole history.
            jsonMessage = "[" + JSONObject.toJSONString(baseDataBean.getData()) +"],";

        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseDataBean) {

    }

    @Override
    protected void onDestroy() {
        // Each destroy stores one history record, even if no request was made: the category label
        // as typeOne, the full text as typeTwo and the current time in milliseconds.
        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
        BaseTextBean baseTextBean = new BaseTextBean();
        baseTextBean.setTitle(sqlTitle);
        baseTextBean.setTypeOne(tvTitle.getText().toString());
        baseTextBean.setTypeTwo(tvMainWord.getText().toString());
        baseTextBean.setTime(System.currentTimeMillis());
        daoSession.insert(baseTextBean);
        super.onDestroy();
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {
        // Same handling as returnOfficeList. A null result closes the progress dialog and leaves
        // the text unchanged.
        stopProgressDialog();
        if (baseDataArticleBean.getData().getResult() != null){
            tvMainWord.setText(tvMainWord.getText()+"\n"+baseDataArticleBean.getData().getResult());
            svResult.fullScroll(ScrollView.FOCUS_DOWN);
            jsonMessage = "[" + JSONObject.toJSONString(baseDataArticleBean.getData()) +"],";
        }
    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {
        // Picks one entry at random and renders its content as HTML; with three entries,
        // nextInt(3) yields 0, 1 or 2.
        if (baseWordListBean.getData().size() > 0) {
            // The flags overload of Html.fromHtml exists only from API 24, so older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMainWord.setText(Html.fromHtml("" + baseWordListBean.getData().get(new Random().nextInt(baseWordListBean.getData().size())).getContent(), Html.FROM_HTML_MODE_LEGACY));
            }else {
                tvMainWord.setText(Html.fromHtml("" + baseWordListBean.getData().get(new Random().nextInt(baseWordListBean.getData().size())).getContent()));
            }
        } else {
            // An empty list shows placeholder text, and this path replaces the text instead of
            // appending to it.
            tvMainWord.setText("暂无内容");
        }
        stopProgressDialog();
    }


    /**
     * Both branches build the same parameters, with keyword fixed to 继续 and the current
     * jsonMessage as context; isGpt only chooses between getOfficeCenterList and getOfficeList on
     * the presenter.
     */
    private void refresh() {
        if (MyApplication.isGpt){
            HashMap<String,Object> map = new HashMap<>() ;
            map.put("appCode", AppConstant.APP_CODE) ;//appId
            map.put("app_sso_token", MyApplication.access_token) ;//appToken
            map.put("gptType", cateName);
            map.put("keyword", "继续");
            map.put("messagesListStr", jsonMessage);
            if (maxTokens != null && !maxTokens.equals("")){
                map.put("maxTokens", maxTokens);
            }
            mPresenter.getOfficeCenterList(map);
        }else {
            HashMap<String,Object> map = new HashMap<>() ;
            map.put("appCode", AppConstant.APP_CODE) ;//appId
            map.put("app_sso_token", MyApplication.access_token) ;//appToken
            map.put("gptType", cateName);
            map.put("keyword", "继续");
            map.put("messagesListStr", jsonMessage);
            if (maxTokens != null && !maxTokens.equals("")){
                map.put("maxTokens", maxTokens);
            }
            mPresenter.getOfficeList(map);
        }
    }


}

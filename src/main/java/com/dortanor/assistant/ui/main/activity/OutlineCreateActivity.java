/*
 * Turns a thesis topic typed in etContent into an outline. clickShare appends the topic to a fixed
 * Chinese instruction and sends it to the office presenter. It calls getOfficeCenterList when
 * MyApplication.isGpt is set and getOfficeList otherwise. Both replies end in
 * returnOfficeCenterList, which closes the progress dialog. For a non-null result it opens
 * OutlineResultActivity with the text and finishes. onDestroy then stores that result in the local
 * database, so a record is written only after a result arrived.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

public class OutlineCreateActivity extends BaseActivity<OfficePresenter,OfficeModel> implements OfficeContract.View {
    @BindView(R.id.et_activity_sub_result_content)
    EditText etContent;//输入内容

    /**
     * Non-null only after a reply carrying a result. onDestroy uses it as the signal to store a
     * history record.
     */
    private String resultText;//结果

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outline_create;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @OnClick(R.id.btn_activity_outline_details_share)
    public void clickShare(){
        // The two branches build the same request map and differ only in which presenter method
        // receives it.
        if (MyApplication.isGpt){
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", "01");
            // The topic goes inside Chinese quotation marks at the end of the prompt. Empty input
            // is sent unchanged, since nothing checks it.
            map.put("keyword"," 我要你扮演院士。你的任务是根据研究的主题以及要求返回论文目录，" +
                    "论文目录要求：按二级标题新建。下空一行为章、节及其开始页码。章、节分别以1、1.1等数字依次标出。" +
                    "要求层次清晰，且要与正文标题一致，主要包括摘要、正文主要层次标题、致谢、参考文献等。" +
                    "我的论文主题是“"+etContent.getText().toString()+"”。");
            mPresenter.getOfficeCenterList(map);
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", "01");
            map.put("keyword"," 我要你扮演院士。你的任务是根据研究的主题以及要求返回论文目录，" +
                    "论文目录要求：按二级标题新建。下空一行为章、节及其开始页码。章、节分别以1、1.1等数字依次标出。" +
                    "要求层次清晰，且要与正文标题一致，主要包括摘要、正文主要层次标题、致谢、参考文献等。" +
                    "我的论文主题是“"+etContent.getText().toString()+"”。");
            mPresenter.getOfficeList(map);
        }
        // The dialog closes when the reply or an error arrives.
        startProgressDialog();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataArticleBean) {
        // Sends the plain list reply through the same handling as the center list reply.
        returnOfficeCenterList(baseDataArticleBean);
    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {
        // A null result closes the dialog and leaves this screen open.
        stopProgressDialog();
        // Expects getData() to be non-null. Only a non-null result moves on to the result screen.
        if (baseDataArticleBean.getData().getResult()!=null){
            resultText=baseDataArticleBean.getData().getResult();
            Intent intent = new Intent(this, OutlineResultActivity.class);
            intent.putExtra("type","大纲");
            intent.putExtra("title","大纲");
            intent.putExtra("desc",resultText);
            startActivity(intent);
            // Finishing here triggers onDestroy, which saves the outline, while the result screen
            // stays open.
            finish();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean rangesTypeItem) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean rangesTypeItem) {

    }


    @Override
    protected void onDestroy() {
        // Writes one history record per destroyed instance. The title and typeOne are the outline
        // label, typeTwo holds the full text, and the time is in epoch milliseconds.
        if (resultText!=null){
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            BaseTextBean baseTextBean = new BaseTextBean();
            baseTextBean.setTitle("大纲");
            baseTextBean.setTypeOne("大纲");
            baseTextBean.setTypeTwo(resultText);
            baseTextBean.setTime(System.currentTimeMillis());
            // Stores the record through the application's DaoSession before super.onDestroy runs.
            daoSession.insert(baseTextBean);
        }

        super.onDestroy();
    }
}

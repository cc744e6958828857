/*
 * A screen with no data of its own: it shows its layout, and the back icon finishes it to return
 * to the previous screen.
 */
package com.dortanor.assistant.ui.main.activity;

import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * The study screen that the home search opens.
 */
public class PhotoStudyActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_study;
    }

    /**
     * There is no presenter or model, since the screen makes no calls.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}

/*
 * Displays two strings from its Intent and does nothing else. The back icon only finishes the
 * activity.
 */
package com.dortanor.assistant.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * Shows a finished text: the "title" extra above the "desc" extra.
 */
public class OutlineResultActivity extends BaseActivity {
    @BindView(R.id.tv_activity_outline_result_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_outline_result_desc)
    TextView tvDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outline_result;
    }

    /**
     * There is no presenter or model: the screen makes no calls and only shows its extras.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // getStringExtra returns null for a missing extra, and TextView.setText(null) shows empty
        // text, so a missing title or desc leaves a blank view rather than crashing.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvDesc.setText(getIntent().getStringExtra("desc"));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}

/*
 * Minimal activity that only supplies its result layout to BaseActivity; presenter and view setup
 * do nothing.
 */
package com.dortanor.assistant.ui.main.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;

public class AssistantResultActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }
}

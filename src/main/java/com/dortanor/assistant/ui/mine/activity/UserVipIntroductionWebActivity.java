package com.dortanor.assistant.ui.mine.activity;

import com.dortanor.assistant.R;

/**
 * The membership terms, shown the way UserFileWebActivity shows the user agreement; its page
 * ships with the app in assets/vip_introduction.html.
 */
public class UserVipIntroductionWebActivity extends UserFileWebActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_introduction_web;
    }

    @Override
    protected String page() {
        return "vip_introduction.html";
    }
}

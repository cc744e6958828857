package com.dortanor.assistant.ui.mine.activity;

import com.dortanor.assistant.R;

/**
 * The privacy policy, shown the way UserFileWebActivity shows the user agreement; its page
 * ships with the app in assets/private_file.html.
 */
public class PrivateFileWebActivity extends UserFileWebActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    protected String page() {
        return "private_file.html";
    }
}

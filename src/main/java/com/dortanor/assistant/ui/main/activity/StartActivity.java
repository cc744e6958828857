package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;

import com.dortanor.assistant.utils.PreferenceUtils;

/**
 * First launch: the level and major screen of ChangeStartActivity, after which the main screen
 * opens. Later launches skip it.
 */
public class StartActivity extends ChangeStartActivity {
    @Override
    public void clickStart() {
        super.clickStart();
        // Finishing means the major was accepted and saved.
        if (isFinishing()) {
            PreferenceUtils.putBoolean(this, "first_start", false);
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}

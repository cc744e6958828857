package com.dortanor.assistant;

import android.widget.TextView;

import com.dortanor.assistant.ui.main.activity.InitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() {
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertNotNull(ShadowDialog.getLatestDialog());
        System.out.println("TEXT: " + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_tip_desc)).getText());
    }
}

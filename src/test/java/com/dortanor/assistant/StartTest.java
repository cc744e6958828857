/*
 * Drives the app's launch path in Robolectric, from the first-run consent dialog through the
 * splash screen and the level and major form to the main screen with its tabs, back key and update
 * dialog. Each test starts activities with the shared launch, click and dialog helpers of AppTest.
 * It reads the outcome from preferences, static MyApplication fields, the next started intent and
 * the fake server's config and report list. The consent flag and the saved level and major persist
 * across launches, so the second launch in each test checks the remembered path.
 */
package com.dortanor.assistant;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.InitActivity;
import com.dortanor.assistant.ui.main.activity.MainActivity;
import com.dortanor.assistant.ui.main.activity.SplashActivity;
import com.dortanor.assistant.ui.main.activity.StartActivity;
import com.dortanor.assistant.ui.main.fragment.FirstFragment;
import com.dortanor.assistant.ui.main.fragment.HistoryFragment;
import com.dortanor.assistant.ui.main.fragment.HomeMoreFragment;
import com.dortanor.assistant.ui.main.fragment.MineFragment;
import com.dortanor.assistant.ui.mine.activity.PrivateFileWebActivity;
import com.dortanor.assistant.ui.mine.activity.UserFileWebActivity;
import com.dortanor.assistant.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and consent, splash, and the main screen. */
public class StartTest extends AppTest {
    /**
     * Preferences are read through the application context so they match what the activities
     * wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Finds the clickable span over the first occurrence of text and fires it as a tap would; the
     * text must be present, because indexOf returns -1 otherwise and the span lookup would cover
     * the wrong range.
     */
    private static void tapSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        spanned.getSpans(at, at + text.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void consentOpensTheTermsAndStartsTheAppOnceAgreed() {
        // A first launch with no stored consent shows the dialog, and both links in its
        // description open their document screens without closing it.
        InitActivity init = launch(InitActivity.class);
        Dialog dialog = dialog();
        TextView terms = dialog.findViewById(R.id.tv_dialog_main_first_tip_desc);
        tapSpan(terms, "《用户协议》");
        assertOpens(UserFileWebActivity.class, init);
        tapSpan(terms, "《隐私政策》");
        assertOpens(PrivateFileWebActivity.class, init);

        clickIn(dialog, R.id.tv_dialog_main_first_like_tip_confirm);
        assertTrue(PreferenceUtils.getBoolean(app, AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE, false));
        assertOpens(SplashActivity.class, init);

        // Once agreement is stored, a relaunch skips the dialog and goes straight to the splash
        // screen.
        InitActivity second = launch(InitActivity.class);
        assertFalse(dialog().isShowing());
        assertOpens(SplashActivity.class, second);
    }

    @Test
    public void cancellingTheConsentClosesTheApp() {
        InitActivity init = launch(InitActivity.class);
        clickIn(dialog(), R.id.tv_dialog_main_first_like_tip_cancel);
        assertTrue(init.isFinishing());
        assertFalse(PreferenceUtils.getBoolean(app, AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE, false));
        // Cancelling declines without storing a flag and starts nothing, so next returns null.
        assertNull(next(init));
    }

    @Test
    public void splashLoadsTheSwitchesThenAsksForLevelAndMajorOnce() {
        signedInUser();
        SplashActivity splash = launch(SplashActivity.class);
        // Splash finishes only after its switch requests answer, so the static flags are read
        // after that point.
        waitFor(splash::isFinishing);
        assertTrue(MyApplication.getAdOpen());
        assertEquals(0, MyApplication.forceUpdate);
        assertTrue(MyApplication.getOpenVip());
        assertFalse(MyApplication.getVip());
        assertOpens(StartActivity.class, splash);

        StartActivity start = launch(StartActivity.class);
        // Submitting with an empty major is rejected with a toast and starts nothing; the second
        // row sets the level that is later saved.
        click(start, R.id.btn_activity_start);
        assertEquals("专业内容不能为空", toast());
        click(start, R.id.rl_activity_start_two);
        type(start, R.id.et_activity_start_major, "法学");
        click(start, R.id.btn_activity_start);
        assertEquals("本科", PreferenceUtils.getString(app, "user_level", ""));
        assertEquals("法学", PreferenceUtils.getString(app, "user_major", ""));
        assertOpens(MainActivity.class, start);

        // With level and major saved, the splash screen skips the form and opens the main screen
        // directly.
        SplashActivity again = launch(SplashActivity.class);
        waitFor(again::isFinishing);
        assertOpens(MainActivity.class, again);
    }

    /**
     * Returns true only when a fragment with that tag has been added and is visible, so tabs that
     * were never opened count as hidden.
     */
    private static boolean shows(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void mainScreenReportsLoadsTheConfigAndSwitchesTabs() {
        MyApplication.isGpt = false;
        // The report count is taken before launch so that reports from earlier tests cannot
        // satisfy the wait.
        int reports = server.reports.size();
        MainActivity main = launch(MainActivity.class);
        // Waits for both the config load, which sets isGpt back to true, and a new report posted
        // by the main screen.
        waitFor(() -> MyApplication.isGpt && server.reports.size() > reports);
        assertTrue(shows(main, FirstFragment.TAG));

        click(main, R.id.rl_main_menu_second);
        assertTrue(shows(main, HomeMoreFragment.TAG));
        // Opening the tools tab also shows a dialog; cancelling it lets the following tab taps
        // reach the menu.
        dialog().cancel();
        click(main, R.id.rl_main_menu_pk);
        assertTrue(shows(main, HistoryFragment.TAG));
        click(main, R.id.rl_main_menu_three);
        assertTrue(shows(main, MineFragment.TAG));
        click(main, R.id.rl_main_menu_one);
        assertTrue(shows(main, FirstFragment.TAG) && !shows(main, MineFragment.TAG));

        // Back on the main screen is consumed and sends the task to the background instead of
        // finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // Raising the served version above the installed one makes the main screen show the update
        // dialog.
        server.config().getAsJsonObject("update").addProperty("appVersionCode", 2);
        server.config().getAsJsonObject("update").addProperty("appVersionName", "2.0");
        try {
            MainActivity main = launch(MainActivity.class);
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_activity_mine_version_name) != null);
            Dialog update = dialog();
            assertEquals("版本号：2.0", ((TextView) update.findViewById(R.id.tv_dialog_activity_mine_version_name)).getText().toString());
            clickIn(update, R.id.btn_dialog_activity_mine_version_cancel);
            // With the force flag as loaded from the config, cancel leaves the dialog up, and
            // confirm queues exactly one download request.
            assertTrue("a forced update stays", update.isShowing());
            clickIn(update, R.id.btn_dialog_activity_mine_version_confirm);
            assertEquals(1, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

            // Clearing the force flag makes the same cancel button dismiss the dialog.
            MyApplication.forceUpdate = 0;
            clickIn(update, R.id.btn_dialog_activity_mine_version_cancel);
            assertFalse(update.isShowing());
        } finally {
            // The served version is restored whatever the outcome, so later launches that read
            // this config do not see an update.
            server.config().getAsJsonObject("update").addProperty("appVersionCode", 1);
            server.config().getAsJsonObject("update").addProperty("appVersionName", "1.0");
        }
    }
}

/*
 * Base class for the app tests. Before each test it starts the shared server on first use and
 * resets the static MyApplication state. It also provides helpers that drive activities, read
 * toasts and dialogs, and send forms to the server over HTTP the way the app does. Tests pair a
 * screen action with waitFor or settle whenever the outcome depends on a server reply.
 */
package com.dortanor.assistant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.server.AssistantServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server replacement, which starts once on the
 * address of R.string.server_host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test in the JVM. Tests that change its config put it
     * back, and tests that read its stored data allow for what earlier tests left there.
     */
    static AssistantServer server;
    private static final Random RANDOM = new Random();

    @Before
    public void startServerAndResetApp() throws Exception {
        // Started lazily on the port taken from the host string, and never stopped here, so later
        // tests reuse it.
        if (server == null) {
            server = new AssistantServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
            server.start();
        }
        // These statics outlive any single activity and test. Resetting them makes each test start
        // signed out, with isVip and openVip at 0 and both pay switches on.
        MyApplication.access_token = "";
        MyApplication.isVip = 0;
        MyApplication.openVip = 0;
        MyApplication.isOpenAd = false;
        MyApplication.isGpt = true;
        MyApplication.forceUpdate = 1;
        MyApplication.aliSwitch = true;
        MyApplication.wxSwitch = true;
        MyApplication.vipType = "00";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, as replies come back from the server. */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 seconds. Each round idles the main looper before checking the
        // condition, then sleeps 10 ms so replies have time to arrive.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and that also ends in fail.
                break;
            }
        }
        fail("timed out");
    }

    /** Lets the answers of the calls in flight arrive. */
    static void settle() {
        // Runs 20 rounds of 15 ms, about 300 ms in all, for checks that something did not happen,
        // where there is no condition to wait for. The final idle runs whatever the last round
        // posted.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are ready to use.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Lays a list out at screen size, so that its rows exist. */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measures the list exactly at 1080 by 4000 px and lays it out, which makes RecyclerView
        // bind enough rows for findViewHolderForAdapterPosition to find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String rowText(RecyclerView list, int position, int id) {
        // The row must already be laid out; otherwise no view holder is found and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static DaoSession db() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
    }

    static Intent next(Activity activity) {
        // Takes the intent off the shadow's queue, so each started activity can be read only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> expected, Activity from) {
        Intent intent = next(from);
        assertNotNull("nothing opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text at once, without any key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    static void clickIn(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so equals checks inside waitFor do not
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String newPhone() {
        // Builds a random 11-digit number starting with 139. For example, 42 is padded to
        // 00000042, giving 13900000042.
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** Posts a form to the server as the app does and returns its reply. */
    public static String send(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            // Keys and values alternate, and only the values are URL-encoded as UTF-8. An odd
            // count fails on the missing last value.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            // The path's first character is dropped before joining, so "/api/user/login" joins a
            // host that ends in a slash without doubling the slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(host() + path.substring(1)).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter makes the whole reply a single token.
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            // Any I/O or parse failure becomes an AssertionError, so the test fails rather than
            // erroring.
            throw new AssertionError(e);
        }
    }

    static JsonObject post(String path, String... keysAndValues) {
        return JsonParser.parseString(send(path, keysAndValues)).getAsJsonObject();
    }

    /**
     * Makes the signed-in user a member of a plan the way a real payment does: an order, then
     * the payment service's notice to the server. Only tests pay.
     */
    static void payFor(int planId) {
        // Creates an order for the plan on the /app/pay/ali route with the current token, and
        // takes its number from data.orderNo.
        String order = post("/app/pay/ali", "app_sso_token", MyApplication.access_token, "planId", String.valueOf(planId))
                .getAsJsonObject("data").get("orderNo").getAsString();
        // Reports that order as paid, the way the payment service's notice does, which makes the
        // user a member on the server.
        send("/app/pay/notify", "out_trade_no", order, "trade_status", "TRADE_SUCCESS");
    }

    public static String host() {
        return RuntimeEnvironment.getApplication().getString(R.string.server_host);
    }

    /** Signs up and in through the server, as the sign-in screen leaves it: token and name saved. */
    static String signedInUser() {
        String phone = newPhone();
        // The plain password is "secret1", encoded by getToken as the app does when isEncrypt is
        // 1. Tests that sign in later, through the screen or through login, use this same
        // password.
        String password = MyApplication.getToken("secret1");
        post("/api/user/register", "phonenumber", phone, "isEncrypt", "1", "password", password, "repassword", password);
        String token = post("/api/user/login", "phonenumber", phone, "isEncrypt", "1", "password", password)
                .getAsJsonObject("data").get("app_sso_token").getAsString();
        // The app keeps its token both in this static and under the "token" preference, so both
        // are set here.
        MyApplication.access_token = token;
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "username", phone);
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE, true);
        return phone;
    }
}

/*
 * Drives the account screens under Robolectric. Taps on real activities are mixed with direct form
 * posts to the test server, so the server side of a screen's work can be checked too, such as a
 * new account signing in with code "200" or a deleted one being reported unknown. Most flows start
 * from signedInUser, which saves a token and a user name in preferences and uses the plain
 * password "secret1".
 */
package com.dortanor.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.ChangeStartActivity;
import com.dortanor.assistant.ui.main.activity.MainActivity;
import com.dortanor.assistant.ui.main.fragment.MineFragment;
import com.dortanor.assistant.ui.mine.activity.ContactActivity;
import com.dortanor.assistant.ui.mine.activity.ContactWebActivity;
import com.dortanor.assistant.ui.mine.activity.ForgetPasswordActivity;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.PrivateFileWebActivity;
import com.dortanor.assistant.ui.mine.activity.QuestionActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.ui.mine.activity.RegisterActivity;
import com.dortanor.assistant.ui.mine.activity.SystemSettingActivity;
import com.dortanor.assistant.ui.mine.activity.UserFileWebActivity;
import com.dortanor.assistant.ui.mine.activity.UserVipIntroductionWebActivity;
import com.dortanor.assistant.utils.DataCleanManager;
import com.dortanor.assistant.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, sign-in, password reset, the Mine tab and its screens. */
public class AccountTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the reply's code field as a string, as the server sends it: for example "200" for a
     * successful sign-in or "500" for a refused password.
     */
    private static String code(JsonLike reply) {
        return reply.code;
    }

    private static class JsonLike {
        final String code;
        final String msg;

        /**
         * Both fields are read at once, so a reply that lacks code or msg fails here rather than
         * at the assertion.
         */
        JsonLike(com.google.gson.JsonObject json) {
            code = json.get("code").getAsString();
            msg = json.get("msg").getAsString();
        }
    }

    /**
     * Signs in directly against the server, bypassing the screen. The password is encoded with
     * MyApplication.getToken and sent with isEncrypt set to 1, the same encoding signedInUser
     * uses, so passwords set through the screens can be checked afterwards.
     */
    private static JsonLike login(String phone, String password) {
        return new JsonLike(post("/api/user/login", "phonenumber", phone, "isEncrypt", "1", "password", MyApplication.getToken(password)));
    }

    @Test
    public void signUpChecksTheFormAndTheServerKeepsOnePhoneOnce() {
        String phone = newPhone();
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_activity_register_phone, phone);
        type(register, R.id.et_activity_register_password, "pass01");
        type(register, R.id.et_activity_register_repassword, "pass02");
        click(register, R.id.btn_activity_register_confirm);
        // The first refusal is for the unticked agreement checkbox, and it comes before the two
        // differing passwords are compared.
        assertEquals("请勾选同意相关隐私政策和用户协议", toast());
        ((CheckBox) register.findViewById(R.id.cb_activity_register)).setChecked(true);
        click(register, R.id.btn_activity_register_confirm);
        assertEquals("两次的密码不同", toast());
        type(register, R.id.et_activity_register_repassword, "pass01");
        click(register, R.id.btn_activity_register_confirm);
        // A successful sign-up closes the screen, so the toast is read only after the server's
        // reply has arrived.
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals("200", code(login(phone, "pass01")));

        // A second sign-up with the same phone is refused by the server. The test waits for that
        // toast and checks that the screen stays open.
        RegisterActivity again = launch(RegisterActivity.class);
        type(again, R.id.et_activity_register_phone, phone);
        type(again, R.id.et_activity_register_password, "pass01");
        type(again, R.id.et_activity_register_repassword, "pass01");
        ((CheckBox) again.findViewById(R.id.cb_activity_register)).setChecked(true);
        click(again, R.id.btn_activity_register_confirm);
        waitFor(() -> toast().equals("该手机号已注册"));
        assertFalse(again.isFinishing());
    }

    /**
     * Fills in and submits the sign-in form with the agreement ticked, without waiting for a
     * reply. Callers wait for either the toast or the screen finishing.
     */
    private static LoginActivity signIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_activity_login_phone, phone);
        type(login, R.id.et_activity_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_activity_login)).setChecked(true);
        click(login, R.id.btn_activity_login_confirm);
        return login;
    }

    @Test
    public void signInSavesTheTokenReadsTheMemberStateAndLinksOn() {
        String phone = signedInUser();
        // Plan 2 is paid before the in-memory token is cleared, so the member state read at
        // sign-in is known in advance: it ends as vipType "03".
        payFor(2);
        // Only the in-memory token is cleared; the preferences still hold the token that
        // signedInUser saved.
        MyApplication.access_token = "";

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_activity_login_confirm);
        assertEquals("请勾选同意相关隐私政策和用户协议", toast());
        // Each link is checked right after its tap. assertOpens takes the next started intent off
        // the queue, so checking two taps at once would compare the wrong screens.
        click(login, R.id.tv_activity_login_forget_password);
        assertOpens(ForgetPasswordActivity.class, login);
        click(login, R.id.btn_activity_login_reg_confirm);
        assertOpens(RegisterActivity.class, login);
        click(login, R.id.tv_activity_login_user_web);
        assertOpens(UserFileWebActivity.class, login);
        click(login, R.id.tv_activity_login_private_web);
        assertOpens(PrivateFileWebActivity.class, login);

        // Two failures in a row: a wrong password for a known phone, then a fresh random phone the
        // server has never seen. Neither one finishes the screen.
        LoginActivity wrong = signIn(phone, "secret2");
        waitFor(() -> toast().equals("密码错误"));
        signIn(newPhone(), "secret1");
        waitFor(() -> toast().equals("该用户不存在"));
        assertFalse(wrong.isFinishing());

        LoginActivity right = signIn(phone, "secret1");
        waitFor(right::isFinishing);
        // On success the app keeps the token both in memory and under "token", and keeps the phone
        // under "username", just as signedInUser sets them.
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(app, "token", ""));
        assertEquals(phone, PreferenceUtils.getString(app, "username", ""));
        assertTrue(MyApplication.getVip());
        assertEquals("03", MyApplication.vipType);
    }

    @Test
    public void anExpiredTokenIsDroppedWithTheServersMessage() {
        // Both copies of the token are made stale. Opening the purchase screen sends a request
        // that the server rejects, and the app then empties both copies.
        MyApplication.access_token = "expired";
        PreferenceUtils.putString(app, "token", "expired");
        launch(RechargeVipActivity.class);
        waitFor(() -> MyApplication.access_token.equals(""));
        // The default "x" tells an emptied value apart from a missing key.
        assertEquals("", PreferenceUtils.getString(app, "token", "x"));
        waitFor(() -> toast().equals("登录已过期，请重新登录"));
    }

    @Test
    public void passwordResetUsesTheCodeTheServerSent() {
        String phone = signedInUser();
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class);
        type(reset, R.id.et_activity_forget_phone, phone);
        click(reset, R.id.btn_activity_forget_get_verify_code);
        // The server keeps the code it sent for each phone in server.codes, so its presence there
        // means the request has been answered.
        waitFor(() -> server.codes.containsKey(phone));
        String code = server.codes.get(phone);
        // Picks a code certain to differ from the real one: "111111" if the server sent "000000",
        // otherwise "000000".
        type(reset, R.id.et_activity_forget_verify_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.et_activity_forget_password, "newpass");
        ((CheckBox) reset.findViewById(R.id.cb_activity_forget)).setChecked(true);
        click(reset, R.id.btn_activity_forget_confirm);
        waitFor(() -> toast().equals("验证码错误"));

        type(reset, R.id.et_activity_forget_verify_code, code);
        click(reset, R.id.btn_activity_forget_confirm);
        waitFor(reset::isFinishing);
        assertEquals("修改密码成功 请重新登陆", toast());
        // Resetting signs the user out. Afterwards the old password "secret1" is refused with code
        // "500", while "newpass" signs in.
        assertEquals("", MyApplication.access_token);
        assertEquals("500", code(login(phone, "secret1")));
        LoginActivity login = signIn(phone, "newpass");
        waitFor(login::isFinishing);
    }

    /**
     * Looks up a view inside the Mine tab's fragment by its tag. Callers select the Mine tab
     * before calling this.
     */
    private static View mine(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG).getView().findViewById(id);
    }

    @Test
    public void mineTabSignsInOrShowsTheMemberAndOpensItsEntries() {
        MainActivity guest = launch(MainActivity.class);
        click(guest, R.id.rl_main_menu_three);
        // For a guest, both the head logo and the user name lead to sign-in.
        tap(mine(guest, R.id.iv_plus_fragment_mine_head_logo));
        assertOpens(LoginActivity.class, guest);
        tap(mine(guest, R.id.tv_fragment_mine_username));
        assertOpens(LoginActivity.class, guest);

        String phone = signedInUser();
        // Paying plan 4 makes the tab show a member, with a remaining count of "10" and an expiry
        // line.
        payFor(4);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_main_menu_three);
        // The test first waits for getOpenVip to turn true, then leaves the tab and comes back. It
        // then waits for the expiry line, so the member fields are read on a fresh visit to the
        // tab.
        waitFor(MyApplication::getOpenVip);
        click(main, R.id.rl_main_menu_pk);
        click(main, R.id.rl_main_menu_three);
        waitFor(() -> ((TextView) mine(main, R.id.tv_mine_private_vip_count)).getText().toString().startsWith("会员到期时间："));
        assertEquals(phone, ((TextView) mine(main, R.id.tv_fragment_mine_username)).getText().toString());
        assertEquals("10", ((TextView) mine(main, R.id.tv_fragment_residue_count)).getText().toString());
        assertEquals("立即购买", ((TextView) mine(main, R.id.tv_fragment_mine_enter_vip)).getText().toString());
        assertEquals(View.VISIBLE, mine(main, R.id.ll_mine_private_vip).getVisibility());

        // entries and screens are parallel arrays: the entry at index i must open the screen at
        // index i. For example, index 6, the buy entry, opens RechargeVipActivity.
        int[] entries = {R.id.ll_fragment_mine_system, R.id.ll_fragment_mine_major, R.id.ll_mine_recommend, R.id.ll_mine_contact_qrcode,
                R.id.ll_mine_user_web, R.id.ll_mine_private_web, R.id.tv_fragment_mine_enter_vip};
        Class<?>[] screens = {SystemSettingActivity.class, ChangeStartActivity.class, QuestionActivity.class, ContactActivity.class,
                UserFileWebActivity.class, PrivateFileWebActivity.class, RechargeVipActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(mine(main, entries[i]));
            assertOpens(screens[i], main);
        }
    }

    @Test
    public void settingsShowTheCacheSignOutAndDeleteTheAccount() throws Exception {
        // A 2048-byte file in the cache directory makes the reported size exact: 2048 / 1024 = 2,
        // shown with two decimals as "2.00KB".
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "part"))) {
            out.write(new byte[2048]);
        }
        assertEquals("2.00KB", DataCleanManager.getTotalCacheSize(app));

        SystemSettingActivity guest = launch(SystemSettingActivity.class);
        // Without a token, the sign-out button is hidden.
        assertEquals(View.GONE, guest.findViewById(R.id.btn_activity_set_out_login).getVisibility());

        signedInUser();
        SystemSettingActivity signOut = launch(SystemSettingActivity.class);
        click(signOut, R.id.btn_activity_set_out_login);
        // Signing out needs no server reply: both tokens are empty and the screen is finishing as
        // soon as the dialog's confirm tap is done.
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(app, "token", "x"));
        assertTrue(signOut.isFinishing());

        String phone = signedInUser();
        SystemSettingActivity delete = launch(SystemSettingActivity.class);
        click(delete, R.id.btn_activity_set_delete_user);
        // Deleting the account goes through the server, so the test waits for the screen to
        // finish. Afterwards the server reports the phone as unknown at sign-in.
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        waitFor(delete::isFinishing);
        assertEquals("账号已注销", toast());
        assertEquals("该用户不存在", login(phone, "secret1").msg);
    }

    @Test
    public void feedbackNeedsAnEmailAndIsStored() {
        signedInUser();
        // The list size before submitting is the index the new entry will take. get(stored)
        // therefore reads this test's question even when earlier tests stored some.
        int stored = server.questions.size();
        QuestionActivity question = launch(QuestionActivity.class);
        type(question, R.id.et_activity_mine_question_desc, "导出的文档排版错乱");
        // An address without "@" is refused with a toast.
        type(question, R.id.et_activity_mine_question_contacts, "user.example.com");
        click(question, R.id.btn_activity_login_confirm);
        assertEquals("邮箱地址不规范", toast());
        type(question, R.id.et_activity_mine_question_contacts, "user@example.com");
        click(question, R.id.btn_activity_login_confirm);
        waitFor(question::isFinishing);
        assertEquals(stored + 1, server.questions.size());
        assertEquals("导出的文档排版错乱", server.questions.get(stored).get("problemDescription"));
    }

    @Test
    public void contactLoadsTheQrCodeAndFallsBackWithoutWeChat() {
        ContactActivity contact = launch(ContactActivity.class);
        ImageView qr = contact.findViewById(R.id.iv_activity_contact_wx);
        // The QR image is fetched, so the test waits until a bitmap drawable is in the view.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);

        ContactWebActivity web = launch(ContactWebActivity.class);
        // With no WeChat client on the device, the button shows a toast, opens the QR screen
        // instead and closes itself.
        click(web, R.id.btn_activity_contact_enter);
        assertEquals("您的设备未安装微信客户端,请手动扫描二维码", toast());
        assertOpens(ContactActivity.class, web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void levelAndMajorAreSavedAndAnEmptyMajorIsRefused() {
        ChangeStartActivity change = launch(ChangeStartActivity.class);
        // Opening the screen already stores a default level, before any tap.
        assertEquals("专科", PreferenceUtils.getString(app, "user_level", ""));
        click(change, R.id.rl_activity_start_three);
        assertEquals("研究生", PreferenceUtils.getString(app, "user_level", ""));
        // A major made only of blanks counts as empty: it is refused and the screen stays open.
        type(change, R.id.et_activity_start_major, "  ");
        click(change, R.id.btn_activity_start);
        assertEquals("专业内容不能为空", toast());
        assertFalse(change.isFinishing());
        type(change, R.id.et_activity_start_major, "汉语言文学");
        click(change, R.id.btn_activity_start);
        assertEquals("汉语言文学", PreferenceUtils.getString(app, "user_major", ""));
        assertTrue(change.isFinishing());
        // opening the screen again and leaving it keeps the level chosen before
        launch(ChangeStartActivity.class);
        assertEquals("研究生", PreferenceUtils.getString(app, "user_level", ""));
    }

    @Test
    public void agreementPagesShowTheirPagesFromTheApp() throws Exception {
        Class<?>[] pages = {UserFileWebActivity.class, PrivateFileWebActivity.class, UserVipIntroductionWebActivity.class};
        String[] files = {"user_file.html", "private_file.html", "vip_introduction.html"};
        // The third page reuses the first page's WebView id, so the three arrays must stay aligned
        // by index.
        int[] webs = {R.id.webview_activity_mine_user_web, R.id.webview_activity_mine_private, R.id.webview_activity_mine_user_web};
        for (int i = 0; i < pages.length; i++) {
            @SuppressWarnings("unchecked")
            android.app.Activity page = launch((Class<android.app.Activity>) pages[i]);
            WebView web = page.findViewById(webs[i]);
            // Each page loads its HTML from the app's assets. Opening the asset confirms the file
            // is packaged; if it is not, open throws.
            assertEquals("file:///android_asset/" + files[i], shadowOf(web).getLastLoadedUrl());
            app.getAssets().open(files[i]).close();
            click(page, R.id.iv_activity_login_back);
            assertTrue(page.isFinishing());
        }
    }
}

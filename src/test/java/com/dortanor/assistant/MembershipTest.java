/*
 * Checks the purchase screen against the server's plans and switches, and checks the member state
 * that payments leave behind. An order either stays unpaid or is paid, through payFor or through
 * Payments.payAll, which makes the payment call succeed and notify the server. Tests that change
 * the payment behaviour or the server config restore them in finally, because the server and
 * PayTask.answer are shared across tests.
 */
package com.dortanor.assistant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.Payments;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.MyVipInfoActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The purchase screen and the member details. */
public class MembershipTest extends AppTest {
    /**
     * The screen counts as loaded once two server-filled texts have arrived: the third plan's
     * title, starting with "100次", and the membership state.
     */
    private static RechargeVipActivity purchase() {
        RechargeVipActivity recharge = launch(RechargeVipActivity.class);
        waitFor(() -> text(recharge, R.id.tv_activity_recharge_money_three_title_count).startsWith("100次")
                && !text(recharge, R.id.tv_activity_recharge_state).isEmpty());
        return recharge;
    }

    @Test
    public void purchaseShowsThePlansAndAnOrderStaysUnpaid() {
        RechargeVipActivity guest = purchase();
        assertEquals("立即登录", text(guest, R.id.tv_activity_recharge_name));
        click(guest, R.id.ll_activity_pay_login);
        assertOpens(LoginActivity.class, guest);

        signedInUser();
        RechargeVipActivity recharge = purchase();
        assertEquals("未开通会员", text(recharge, R.id.tv_activity_recharge_state));
        assertEquals("月度会员\n¥19.90", text(recharge, R.id.tv_activity_recharge_money_one_title));
        assertEquals("¥19.90", text(recharge, R.id.tv_activity_recharge_money));
        // Picking the second plan updates the price, the original price with its count, and the
        // description together.
        click(recharge, R.id.ll_activity_recharge_money_two_count);
        assertEquals("¥25.90", text(recharge, R.id.tv_activity_recharge_money));
        assertEquals("原价¥45.00，可用30次", text(recharge, R.id.tv_activity_recharge_price_count));
        assertEquals("可用30次，论文写作到目录", text(recharge, R.id.tv_activity_recharge_desc));

        // Without Payments.payAll the order stays unpaid, so the state turns to the unpaid text
        // and a toast reports the payment as incomplete.
        click(recharge, R.id.btn_activity_recharge_buy_confirm);
        waitFor(() -> text(recharge, R.id.tv_activity_recharge_state).equals("未支付"));
        assertEquals("支付未完成", toast());
        click(recharge, R.id.ll_mine_pay_wx);
        click(recharge, R.id.btn_activity_recharge_buy_confirm);
        // Paying through WeChat fails because no client is installed. settle then lets any late
        // replies land before the test checks that no membership was granted.
        waitFor(() -> ShadowToast.showedToast("您的设备未安装微信客户端"));
        settle();
        assertFalse(MyApplication.getVip());
    }

    @Test
    public void payWaysFollowTheSwitches() {
        // The server config holds the switch as "0" or "1". The app reads it into
        // MyApplication.aliSwitch, and when it is off the Alipay row is hidden.
        server.config().getAsJsonObject("pay").addProperty("aliSwitch", "0");
        try {
            RechargeVipActivity recharge = purchase();
            waitFor(() -> !MyApplication.aliSwitch);
            assertEquals(View.GONE, recharge.findViewById(R.id.ll_mine_pay_ali).getVisibility());
            assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_mine_pay_wx).getVisibility());
        } finally {
            server.config().getAsJsonObject("pay").addProperty("aliSwitch", "1");
        }
    }

    @Test
    public void aPaidOrderMakesTheUserAMember() {
        Payments.payAll();
        try {
            signedInUser();
            RechargeVipActivity recharge = purchase();
            click(recharge, R.id.ll_activity_recharge_money_three);
            click(recharge, R.id.btn_activity_recharge_buy_confirm);
            // The third plan, paid through the notice that Payments sends, ends as vipType "05"
            // with an expiry line shown.
            waitFor(() -> text(recharge, R.id.tv_activity_recharge_state).equals("会员"));
            assertTrue(MyApplication.getVip());
            assertEquals("05", MyApplication.vipType);
            assertTrue(text(recharge, R.id.tv_activity_recharge_date).startsWith("会员到期时间："));
        } finally {
            Payments.unpaid();
        }
    }

    @Test
    public void memberDetailsShowTheUserTheExpiryAndTheRights() {
        String phone = signedInUser();
        payFor(1);
        MyVipInfoActivity info = launch(MyVipInfoActivity.class);
        RecyclerView rights = info.findViewById(R.id.rv_my_vip_recharge_tips);
        // Both the expiry line and the eight rights rows come from server replies, so the test
        // waits for both.
        waitFor(() -> text(info, R.id.tv_my_vip_date).startsWith("会员有效期至：") && rights.getAdapter().getItemCount() == 8);
        assertEquals(phone, text(info, R.id.tv_my_vip_username));
        assertTrue(MyApplication.getVip());
        laidOut(info, R.id.rv_my_vip_recharge_tips);
        assertEquals("论文写作", rowText(rights, 0, R.id.tv_item_vip_introduction_title));
        click(info, R.id.btn_my_vip_recharge_one);
        assertOpens(RechargeVipActivity.class, info);
    }
}

/*
 * Sends the user to a WeChat customer-service chat when the contact button is tapped. clickContact
 * registers the app with the WeChat SDK and, when the WeChat client is missing, falls back to
 * ContactActivity's QR-code screen. Otherwise it sends an open-customer-service-chat request if
 * the installed client's supported API level is high enough. The back view just finishes the
 * activity.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

public class ContactWebActivity extends BaseActivity {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_contact;
    }

    @Override
    public void initPresenter() {
    }

    @OnClick(R.id.btn_activity_contact_enter)
    public void clickContact() {
        // 跳转到企业微信客服聊天，注意先调用SDK的registerApp
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // Without WeChat installed, the user is told to scan the QR code by hand and this screen
        // is replaced by ContactActivity.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端,请手动扫描二维码", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ContactActivity.class));
            finish();
        } else {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
            int wxSdkVersion = wxApi.getWXAppSupportAPI();
            // Below this supported-API threshold no request is sent and the tap has no visible
            // effect.
            if (wxSdkVersion >= 0x2800073A) {  //微信客户端表示支持
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                // corpId and url pick the customer-service account the chat opens with.
                req.corpId = "CORP_ID_PLACEHOLDER";
                req.url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";
                wxApi.sendReq(req);
            }
        }

    }

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

    }
}

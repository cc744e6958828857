/*
 * Sets up shared process state at startup. It restores the saved token and VIP type from
 * preferences. It starts Umeng, crash reporting and the ad holder only when the stored
 * privacy-agreement flag is true, and otherwise only pre-initialises Umeng. It then opens the
 * GreenDao database whose session screens fetch through getDaoSession. The public static fields
 * are mutable flags that other classes read and write directly; for example, the response
 * converter clears access_token.
 */
package com.dortanor.assistant.global;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dortanor.assistant.database.greenDao.db.DaoMaster;
import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.utils.ChannelUtil;
import com.dortanor.assistant.utils.EncryptUtils;
import com.dortanor.assistant.utils.PreferenceUtils;

public class MyApplication extends BaseApplication {
    public static boolean isOpenAd = false;
    public static int isVip = 0;
    public static int openVip = 0;
    public static boolean aliSwitch = true;
    public static boolean wxSwitch = true;
    public static String language = "0";
    public static String device_token = "";
    private DaoSession daoSession;
    public static String access_token = "";
    public static int forceUpdate = 1;
    public static String vipType = "00";
    public static boolean isGpt=true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else runs so that static users such as the response converter
        // can write preferences through MyApplication.context.
        context = this;
        access_token = PreferenceUtils.getString(this, "token", "");
        vipType = PreferenceUtils.getString(this, "vip_type", "00");
        // Defaults to false, so a fresh install only pre-initialises. Full initialisation waits
        // for a later process start after the flag is stored as true, because onCreate runs once
        // per process.
        if (PreferenceUtils.getBoolean(context, AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE, false)) {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(true);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            TTAdManagerHolder.init(this);
        } else {
            UMConfigure.preInit(this, AppConstant.UMENG_APPKEY_VALUE, ChannelUtil.getChannel(this));
        }
        initGreenDao();
    }

    /**
     * md5签名
     */
    public static String getToken(String value) {
        String token = EncryptUtils.encryptMD5ToString(value);
        // An empty input returns two spaces instead of the digest. Any other input returns the
        // EncryptUtils string lowercased.
        if (value.equals("")) {
            return "  ";
        } else {
            return token.toLowerCase();
        }
    }

    /**
     * 初始化数据库
     */
    private void initGreenDao() {
        // getWritableDatabase opens or creates "aserbao.db" on the calling thread, which here is
        // the main thread during startup. The session kept below is then shared by every caller of
        // getDaoSession.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "aserbao.db");
        SQLiteDatabase db = helper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static Context context;


    public static boolean getAdOpen() {
        return isOpenAd;
    }

    public static boolean getVip() {
        // Only the value 1 counts as VIP. Any other value, such as 0, 2 or -1, gives false;
        // getOpenVip applies the same rule to openVip.
        if (isVip == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getOpenVip() {
        if (openVip == 1) {
            return true;
        } else {
            return false;
        }
    }

}

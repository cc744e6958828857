/*
 * Reads the installed package's version. The code comes through MyUtils.getPackageCode; the name
 * comes from PackageManager directly, with an empty string if the lookup throws.
 */
package com.dortanor.assistant.utils;

import com.dortanor.assistant.global.MyApplication;

/**
 * Version of the installed app.
 */
public class AppUtils {
    public static int getAppVersionCode() {
        return MyUtils.getPackageCode(MyApplication.context);
    }

    public static String getAppVersionName() {
        try {
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}

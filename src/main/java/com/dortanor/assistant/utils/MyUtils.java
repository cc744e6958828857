/*
 * Returns the installed package's versionCode, or 0 when the lookup throws.
 */
package com.dortanor.assistant.utils;

import android.content.Context;

/**
 * Package facts of the app.
 */
public class MyUtils {
    public static int getPackageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}

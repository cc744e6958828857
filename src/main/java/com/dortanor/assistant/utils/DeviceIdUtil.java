package com.dortanor.assistant.utils;

import com.dortanor.assistant.global.MyApplication;

import java.util.UUID;

/**
 * A random id made once per installation and kept in the settings.
 */
public class DeviceIdUtil {
    public static String getRandomUUID() {
        String uuid = PreferenceUtils.getString(MyApplication.context, "device_uuid", "");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(MyApplication.context, "device_uuid", uuid);
        }
        return uuid;
    }
}

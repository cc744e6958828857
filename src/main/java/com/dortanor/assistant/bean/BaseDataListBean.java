/*
 * Serves as the single reply shape for every object-valued call, so a reply fills only the few
 * DataBean fields it carries and leaves the rest at their defaults. Gson fills it by field name
 * through reflection, with no naming policy set in Api. Each JSON key must therefore match a field
 * name exactly.
 */
package com.dortanor.assistant.bean;

/**
 * A server reply whose data is one object; each call fills the fields it answers with.
 */
public class BaseDataListBean {
    /**
     * The code is kept as a string, so callers compare it with equals("200"), as SplashActivity
     * does.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Gson sets only the keys present in a reply. Absent strings stay null and absent ints stay 0,
     * so a forceUpdate or memberFlag of 0 may be a real 0 or a missing key.
     */
    public static class DataBean {
        // user and sign-in
        private String userName;
        private String phonenumber;
        /**
         * The name has underscores to match the JSON key, because the default Gson reads field
         * names exactly as written.
         */
        private String app_sso_token;
        /**
         * SplashActivity treats 1 as a VIP and every other value, including a missing 0, as not a
         * VIP.
         */
        private int memberFlag;
        private String memberType;
        private String vipExpirationTime;
        private int vipUsageCount;
        private int vipTotalCount;
        // settings and switches
        private String configValue;
        /**
         * The switches arrive as strings. SplashActivity counts anything but "0" (even null) as on
         * for pay, Ali and Wx, but only the exact value "1" as on for ads.
         */
        private String paySwitch;
        private String aliSwitch;
        private String wxSwitch;
        private String adSwitch;
        private int forceUpdate;
        // app update
        private int appVersionCode;
        private String appVersionName;
        private String appDescription;
        private String appDownloadUrl;
        // texts, contact and payment
        private String content;
        private String wxQr;
        private String payBody;

        public String getUserName() {
            return userName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getApp_sso_token() {
            return app_sso_token;
        }

        public int getMemberFlag() {
            return memberFlag;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public int getVipUsageCount() {
            return vipUsageCount;
        }

        public int getVipTotalCount() {
            return vipTotalCount;
        }

        public String getConfigValue() {
            return configValue;
        }

        public String getPaySwitch() {
            return paySwitch;
        }

        public String getAliSwitch() {
            return aliSwitch;
        }

        public String getWxSwitch() {
            return wxSwitch;
        }

        public String getAdSwitch() {
            return adSwitch;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public String getContent() {
            return content;
        }

        public String getWxQr() {
            return wxQr;
        }

        public String getPayBody() {
            return payBody;
        }
    }
}

package com.dortanor.assistant.global;

/**
 * Holds build parameters and preference keys. FIRST_ENTER_MAIN_PRIVATE_AGREE is the stored flag
 * that MyApplication reads to decide whether the SDKs start fully or only pre-initialise.
 */
public class AppConstant {

    //打包参数
    //APP应用编码
    public static final String APP_CODE = "zdkj_assistant";
    public static final String DEVER_NAME = "Paper";
    //APP微信ID
    public static final String APP_WX_ID = "YOUR_WECHAT_APP_ID";
    //APP广告ID
    public static final String APP_AD_ID = "YOUR_AD_APP_ID";
    //APP开屏广告ID
    public static final String APP_AD_SPLASH_ID = "YOUR_AD_SPLASH_ID";
    //APP视频广告ID
    public static final String APP_AD_OPEN_VIDEO_ID = "YOUR_AD_OPEN_VIDEO_ID";
    //APP广告ID
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG = "YOUR_AD_BANNER_DIALOG_ID";
    //APP友盟ID
    public static final String UMENG_APPKEY_VALUE = "YOUR_UMENG_APPKEY";



    //其他参数
    //第一次进入APP用户协议
    public static final String FIRST_ENTER_MAIN_PRIVATE_AGREE = "frist_enter_main_private_agree";

    //新闻列表类型转换
    public static final String NEWS_TYPE = "new_type";

}

/*
 * Declares the form-encoded POST calls that Retrofit turns into HTTP requests against the base URL
 * built by Api.getDefault for one host type. Each relative path is appended to that base, so
 * "common/setting" on host 1 goes to server_host + "api/common/setting". Each method returns an
 * Observable that sends nothing until it is subscribed to, and each subscription sends its own
 * request. The declared reply type decides which bean Gson fills from the body.
 */
package com.dortanor.assistant.api;

import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's calls. Each takes the Cache-Control header from Api.getCacheControl() and the
 * caller's parameters as a form.
 */
public interface ApiService {
    /**
     * Header name shared by every call. Callers pass Api.getCacheControl() as its value, which is
     * "no-cache".
     */
    String CACHE = "Cache-Control";

    // Host 1: settings, texts, articles, dictionary and users
    @FormUrlEncoded
    @POST("common/setting")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * One interface serves both hosts. The host-1 and host-3 split therefore holds only if the
     * caller takes the service from the matching Api.getDefault(hostType). Called on host 3's
     * service, this method would post to app/common/advert instead.
     */
    @FormUrlEncoded
    @POST("common/advert")
    Observable<BaseDataListBean> getSplashAdvert(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/config")
    Observable<BaseDataListBean> getConfigDataInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/contact")
    Observable<BaseDataListBean> getContactInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The gpt paths answer with BaseDataArticleBean, which holds the whole text in data.result.
     * That bean has no code field, so Gson skips any code in the reply, and the caller has no
     * status to check.
     */
    @FormUrlEncoded
    @POST("gpt/office")
    Observable<BaseDataArticleBean> getOfficeHomeList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gpt/chat")
    Observable<BaseDataArticleBean> getChatList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gpt/catalogue")
    Observable<BaseDataArticleBean> getPaperCatalogueList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("article/book")
    Observable<BaseDataListBean> getOfficeBookList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getImageList and getPhotoTextList expect a JSON array under data, so they use
     * BaseWordListBean. If the reply put an object there, Gson would fail to parse it, and the
     * Observable would emit an error.
     */
    @FormUrlEncoded
    @POST("article/search")
    Observable<BaseWordListBean> getImageList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("article/photo")
    Observable<BaseWordListBean> getPhotoTextList(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("dictionary/word")
    Observable<BaseDataListBean> getDictionaryInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("dictionary/synonym")
    Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("dictionary/idiom")
    Observable<BaseDataListBean> getIdiomsInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/info")
    Observable<BaseDataListBean> getUserInformationInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseDataListBean> getLoginInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseDataListBean> getRegisterInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * This is the only call that expects data as a plain string. BaseDataListBean could not read a
     * string where it expects an object.
     */
    @FormUrlEncoded
    @POST("user/verify")
    Observable<BaseDataStringBean> getRegisterVerifyInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/password")
    Observable<BaseDataListBean> getChangePasswordInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/question")
    Observable<BaseDataListBean> getQuestionInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/logoff")
    Observable<BaseDataListBean> getLoginOffMemberInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * vip/rights, like report and pay/meals, answers with a list of OfficeDataBean.
     */
    @FormUrlEncoded
    @POST("vip/rights")
    Observable<BaseWordListBean> getVipJurisdictionInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    // Host 3: app reports, updates and payment
    @FormUrlEncoded
    @POST("report")
    Observable<BaseWordListBean> putApplicationInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * These paths are meant for the service built with hostType 3, whose base URL ends in "app/".
     * There, "update" resolves to server_host + "app/update".
     */
    @FormUrlEncoded
    @POST("update")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("pay/status")
    Observable<BaseDataListBean> getPayStatusInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("pay/meals")
    Observable<BaseWordListBean> getPayMealsInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("pay/ali")
    Observable<BaseDataListBean> getPayForAliInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("pay/wx")
    Observable<BaseDataListBean> getPayForWxInfo(@Header(CACHE) String cacheControl, @FieldMap Map<String, Object> map);
}

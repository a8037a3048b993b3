/*
 * Runs the login flow against two services and keeps the results in SharedPreferences and in the
 * global BoomMeeting configs. The external chain runs getCompanyConfig, then
 * getExternalRoomTokenInfo, then getRoomTokenInfo; each step calls the next only after a 200 code,
 * and the last step reports a LoginResult. A failure code at any step goes straight to the
 * caller's callback with the server's code, and a request error goes there with an SDKErrorCode.
 * Requests run on the RxJava io scheduler and callbacks run on the Android main thread.
 * getTokenInfo and getExternalTokenInfo read back what the steps stored, and logout clears the
 * room token.
 */
package cn.dalsano.boommeeting.opensdk.login;

import android.text.TextUtils;

import cn.dalsano.boomcore.model.input.BCVloudClientConfig;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.OpenSDKExternalConfig;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseEmptyInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomExternalHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginRepository {

    /**
     * Key for the room token JSON. getRoomTokenInfo writes it, getTokenInfo reads it, and a
     * successful logout sets it to null.
     */
    public static final String TOKENINFO = "token_info";
    /**
     * Key for the external token JSON, which includes the extUserId copied in by
     * getExternalRoomTokenInfo.
     */
    public static final String EXTERNAL_TOKENINFO = "external_token_info";
    /**
     * Key for the caller's account, written by getRoomTokenInfo and getCompanyConfig.
     */
    public static final String EXTERNAL_ACCENT = "external_accent";
    /**
     * Key for the company SettingInfo JSON written by getCompanyConfig.
     */
    public static final String EXTERNAL_COMPANY_CONFIG = "external_company_config";


    private static final String TAG = "LoginRepository";

    private static LoginRepository instance;

    /**
     * Creates the single instance on first use. The whole check runs under the class lock, so
     * concurrent first calls still get one instance.
     */
    public static LoginRepository getInstance() {
        synchronized (LoginRepository.class) {
            if (instance == null) {
                instance = new LoginRepository();
            }
            return instance;
        }
    }

    private LoginRepository() {

    }

    /**
     * Requests the room token with the main config's appId and the param's userId, expireTime,
     * nonce and signature. On a 200 code it stores the token JSON, copies the BRTC host, backup
     * host and appid into the BC client config when one exists, sets the external-login flag, and
     * reports the user id, token and JWT.
     */
    public void getRoomTokenInfo(AppIdAuthParam appIdAuthParam, BMCallback<LoginResult> loginResultBMCallback) {
        OpenSDKConfig openSdkConfig = BoomMeeting.getOpenSdkConfig();
        // With no main config the method returns without calling either callback method.
        if (openSdkConfig == null) {
            return;
        }

        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        boomService.getRoomTokenInfo(openSdkConfig.getAppId(), appIdAuthParam.getUserId(), appIdAuthParam.getExpireTime(),
                        appIdAuthParam.getNonce(), appIdAuthParam.getSignature())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseRoomTokenInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseRoomTokenInfo> responseRoomTokenInfoResponseBase) {
                        BMLogCat.d(TAG + "code=" + responseRoomTokenInfoResponseBase.getCode()
                                + ", msg=" + responseRoomTokenInfoResponseBase.getMsg());

                        // This runs before the code check, so the account is stored even when the
                        // server reports a failure.
                        SharePreferenceUtils.putString(openSdkConfig.getApplication(),
                                EXTERNAL_ACCENT,
                                appIdAuthParam.getAccount());

                        // Any code other than 200 goes to onFailed with the server's own code and
                        // msg.
                        if (responseRoomTokenInfoResponseBase.getCode() != SDKErrorCode.SUCCESS.getCode()) {
                            loginResultBMCallback.onFailed(responseRoomTokenInfoResponseBase.getCode(), responseRoomTokenInfoResponseBase.getMsg());
                            return;
                        }

                        String tokenInfoJsonString = GsonUtils.gsonString(responseRoomTokenInfoResponseBase.getData());
                        BMLogCat.d(TAG + "---->>>get-room-token");
                        SharePreferenceUtils.putString(openSdkConfig.getApplication(),
                                TOKENINFO,
                                tokenInfoJsonString);
                        ResponseRoomTokenInfo roomTokenInfo = responseRoomTokenInfoResponseBase.getData();

                        BCVloudClientConfig bcVloudClientConfig = BoomMeeting.getBCVloudClientConfig();
                        if (bcVloudClientConfig != null) {
                            bcVloudClientConfig.setBrtcHost(roomTokenInfo.getBrtcHost());
                            bcVloudClientConfig.setBrtcHostBackUp(roomTokenInfo.getBrtcHostBackUp());
                            bcVloudClientConfig.setBrtcAppid(roomTokenInfo.getBrtcAppid());
                        }


                        LoginResult loginResult = new LoginResult();
                        loginResult.setUserUuid(roomTokenInfo.getUserId());
                        loginResult.setToken(roomTokenInfo.getToken());
                        loginResult.setJwtToken(roomTokenInfo.getJwtToken());

                        // The flag is true only when the param has a non-empty extUserId. The
                        // param built by getExternalRoomTokenInfo carries the extUserId it copied
                        // onto the token, so that chain sets the flag to true whenever the caller
                        // supplied one.
                        BoomMeeting.getOpenSdkConfig().setExternalLogin(!TextUtils.isEmpty(appIdAuthParam.getExtUserId()));

                        loginResultBMCallback.onSuccess(loginResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        BMLogCat.e(TAG + "---->>>get-room-token:" + e.getMessage());
                        loginResultBMCallback.onFailed(SDKErrorCode.TOKEN_INFO_ERROR.getCode(),
                                SDKErrorCode.TOKEN_INFO_ERROR.getMsg());
                    }
                });
    }

    /**
     * Logs in to the external service with the external appId and the param's extUserId, userName,
     * expireTime, avatar, nonce and signature. On success it stores the token and switches the
     * main config to the SaaS host and appId from the response. It then calls getRoomTokenInfo
     * with the SaaS credentials, and that call's result becomes the caller's result.
     */
    public void getExternalRoomTokenInfo(AppIdAuthParam appIdAuthParam, BMCallback<LoginResult> loginResultBMCallback) {
        OpenSDKExternalConfig openSdkConfig = BoomMeeting.getOpenExternalSdkConfig();
        // With no external config the method returns without calling either callback method.
        if (openSdkConfig == null) {
            return;
        }

        BoomService boomService = BoomExternalHttpUtils.createService(BoomService.class);
        boomService.externalLogin(openSdkConfig.getExternalAppId(), appIdAuthParam.getExtUserId(),
                        appIdAuthParam.getUserName(), appIdAuthParam.getExpireTime(),
                        appIdAuthParam.getAvatar(), appIdAuthParam.getNonce(), appIdAuthParam.getSignature())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseRoomTokenInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseRoomTokenInfo> responseRoomTokenInfoResponseBase) {

                        BMLogCat.d(TAG + "code=" + responseRoomTokenInfoResponseBase.getCode()
                                + ", msg=" + responseRoomTokenInfoResponseBase.getMsg());

                        if (responseRoomTokenInfoResponseBase.getCode() != SDKErrorCode.SUCCESS.getCode()) {
                            loginResultBMCallback.onFailed(responseRoomTokenInfoResponseBase.getCode(), responseRoomTokenInfoResponseBase.getMsg());
                            return;
                        }

                        ResponseRoomTokenInfo roomTokenInfo = responseRoomTokenInfoResponseBase.getData();

                        // The extUserId is copied onto the token before serializing, so both the
                        // stored JSON and the next step's param carry the caller's extUserId.
                        roomTokenInfo.setExtUserId(appIdAuthParam.getExtUserId());
                        String tokenInfoJsonString = GsonUtils.gsonString(roomTokenInfo);

                        BMLogCat.d(TAG + "---->>>getExternalRoomTokenInfo : get-room-token");
                        SharePreferenceUtils.putString(openSdkConfig.getApplication(),
                                EXTERNAL_TOKENINFO,
                                tokenInfoJsonString);

                        String sassAppId = roomTokenInfo.getSaasAppId();
                        String saasSignature = roomTokenInfo.getSaasSignature();
                        String saasExpireTime = roomTokenInfo.getExpireTime();
                        String saasNonce = roomTokenInfo.getNonce();

                        // userName and avatar are left unset because getRoomTokenInfo does not
                        // send them. The account is carried over so the next step stores it again.
                        AppIdAuthParam sassAppIdAuthParam = new AppIdAuthParam()
                                .setUserId(roomTokenInfo.getUserId())
                                .setExpireTime(saasExpireTime)
                                .setExtUserId(roomTokenInfo.getExtUserId())
                                .setUserId(roomTokenInfo.getUserId())
                                .setNonce(saasNonce)
                                .setSignature(saasSignature)
                                .setAccount(appIdAuthParam.getAccount());


                        // These writes must come before getRoomTokenInfo, which reads the appId
                        // from this config when it builds its request.
                        BoomMeeting.getOpenSdkConfig().setServerUrl(roomTokenInfo.getSaasServerHost());
                        BoomMeeting.getOpenSdkConfig().setMeetingWebHost(roomTokenInfo.getSaasServerHost());
                        BoomMeeting.getOpenSdkConfig().setAppId(sassAppId);

                        // Re-initialized with the SaaS host before getRoomTokenInfo creates its
                        // service from BoomHttpUtils.
                        BoomHttpUtils.init(roomTokenInfo.getSaasServerHost());

                        getRoomTokenInfo(sassAppIdAuthParam, loginResultBMCallback);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in this request are reported as EXT_LOGIN_ERROR (10014). A
                        // failure in the chained getRoomTokenInfo is reported by that method
                        // instead.
                        e.printStackTrace();
                        BMLogCat.e(TAG + "external ---->>>get-room-token:" + e.getMessage());
                        loginResultBMCallback.onFailed(SDKErrorCode.EXT_LOGIN_ERROR.getCode(),
                                SDKErrorCode.EXT_LOGIN_ERROR.getMsg());
                    }
                });

    }

    /**
     * First step of the external chain. It fetches the company settings for the external appId and
     * stores them along with the account. It then continues with getExternalRoomTokenInfo, using
     * the same param and callback.
     */
    public void getCompanyConfig(AppIdAuthParam appIdAuthParam,BMCallback<LoginResult> loginResultBMCallback) {
        OpenSDKExternalConfig openSdkConfig = BoomMeeting.getOpenExternalSdkConfig();
        if (openSdkConfig == null) {
            // With no external config the method returns without calling either callback method.
            return;
        }
        BoomService boomService = BoomExternalHttpUtils.createService(BoomService.class);
        boomService.getCompanyConfig(openSdkConfig.getExternalAppId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<SettingInfo>>() {
                    @Override
                    public void onNext(ResponseBase<SettingInfo> settingInfoResponseBase) {
                        BMLogCat.d(TAG + settingInfoResponseBase.toString());

                        if (settingInfoResponseBase.getCode() != SDKErrorCode.SUCCESS.getCode()) {
                            loginResultBMCallback.onFailed(settingInfoResponseBase.getCode(), settingInfoResponseBase.getMsg());
                            return;
                        }

                        // Unlike in getRoomTokenInfo, the account here is stored only after a 200
                        // code.
                        SharePreferenceUtils.putString(openSdkConfig.getApplication(),
                                EXTERNAL_ACCENT,
                                appIdAuthParam.getAccount());

                        String settingInfoStr = GsonUtils.gsonString(settingInfoResponseBase.getData());
                        BMLogCat.d(TAG + "getCompanyConfig:" + settingInfoStr);
                        SharePreferenceUtils.putString(openSdkConfig.getApplication(),
                                EXTERNAL_COMPANY_CONFIG,
                                settingInfoStr);

                        getExternalRoomTokenInfo(appIdAuthParam,loginResultBMCallback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        BMLogCat.e(TAG + "getCompanyConfig:" + e.getMessage());
                        // Errors are reported as COM_CONFIG_ERROR (10015).
                        loginResultBMCallback.onFailed(SDKErrorCode.COM_CONFIG_ERROR.getCode(),
                                SDKErrorCode.COM_CONFIG_ERROR.getMsg());
                    }
                });
    }

    /**
     * Parses the JSON last stored under token_info. After a successful logout, that entry holds
     * null.
     */
    public ResponseRoomTokenInfo getTokenInfo() {
        return GsonUtils.gsonToBean(SharePreferenceUtils.getString(BoomMeeting.getOpenSdkConfig().getApplication(),
                TOKENINFO), ResponseRoomTokenInfo.class);
    }

    /**
     * Parses the JSON stored under external_token_info, including the copied extUserId.
     */
    public ResponseRoomTokenInfo getExternalTokenInfo() {
        return GsonUtils.gsonToBean(SharePreferenceUtils.getString(BoomMeeting.getOpenSdkConfig().getApplication(),
                EXTERNAL_TOKENINFO), ResponseRoomTokenInfo.class);

    }

    /**
     * Calls the logout endpoint through a service from BoomHttpUtils. On a 200 code it clears only
     * the stored room token; the external token, account and company config stay stored. Nothing
     * is reported to the caller, and onError does nothing.
     */
    public void logout() {
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);

        boomService.loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseEmptyInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseEmptyInfo> responseBaseResponseBase) {

                        BMLogCat.d(TAG + responseBaseResponseBase.toString());
                        if (responseBaseResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            SharePreferenceUtils.putString(BoomMeeting.getOpenSdkConfig().getApplication(),
                                    TOKENINFO,
                                    null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}

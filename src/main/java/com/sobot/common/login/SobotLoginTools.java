/*
 * Logs an agent into the remote service and keeps the resulting session, host and permission data
 * in one process-wide singleton. Each login entry point follows the same chain: it validates the
 * hosts, skips the work if the same account already has an unexpired token, and obtains a login
 * token. It then calls getuserEntityInfo to fetch profile and permissions, optionally fetches an
 * access token, and either calls doOnline or persists the model directly. The in-memory fields act
 * as lazy caches over ServiceInfoManager, HostManager and FunctionManager, and every setter
 * rewrites the backing store. Results are reported asynchronously through
 * SobotResultBlock.resultBolok, never by return value.
 */
package com.sobot.common.login;

import android.content.Context;

import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.common.login.db.FunctionManager;
import com.sobot.common.login.db.HostManager;
import com.sobot.common.login.db.ServiceInfoManager;
import com.sobot.common.login.model.HostModel;
import com.sobot.common.login.model.OnlineUserEntity;
import com.sobot.common.login.model.ServiceFunctionVoModel;
import com.sobot.common.login.model.SobotCallBaseCode;
import com.sobot.common.login.model.SobotServiceInfoModel;
import com.sobot.common.login.model.TokenModel;
import com.sobot.common.login.permission.SobotPermissionManager;
import com.sobot.gson.SobotGsonUtil;
import com.sobot.gson.reflect.TypeToken;
import com.sobot.network.apiUtils.SobotBaseCode;
import com.sobot.network.apiUtils.SobotHttpUtils;
import com.sobot.network.http.HttpBaseUtils;
import com.sobot.utils.SobotLogUtils;
import com.sobot.utils.SobotMD5Util;
import com.sobot.utils.SobotSharedPreferencesUtil;
import com.sobot.utils.SobotStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton reached only through getInstance(), so every caller shares the same cached session,
 * host and function list.
 */
public class SobotLoginTools {
    /**
     * Cached service/session info; null means "not loaded yet", so getServiceInfo re-reads
     * ServiceInfoManager until it gets a non-null value.
     */
    private SobotServiceInfoModel mServiceInfoModel;
    /**
     * Cached host; loaded lazily from HostManager and replaced by setHostModel or cleared by
     * clearLoginInfo(true).
     */
    private HostModel mHostModel;
    /**
     * Cached permission list; getuserEntityInfo sets it back to null after saving new permissions
     * so the next getServiceFunctionVoModel call reloads from FunctionManager.
     */
    private List<ServiceFunctionVoModel> functionVoModelList;

    private SobotLoginTools() {

    }

    /**
     * The holder class is initialised by the JVM on the first getInstance() call, which creates
     * the single instance lazily without explicit locking.
     */
    private static class SobotLoginToolsHolder {
        private static final SobotLoginTools instance = new SobotLoginTools();
    }

    public static SobotLoginTools getInstance() {
        return SobotLoginToolsHolder.instance;
    }

    /**
     * Returns the cached model, falling back to ServiceInfoManager when the cache is null; if the
     * store also has nothing, this returns null and the store is queried again on the next call.
     */
    public SobotServiceInfoModel getServiceInfo() {
        if (mServiceInfoModel == null) {
            mServiceInfoModel = ServiceInfoManager.getInstance().getInfo();
        }
        return mServiceInfoModel;
    }

    /**
     * Loads the stored function list only when nothing is cached; if the store has none, an empty
     * list is cached and returned, so callers never get null. That empty list stays cached until
     * getuserEntityInfo resets the field.
     */
    public List<ServiceFunctionVoModel> getServiceFunctionVoModel() {
        if (functionVoModelList == null && FunctionManager.getInstance().getFunctionVos() != null) {
            functionVoModelList = FunctionManager.getInstance().getFunctionVos();
        }
        if (functionVoModelList == null) {
            functionVoModelList = new ArrayList<>();
        }
        return functionVoModelList;
    }

    /**
     * Clears all stored service-info records before inserting the new one, so the cache and the
     * store hold the same model; passing null leaves both empty.
     */
    public void setServiceInfo(SobotServiceInfoModel serviceInfo) {
        ServiceInfoManager.getInstance().deleteAll();
        mServiceInfoModel = serviceInfo;
        if (mServiceInfoModel != null) {
            ServiceInfoManager.getInstance().insert(mServiceInfoModel);
        } else {
            ServiceInfoManager.getInstance().deleteAll();
        }
    }

    /**
     * Same lazy pattern as getServiceInfo: HostManager is read only while the cached host is null.
     */
    public HostModel getHostModel() {
        if (mHostModel == null) {
            mHostModel = HostManager.getInstance().getHost();
        }
        return mHostModel;
    }

    /**
     * Wipes the stored host first, may rewrite the host string in place on the caller's object,
     * then caches and stores it; null clears both.
     */
    public void setHostModel(HostModel hostModel) {
        HostManager.getInstance().deleteAll();
        if (hostModel != null && (hostModel.getHost().contains("test-branche1") || ((hostModel.getHost().contains("api-c.sobot.com") || hostModel.getHost().contains("api-c.soboten.com")) && !hostModel.getHost().contains("api-c.sobot.com/text") && !hostModel.getHost().contains("api-c.soboten.com/text")))) { //分支版
            if (!hostModel.getHost().endsWith("/")) {
                hostModel.setHost(hostModel.getHost() + "/text/");
            } else {
                hostModel.setHost(hostModel.getHost() + "text/");
            }
        }
        // The passed object itself is cached, so the caller's HostModel instance and this cache
        // stay the same reference after the rewrite above.
        mHostModel = hostModel;
        if (mHostModel != null) {
            HostManager.getInstance().insert(mHostModel);
        } else {
            HostManager.getInstance().deleteAll();
        }
    }

    /**
     * Returns an empty string when no service info exists; otherwise the stored access token is
     * run through checkStringIsNull.
     */
    public String getAccessToken() {
        if (getServiceInfo() != null) {
            return SobotStringUtils.checkStringIsNull(getServiceInfo().getAccess_token());
        }
        return "";
    }

    /**
     * Same lookup as getAccessToken, for the tempId that doOnline copies from the appLogin
     * response.
     */
    public String getTempId() {
        if (getServiceInfo() != null) {
            return SobotStringUtils.checkStringIsNull(getServiceInfo().getTempId());
        }
        return "";
    }


    /**
     * Login token from the first login step; logOut also sends it as the temp-id header.
     */
    public String getToken() {
        if (getServiceInfo() != null) {
            return SobotStringUtils.checkStringIsNull(getServiceInfo().getToken());
        }
        return "";
    }

    /**
     * 判断token 是否过期
     *
     * @return true 表示还可以继续使用
     * false 已经过期 不能在使用
     */
    public boolean checkExpiresToken() {
        //判断上次登录的token是不是过期
        if (getServiceInfo() != null) {
            // Elapsed milliseconds since the stored login time. The limit 12*60*60*1000 =
            // 43,200,000 fits in an int, so it does not overflow before widening.
            long time = System.currentTimeMillis() - getServiceInfo().getLogin_time();
            // A login_time of 0 or less is treated as never expiring. For example, a login 13
            // hours ago gives 46,800,000 > 43,200,000, so the method returns false; 11 hours ago
            // gives 39,600,000 and the token stays usable.
            if (getServiceInfo().getLogin_time() > 0 && time > 12 * 60 * 60 * 1000) {
                SobotLogUtils.d("上次登录距离当前的时间:" + time + "ms,已经超过12小时，token已经过期");
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否已经登录过
     *
     * @return false 没有登录过， true 登录过
     */
    public boolean isLogin() {
        // Logged in means stored info exists, its token is non-empty and it is not past the
        // 12-hour window; the account is not checked here.
        return getServiceInfo() != null && !SobotStringUtils.isEmpty(getServiceInfo().getToken()) && checkExpiresToken();
    }

    /**
     * Stricter form used by every login entry point and by logOut: the given account must also
     * equal the stored loginAccount, so a different account always triggers a fresh login.
     */
    public boolean isLogin(String acount) {
        return getServiceInfo() != null && !SobotStringUtils.isEmpty(acount) &&
                acount.equals(getServiceInfo().getLoginAccount()) &&
                !SobotStringUtils.isEmpty(getServiceInfo().getToken()) && checkExpiresToken();
    }

    /**
     * 清除保存的token和accessToken
     */
    public void clearLoginToken() {
        // Blanks both tokens on the cached model in place and re-persists it. Other fields,
        // including login time and account, remain, so isLogin becomes false only because the
        // token is empty.
        SobotServiceInfoModel serviceInfo = getServiceInfo();
        if (serviceInfo != null) {
            serviceInfo.setAccess_token("");
            serviceInfo.setToken("");
            setServiceInfo(serviceInfo);
        }
    }

    /**
     * 清理缓存 退出登录的时候会清理
     */
    public void clearLoginInfo() {
        // Defaults to keeping the stored host, so a later login can reuse it.
        clearLoginInfo(false);
    }

    /**
     * Removes stored service info and resets the cache; the function list held in FunctionManager
     * and the SharedPreferences copy written at login are not touched here.
     */
    public void clearLoginInfo(boolean clearHost) {
        ServiceInfoManager.getInstance().deleteAll();
        mServiceInfoModel = null;
        if (clearHost) {
            HostManager.getInstance().deleteAll();
            mHostModel = null;
        }
    }

    /**
     * 登录
     *
     * @param tag            标记
     * @param mContext       上下文
     * @param isAppOrOnlineLogin
     *                       false: 只是域名和账号登录
     *                       true: 域名和账号登录 app初始化 上线 三步操作
     * @param host           域名
     * @param openApiHost    apiHost域名
     * @param loginAcount    登录的账号             域名和账号登录
     * @param loginPwd       登录的账号密码             域名和账号登录
     * @param paramsMap      上线接口的参数
     * @param resultCallback 返回结果
     */
    public void doLogin(Object tag, Context mContext, boolean isAppOrOnlineLogin, String host, String openApiHost, String loginAcount, String loginPwd, Map<String, Object> paramsMap, SobotResultBlock resultCallback) {
        // Both hosts are required even though only host is used when the account-to-access-token
        // step is skipped. On failure the callback still receives the current service info, which
        // may be null.
        if (SobotStringUtils.isEmpty(host) || SobotStringUtils.isEmpty(openApiHost)) {
            SobotLogUtils.i("host 或者 openApiHost域名不能为空");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "域名不能为空", getServiceInfo());
            }
            return;
        }
        // Short-circuits with success and the stored info when the same account already holds an
        // unexpired token; no request is sent.
        if (isLogin(loginAcount)) {
            //如果已经登录了 就不需要再登录
            SobotLogUtils.i("已经登录成功,不用重新登录");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "已经登录成功", getServiceInfo());
            }
            return;
        }
        // Header and body keys here are the literal names the login endpoint reads; the values are
        // sent as given.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("from", "2");
        Map<String, String> params = new HashMap<>();
        params.put("loginUser", loginAcount);
        params.put("loginPwd", loginPwd);
        // Password login POST with an 8,000 ms timeout. The response body is parsed in onResponse;
        // transport failures go to onError.
        SobotHttpUtils.doPost(tag, host + "/basic-login/serviceAppLogin/4", 8 * 1000L, params, headMap, new HttpBaseUtils.StringCallBack() {
            @Override
            public void onResponse(String response) {
                // Success requires a parsed body, the retCode "000000" and a non-empty item;
                // anything else reports retMsg, or a fixed failure text when retMsg is empty.
                SobotCallBaseCode baseCode = SobotGsonUtil.jsonToBean(response, SobotCallBaseCode.class);
                if (baseCode != null && !SobotStringUtils.isEmpty(baseCode.getRetCode()) && "000000".equals(baseCode.getRetCode()) && !SobotStringUtils.isEmpty(baseCode.getItem())) {
                    final long login_time = System.currentTimeMillis();
                    // The item is taken as a String login token and reused as the temp-id for the
                    // profile request and as the token stored on the model.
                    final String token = (String) baseCode.getItem();
                    // getuserEntityInfo also saves the permission list and persists a freshly
                    // parsed service-info model before this callback runs. Until a later
                    // setServiceInfo call, the stored copy lacks the token, login time and account
                    // set below.
                    getuserEntityInfo(tag, mContext, host, token, "", new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode code, String msg, Object data) {
                            if (code == SobotResultCode.CODE_SUCCEEDED) {
                                SobotServiceInfoModel tempServiceInfoModel = (SobotServiceInfoModel) data;
                                if (tempServiceInfoModel != null) {
                                    // 用于标记token时效
                                    tempServiceInfoModel.setLogin_time(login_time);
                                    tempServiceInfoModel.setToken(token);
                                    tempServiceInfoModel.setLoginAccount(loginAcount);
                                    // An access token is fetched only when callV6Flag is 1 or the
                                    // "scc" permission is present; otherwise the chain goes
                                    // straight to the online or persist step.
                                    if ((tempServiceInfoModel.getCallV6Flag() == 1 || SobotPermissionManager.isHasNewPermission("scc")) && !SobotStringUtils.isEmpty(openApiHost)) {
                                        String openApi = openApiHost;
                                        // Every "/text" occurrence is removed from the open-API
                                        // host, so a host rewritten by setHostModel still reaches
                                        // the token endpoint without that segment.
                                        if (openApi.contains("/text")) {
                                            openApi = openApi.replace("/text", "");
                                        }
                                        // The token passed is the login token just stored on the
                                        // model, which doAccessToken sends as the temp-id
                                        // parameter.
                                        doAccessToken(tag, openApi, tempServiceInfoModel.getToken(), new SobotResultBlock() {
                                            @Override
                                            public void resultBolok(SobotResultCode code, String msg, Object data) {
                                                if (code == SobotResultCode.CODE_SUCCEEDED) {
                                                    SobotServiceInfoModel model = tempServiceInfoModel;
                                                    // The access token must arrive as a non-empty
                                                    // String; a missing value or a value of another type
                                                    // both end in the same "accessToken" failure
                                                    // message.
                                                    if (data != null && (data instanceof String)) {
                                                        String result = (String) data;
                                                        if (SobotStringUtils.isNoEmpty(result)) {
                                                            model.setAccess_token(result);
                                                            // doOnline runs only when isAppOrOnlineLogin is true
                                                            // and checkPermission(0) passes. It then persists
                                                            // the model and invokes resultCallback itself, so
                                                            // this branch does not call back here.
                                                            if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                                                //初始化 应用信息
                                                                doOnline(tag, mContext, host, paramsMap, model, resultCallback);
                                                            } else {
                                                                // Persists the completed model both through
                                                                // setServiceInfo and under the SharedPreferences key
                                                                // "sobot_login_user_info" before reporting success.
                                                                setServiceInfo(model);
                                                                SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                                        model);
                                                                if (resultCallback != null) {
                                                                    resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", model);
                                                                }
                                                            }
                                                        } else {
                                                            if (resultCallback != null) {
                                                                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                            }
                                                        }
                                                    } else {
                                                        if (resultCallback != null) {
                                                            resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                        }
                                                    }
                                                } else {
                                                    if (resultCallback != null) {
                                                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        // Same online-or-persist choice as after the access-token
                                        // step, applied to the model without an access token.
                                        if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                            //初始化 应用信息
                                            doOnline(tag, mContext, host, paramsMap, tempServiceInfoModel, resultCallback);
                                        } else {
                                            setServiceInfo(tempServiceInfoModel);
                                            SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                    tempServiceInfoModel);
                                            if (resultCallback != null) {
                                                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", tempServiceInfoModel);
                                            }
                                        }
                                    }

                                } else {
                                    if (resultCallback != null) {
                                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                    }
                                }
                            } else {
                                // Uses the profile step's message when non-empty, otherwise a
                                // generic failure text; data is an empty string rather than null
                                // in this branch.
                                if (resultCallback != null) {
                                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                            !SobotStringUtils.isNoEmpty(msg) ? "登录失败" : msg, "");
                                }
                            }
                        }
                    });


                } else {
                    if (resultCallback != null) {
                        // Reports the server's retMsg when the login body parsed and carries one,
                        // else the generic failure text.
                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                baseCode != null && SobotStringUtils.isNoEmpty(baseCode.getRetMsg()) ? baseCode.getRetMsg() : "登录失败", "");
                    }
                }
            }

            @Override
            public void onError(Exception e, String msg, int errorNo) {
                // Network or HTTP errors pass the library's message straight through with null
                // data.
                if (resultCallback != null) {
                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                }
            }

            @Override
            public void inProgress(int progress) {

            }
        });

    }

    /**
     * Open-API login with an app key: first GET a company token signed with appId and appkey, then
     * perform the same SSO login as loginWithCompanyToken, then the same profile, access-token and
     * online chain as doLogin.
     */
    public void loginWithAppkey(Object tag, Context mContext, boolean isAppOrOnlineLogin, String host, String openApiHost, String loginAcount, String appkey, String appId, Map<String, Object> paramsMap, SobotResultBlock resultCallback) {
        if (SobotStringUtils.isEmpty(host) || SobotStringUtils.isEmpty(openApiHost)) {
            SobotLogUtils.i("host 或者 openApiHost域名不能为空");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "域名不能为空", getServiceInfo());
            }
            return;
        }

        // Same already-logged-in short-circuit as doLogin, keyed on the agent account.
        if (isLogin(loginAcount)) {
            //如果已经登录了 就不需要再登录
            SobotLogUtils.i("已经登录成功,不用重新登录");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "已经登录成功", getServiceInfo());
            }
            return;
        }


        Map<String, String> headMap = new HashMap<>();
        headMap.put("appid", appId);
        // Current epoch milliseconds as a string; the same value is sent in the header and mixed
        // into the signature, so both must come from this one variable.
        final String createTime = System.currentTimeMillis() + "";
        headMap.put("create_time", createTime);
        // The signature is the MD5 of appId, createTime and appkey concatenated in that order; for
        // appId "A", time "T" and key "K" the input is "ATK".
        headMap.put("sign", SobotMD5Util.encode(appId + createTime + appkey));
        Map<String, String> params = new HashMap<>();
        params.put("from", "2");
        // The open-API host has every "/text" removed before the path is appended; the request
        // uses an 8,000 ms timeout.
        SobotHttpUtils.doGet(tag, openApiHost.replace("/text", "") + "/api/get_token", 8 * 1000L, headMap, params, new HttpBaseUtils.StringCallBack() {
            @Override
            public void onResponse(String response) {
                TokenModel tokenModel = SobotGsonUtil.jsonToBean(response, TokenModel.class);
                // Success requires ret_code "000000" and a non-empty item token; on failure
                // ret_msg is reported when present.
                if (tokenModel != null && !SobotStringUtils.isEmpty(tokenModel.getRet_code()) && "000000".equals(tokenModel.getRet_code()) && tokenModel.getItem() != null && SobotStringUtils.isNoEmpty(tokenModel.getItem().getToken())) {
                    final String token = tokenModel.getItem().getToken();
                    // New header and param maps shadow the outer ones; the company token from this
                    // response becomes the token header of the SSO request.
                    Map<String, String> headMap = new HashMap<>();
                    headMap.put("token", token);
                    headMap.put("from", "2");
                    Map<String, String> params = new HashMap<>();
                    params.put("agent_email", loginAcount);
                    // The agent is identified by account only; the SSO body is sent as JSON with
                    // agent_email.
                    SobotHttpUtils.doPostByJsonString(tag, openApiHost.replace("/text", "") + "/api/public/sso/5/login", params, headMap, new HttpBaseUtils.StringCallBack() {
                        @Override
                        public void onResponse(String response) {
                            SobotCallBaseCode baseCode = SobotGsonUtil.jsonToBean(response, SobotCallBaseCode.class);
                            // The SSO response is checked exactly like the password login response
                            // in doLogin, and its item is the login token used from here on.
                            if (baseCode != null && !SobotStringUtils.isEmpty(baseCode.getRetCode()) && "000000".equals(baseCode.getRetCode()) && !SobotStringUtils.isEmpty(baseCode.getItem())) {
                                final long login_time = System.currentTimeMillis();
                                final String token = (String) baseCode.getItem();
                                // From this call onward the flow matches doLogin step for step,
                                // including persistence inside getuserEntityInfo before the token
                                // is set.
                                getuserEntityInfo(tag, mContext, host, token, "", new SobotResultBlock() {
                                    @Override
                                    public void resultBolok(SobotResultCode code, String msg, Object data) {
                                        if (code == SobotResultCode.CODE_SUCCEEDED) {
                                            SobotServiceInfoModel tempServiceInfoModel = (SobotServiceInfoModel) data;
                                            if (tempServiceInfoModel != null) {
                                                // 用于标记token时效
                                                tempServiceInfoModel.setLogin_time(login_time);
                                                tempServiceInfoModel.setToken(token);
                                                tempServiceInfoModel.setLoginAccount(loginAcount);
                                                // Same access-token condition as in doLogin:
                                                // callV6Flag 1 or the "scc" permission, plus a
                                                // non-empty open-API host.
                                                if ((tempServiceInfoModel.getCallV6Flag() == 1 || SobotPermissionManager.isHasNewPermission("scc")) && !SobotStringUtils.isEmpty(openApiHost)) {
                                                    String openApi = openApiHost;
                                                    if (openApi.contains("/text")) {
                                                        openApi = openApi.replace("/text", "");
                                                    }
                                                    doAccessToken(tag, openApi, tempServiceInfoModel.getToken(), new SobotResultBlock() {
                                                        @Override
                                                        public void resultBolok(SobotResultCode code, String msg, Object data) {
                                                            if (code == SobotResultCode.CODE_SUCCEEDED) {
                                                                SobotServiceInfoModel model = tempServiceInfoModel;
                                                                if (data != null && (data instanceof String)) {
                                                                    String result = (String) data;
                                                                    if (SobotStringUtils.isNoEmpty(result)) {
                                                                        model.setAccess_token(result);
                                                                        // When the access token is non-empty, the model goes
                                                                        // to doOnline or is persisted here, exactly as in
                                                                        // doLogin.
                                                                        if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                                                            //初始化 应用信息
                                                                            doOnline(tag, mContext, host, paramsMap, model, resultCallback);
                                                                        } else {
                                                                            setServiceInfo(model);
                                                                            SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                                                    model);
                                                                            if (resultCallback != null) {
                                                                                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", model);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        if (resultCallback != null) {
                                                                            resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (resultCallback != null) {
                                                                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                                    }
                                                                }
                                                            } else {
                                                                if (resultCallback != null) {
                                                                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                                                }
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // Path without an access token: doOnline or direct
                                                    // persistence, chosen by the same flag and
                                                    // permission.
                                                    if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                                        //初始化 应用信息
                                                        doOnline(tag, mContext, host, paramsMap, tempServiceInfoModel, resultCallback);
                                                    } else {
                                                        setServiceInfo(tempServiceInfoModel);
                                                        SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                                tempServiceInfoModel);
                                                        if (resultCallback != null) {
                                                            resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", tempServiceInfoModel);
                                                        }
                                                    }
                                                }

                                            } else {
                                                if (resultCallback != null) {
                                                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                                }
                                            }
                                        } else {
                                            if (resultCallback != null) {
                                                resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                                        !SobotStringUtils.isNoEmpty(msg) ? "登录失败" : msg, "");
                                            }
                                        }
                                    }
                                });

                            } else {
                                if (resultCallback != null) {
                                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                            baseCode != null && SobotStringUtils.isNoEmpty(baseCode.getRetMsg()) ? baseCode.getRetMsg() : "登录失败", "");
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e, String msg, int errorNo) {
                            if (resultCallback != null) {
                                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                            }
                        }

                        @Override
                        public void inProgress(int progress) {

                        }
                    });
                } else {
                    // The token step failed; data is an empty string and the message falls back to
                    // the generic text when ret_msg is empty.
                    if (resultCallback != null) {
                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                tokenModel != null && SobotStringUtils.isNoEmpty(tokenModel.getRet_msg()) ? tokenModel.getRet_msg() : "登录失败", "");
                    }
                }
            }

            @Override
            public void onError(Exception e, String msg, int errorNo) {
                if (resultCallback != null) {
                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                }
            }

            @Override
            public void inProgress(int progress) {

            }
        });

    }


    /**
     * #####登录
     *
     * @param tag            标记
     * @param host           域名
     * @param loginAcount    登录的账号
     * @param companyToken   应用token
     * @param mContext       context
     */
    public void loginWithCompanyToken(final Object tag, final Context mContext, boolean isAppOrOnlineLogin, String host,
                                      String openApiHost, final String loginAcount,
                                      String companyToken, final Map<String, Object> paramsMap, final SobotResultBlock resultCallback) {
        // Login with a company token the caller already holds, skipping the signed token request
        // that loginWithAppkey makes first.
        if (SobotStringUtils.isEmpty(host) || SobotStringUtils.isEmpty(openApiHost)) {
            SobotLogUtils.i("host 或者 openApiHost域名不能为空");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "域名不能为空", getServiceInfo());
            }
            return;
        }

        // The account check uses loginAcount; a stored session for another account forces a new
        // SSO login.
        if (isLogin(loginAcount)) {
            //如果已经登录了 就不需要再登录
            SobotLogUtils.i("已经登录成功,不用重新登录");
            if (resultCallback != null) {
                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "已经登录成功", getServiceInfo());
            }
            return;
        }

        // The caller's company token goes in the token header, alongside the same from value used
        // by the other requests.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("token", companyToken);
        headerMap.put("from", "2");
        Map<String, String> params = new HashMap<>();
        params.put("agent_email", loginAcount);

        // The SSO call is sent without an explicit timeout argument, unlike the password and token
        // requests.
        SobotHttpUtils.doPostByJsonString(tag, openApiHost.replace("/text", "") + "/api/public/sso/5/login", params, headerMap, new HttpBaseUtils.StringCallBack() {
            @Override
            public void onResponse(String response) {
                SobotCallBaseCode baseCode = SobotGsonUtil.jsonToBean(response, SobotCallBaseCode.class);
                // A non-empty item under retCode "000000" is the login token; the login time is
                // taken at this moment.
                if (baseCode != null && !SobotStringUtils.isEmpty(baseCode.getRetCode()) && "000000".equals(baseCode.getRetCode()) && !SobotStringUtils.isEmpty(baseCode.getItem())) {
                    final long login_time = System.currentTimeMillis();
                    final String token = (String) baseCode.getItem();
                    getuserEntityInfo(tag, mContext, host, token, "", new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode code, String msg, Object data) {
                            if (code == SobotResultCode.CODE_SUCCEEDED) {
                                SobotServiceInfoModel tempServiceInfoModel = (SobotServiceInfoModel) data;
                                if (tempServiceInfoModel != null) {
                                    // 用于标记token时效
                                    tempServiceInfoModel.setLogin_time(login_time);
                                    tempServiceInfoModel.setToken(token);
                                    tempServiceInfoModel.setLoginAccount(loginAcount);
                                    // The access-token and online decisions below are the same as
                                    // in the other two login methods; a change to one copy has to
                                    // be made in all three.
                                    if ((tempServiceInfoModel.getCallV6Flag() == 1 || SobotPermissionManager.isHasNewPermission("scc")) && !SobotStringUtils.isEmpty(openApiHost)) {
                                        String openApi = openApiHost;
                                        if (openApi.contains("/text")) {
                                            openApi = openApi.replace("/text", "");
                                        }
                                        doAccessToken(tag, openApi, tempServiceInfoModel.getToken(), new SobotResultBlock() {
                                            @Override
                                            public void resultBolok(SobotResultCode code, String msg, Object data) {
                                                if (code == SobotResultCode.CODE_SUCCEEDED) {
                                                    SobotServiceInfoModel model = tempServiceInfoModel;
                                                    if (data != null && (data instanceof String)) {
                                                        String result = (String) data;
                                                        if (SobotStringUtils.isNoEmpty(result)) {
                                                            model.setAccess_token(result);
                                                            // With a non-empty access token, the model either
                                                            // goes online or is saved and returned as the
                                                            // success data.
                                                            if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                                                //初始化 应用信息
                                                                doOnline(tag, mContext, host, paramsMap, model, resultCallback);
                                                            } else {
                                                                setServiceInfo(model);
                                                                SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                                        model);
                                                                if (resultCallback != null) {
                                                                    resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", model);
                                                                }
                                                            }
                                                        } else {
                                                            if (resultCallback != null) {
                                                                resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                            }
                                                        }
                                                    } else {
                                                        if (resultCallback != null) {
                                                            resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败 accessToken获取失败", null);
                                                        }
                                                    }
                                                } else {
                                                    if (resultCallback != null) {
                                                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        // Without an access token the stored model keeps whatever
                                        // access token getuserEntityInfo parsed from the profile
                                        // item.
                                        if (SobotPermissionManager.checkPermission(0) && isAppOrOnlineLogin) {
                                            //初始化 应用信息
                                            doOnline(tag, mContext, host, paramsMap, tempServiceInfoModel, resultCallback);
                                        } else {
                                            setServiceInfo(tempServiceInfoModel);
                                            SobotSharedPreferencesUtil.getInstance(mContext).put("sobot_login_user_info",
                                                    tempServiceInfoModel);
                                            if (resultCallback != null) {
                                                resultCallback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", tempServiceInfoModel);
                                            }
                                        }


                                    }

                                } else {
                                    if (resultCallback != null) {
                                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", null);
                                    }
                                }
                            } else {
                                if (resultCallback != null) {
                                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                            !SobotStringUtils.isNoEmpty(msg) ? "登录失败" : msg, "");
                                }
                            }
                        }
                    });
                } else {
                    // The SSO login was rejected or the body could not be parsed; retMsg is
                    // surfaced when available.
                    if (resultCallback != null) {
                        resultCallback.resultBolok(SobotResultCode.CODE_FAILED,
                                baseCode != null && SobotStringUtils.isNoEmpty(baseCode.getRetMsg()) ? baseCode.getRetMsg() : "登录失败", "");
                    }
                }
            }

            @Override
            public void onError(Exception e, String msg, int errorNo) {
                if (resultCallback != null) {
                    resultCallback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                }
            }

            @Override
            public void inProgress(int progress) {

            }
        });

    }

    /***
     * 退出登录
     * @param tag
     * @param host
     * @param loginAcount 上次登录的账号
     * @param callback
     */
    public void logOut(Object tag, String host, final String loginAcount, final SobotResultBlock callback) {
        // An empty account is reported as a failure and no request is made.
        if (SobotStringUtils.isEmpty(loginAcount)) {
            if (callback != null) {
                callback.resultBolok(SobotResultCode.CODE_FAILED, "账号为空，退出失败", null);
            }
            return;
        }
        // When this account has no unexpired session, the method reports success without
        // contacting the server and leaves stored data as it is.
        if (!isLogin(loginAcount)) {
            if (callback != null) {
                callback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "上次登录的保存信息为空，不用再次退出登录", null);
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("loginUser", loginAcount);

        Map<String, String> headers = new HashMap<>();
        // The stored login token, not the tempId from doOnline, is what the logout endpoint
        // receives as temp-id.
        headers.put("temp-id", getToken());
        headers.put("from", "2");
        SobotHttpUtils.doPost(tag, host + "/basic-login/serviceLogOut/4", 8 * 1000L, params, headers, new HttpBaseUtils.StringCallBack() {
            @Override
            public void onResponse(String response) {
                SobotCallBaseCode call = SobotGsonUtil.jsonToBean(response, SobotCallBaseCode.class);
                // Local session data is cleared only after the server confirms with "000000"; on
                // failure the stored login remains and isLogin still reports true.
                if (call != null && !SobotStringUtils.isEmpty(call.getRetCode()) && "000000".equals(call.getRetCode())) {
                    // Calls the no-argument form, so the stored host survives logout.
                    clearLoginInfo();
                    if (callback != null) {
                        callback.resultBolok(SobotResultCode.CODE_SUCCEEDED, "退出登录成功", null);
                    }
                } else {
                    if (callback != null) {
                        callback.resultBolok(SobotResultCode.CODE_FAILED, call != null && SobotStringUtils.isNoEmpty(call
                                .getRetMsg()) ? call.getRetMsg() : "退出登录失败", null);
                    }
                }
            }

            @Override
            public void onError(Exception e, String msg, int errorNo) {
                if (callback != null) {
                    callback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                }
            }

            @Override
            public void inProgress(int progress) {

            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param tag
     * @param context
     * @param host     域名
     * @param tempId   登录成功返回的token
     * @param language 语言
     */

    public void getuserEntityInfo(Object tag, Context context, String host,
                                  String tempId, String language, final SobotResultBlock callback) {

        // Profile and menu permissions come from one endpoint; temp-id and language are added only
        // when non-empty, while from is always sent.
        String url = host + "/basic-config-service/consoleAuth/queryAppAgentMenus";
        Map<String, String> params = new HashMap<String, String>();
        if (!SobotStringUtils.isEmpty(tempId)) {
            params.put("temp-id", tempId);
        }
        if (!SobotStringUtils.isEmpty(language)) {
            params.put("language", language);
        }
        params.put("from", "2");
        SobotHttpUtils.doGet(
                tag,
                url, null, params,
                new HttpBaseUtils.StringCallBack() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body, a non-"000000" retCode, a null parsed item or any
                        // exception all end in CODE_FAILED with null data.
                        if (!SobotStringUtils.isEmpty(response)) {
                            //返回固定格式数据，拆了方便获取
                            SobotServiceInfoModel userInfoEntity;
                            try {
                                JSONObject jo = new JSONObject(response);
                                String retCode = jo.optString("retCode");
                                String retMsg = jo.optString("retMsg");
                                if ("000000".equals(retCode)) {
                                    // The item object is parsed into the model that the callback
                                    // receives and that the login chains later complete with token
                                    // and login time.
                                    userInfoEntity = SobotGsonUtil.jsonToBean(jo.optString("item"), SobotServiceInfoModel.class);
                                    // Collects permissions from three sources in order: the items
                                    // tree, then functionStr entries, then globalPermissions as
                                    // code-only entries.
                                    List<ServiceFunctionVoModel> serviceFunctionVoModelList = new ArrayList<>();
                                    JSONArray items = jo.optJSONArray("items");
                                    // Flattens the nested menu tree depth-first into the list; a
                                    // null items array adds nothing.
                                    getListByObj(serviceFunctionVoModelList, items);
                                    if (userInfoEntity != null) {
                                        // Each functionStr entry gets checkedCode 1 when
                                        // isChecked() is true, else 0, before it is appended.
                                        if (userInfoEntity.getFunctionStr() != null && userInfoEntity.getFunctionStr().size() > 0) {
                                            for (int i = 0; i < userInfoEntity.getFunctionStr().size(); i++) {
                                                ServiceFunctionVoModel m = userInfoEntity.getFunctionStr().get(i);
                                                m.setCheckedCode(m.isChecked() ? 1 : 0);
                                                serviceFunctionVoModelList.add(m);
                                            }
                                        }
                                        // Empty permission strings are skipped; each remaining one
                                        // becomes a model with only its code set.
                                        if (userInfoEntity.getGlobalPermissions() != null) {
                                            for (int i = 0; i < userInfoEntity.getGlobalPermissions().size(); i++) {
                                                if (!SobotStringUtils.isEmpty(userInfoEntity.getGlobalPermissions().get(i))) {
                                                    ServiceFunctionVoModel m = new ServiceFunctionVoModel();
                                                    m.setCode(userInfoEntity.getGlobalPermissions().get(i));
                                                    serviceFunctionVoModelList.add(m);
                                                }
                                            }
                                        }
                                        //保存接口权限
                                        FunctionManager.getInstance().setFunctionVos(serviceFunctionVoModelList);
                                        // Dropping the cached list forces
                                        // getServiceFunctionVoModel to read the list just saved
                                        // instead of an older or empty cached one.
                                        functionVoModelList = null;
                                        // Stores a second model parsed from the same item, not the
                                        // one passed to the callback. Fields later set on the
                                        // callback's model reach the store only through another
                                        // setServiceInfo call.
                                        setServiceInfo(SobotGsonUtil.jsonToBean(jo.optString("item"), SobotServiceInfoModel.class));
                                        // Success data is the first parsed model, so callers edit
                                        // an object that is separate from the one just stored.
                                        if (callback != null) {
                                            callback.resultBolok(SobotResultCode.CODE_SUCCEEDED,
                                                    "获取成功",
                                                    userInfoEntity);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.resultBolok(SobotResultCode.CODE_FAILED, (retMsg == null ? "" : retMsg), null);
                                        }
                                    }

                                } else {
                                    if (callback != null) {
                                        callback.resultBolok(SobotResultCode.CODE_FAILED, (retMsg == null ? "" : retMsg), null);
                                    }
                                }
                            } catch (Exception e) {
                                if (callback != null) {
                                    callback.resultBolok(SobotResultCode.CODE_FAILED, "", null);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.resultBolok(SobotResultCode.CODE_FAILED, "", null);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e, String msg, int errorNo) {
                        if (callback != null) {
                            callback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                        }
                    }

                    @Override
                    public void inProgress(int progress) {
                    }
                }
        );
    }

    // json字符串转换成list
    private void getListByObj(List<ServiceFunctionVoModel> serviceFunctionVoModelList, JSONArray items) {
        // Appends each element of the array to the caller's list, parent before children; a null
        // array is ignored.
        if (items != null) {
            try {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject obj = items.getJSONObject(i);
                    ServiceFunctionVoModel s = SobotGsonUtil.jsonToBean(obj.toString(), ServiceFunctionVoModel.class);
                    if (s != null) {
                        serviceFunctionVoModelList.add(s);
                    }
                    // Children are visited only when hasChildren is true and a children array
                    // exists. For a parent with two leaf children the list gains the parent, then
                    // child one, then child two.
                    boolean hasChildren = obj.optBoolean("hasChildren", false);  //如果有子节点则递归
                    if (hasChildren && obj.optJSONArray("children") != null) {
                        getListByObj(serviceFunctionVoModelList, obj.getJSONArray("children"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * #####获取token
     *
     * @param tag
     * @param host     域名
     * @param tempId   登录成功返回的标志
     * @param callback
     */
    public void doAccessToken(Object tag, String host, String tempId, final SobotResultBlock callback) {
        // Exchanges the login token, sent as temp-id, for an access token; on success the String
        // token is delivered as callback data with an empty message.
        Map<String, String> params = new HashMap<String, String>();
        if (!SobotStringUtils.isEmpty(tempId)) {
            params.put("temp-id", tempId);
        }
        params.put("from", "2");
        SobotHttpUtils.doPost(
                tag,
                host + "/tokens/getToken", null, params,
                new HttpBaseUtils.StringCallBack() {
                    @Override
                    public void onResponse(String response) {
                        if (!SobotStringUtils.isEmpty(response)) {
                            // The body is read as a generic map, and only the presence of the
                            // accessToken key decides success; a present but null value still
                            // reports CODE_SUCCEEDED with null data.
                            Map<String, Object> maps = SobotGsonUtil.jsonToMaps(response);
                            if (maps != null && maps.containsKey("accessToken")) {
                                String accessToken = (String) maps.get("accessToken");
                                if (callback != null) {
                                    callback.resultBolok(SobotResultCode.CODE_SUCCEEDED,
                                            "",
                                            accessToken);
                                }
                            } else {
                                if (callback != null) {
                                    callback.resultBolok(SobotResultCode.CODE_FAILED, "", null);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.resultBolok(SobotResultCode.CODE_FAILED, "", null);
                            }
                        }


                    }

                    @Override
                    public void onError(Exception e, String msg, int errorNo) {
                        // Transport errors forward the library's message with null data, matching
                        // the other requests.
                        if (callback != null) {
                            callback.resultBolok(SobotResultCode.CODE_FAILED, msg, null);
                        }
                    }

                    @Override
                    public void inProgress(int progress) {
                    }
                }
        );
    }


    /**
     * 上线：调用appLogin接口并保存返回的在线信息
     *
     * @param tag
     * @param context
     * @param host       域名
     * @param params
     * @param infoModel
     * @param resultBack
     */

    public void doOnline(final Object tag, final Context context, String host, Map<String, Object> params, final SobotServiceInfoModel infoModel, final SobotResultBlock resultBack) {
        // A null model returns immediately without invoking resultBack, so a caller waiting on the
        // callback receives nothing.
        if (infoModel == null) {
            return;
        }
        // Token and language headers come from the model and pass through checkStringIsNull; from
        // is fixed like the other calls.
        final Map<String, String> head = new HashMap<>();
        head.put("token", SobotStringUtils.checkStringIsNull(infoModel.getToken()));
        head.put("language", SobotStringUtils.checkStringIsNull(infoModel.getServiceLanguage()));
        head.put("from", "2");
        // The appLogin request goes to the main host with the caller's paramsMap as body and an
        // 8,000 ms timeout.
        String url = host + "/chat-sdk/sdk/admin/v1/appLogin";
        SobotHttpUtils.doPost(tag, url, 8 * 1000L, params, head, new HttpBaseUtils.StringCallBack() {
            @Override
            public void onResponse(String s) {
                if (SobotStringUtils.isEmpty(s)) {
                    if (resultBack != null) {
                        resultBack.resultBolok(SobotResultCode.CODE_FAILED, "appLogin 接口请求结果为空,登录失败", null);
                    }
                    return;
                }
                // The response is parsed into a generic wrapper whose data is an OnlineUserEntity;
                // a TypeToken is needed because the generic type is otherwise erased.
                SobotBaseCode<OnlineUserEntity> signInResultVo = SobotGsonUtil.jsonToBeans(s, new TypeToken<SobotBaseCode<OnlineUserEntity>>() {
                }.getType());
                if (signInResultVo != null) {
                    // Success here is code "1" with non-null data, a different success convention
                    // from the "000000" retCode used by the login endpoints.
                    if ("1".equals(signInResultVo.getCode()) && signInResultVo.getData() != null) {
                        OnlineUserEntity entity = signInResultVo.getData();
                        // Online fields are copied onto the caller's model in place, with string
                        // fields run through checkStringIsNull, so the same object is persisted
                        // and returned.
                        infoModel.setPu(SobotStringUtils.checkStringIsNull(entity.getPu()));
                        infoModel.setPuid(SobotStringUtils.checkStringIsNull(entity.getPuid()));
                        infoModel.setTempId(SobotStringUtils.checkStringIsNull(entity.getTempId()));
                        infoModel.setWslinkDefault(SobotStringUtils.checkStringIsNull(entity.getWslinkDefault()));
                        infoModel.setImFlag(entity.getImFlag());
                        infoModel.setKbVersion(SobotStringUtils.checkStringIsNull(entity.getKbVersion()));
                        infoModel.setRobotVersion(SobotStringUtils.checkStringIsNull(entity.getRobotVersion()));
                        infoModel.setOnlineVersion(SobotStringUtils.checkStringIsNull(entity.getOnlineVersion()));
                        infoModel.setStatus(entity.getStatus());
                        infoModel.setFuseWork(entity.getFuseWork());
                        infoModel.setWslinkBak(entity.getWslinkBak());
                        infoModel.setTopFlag(entity.getTopFlag());
                        // 是否有转接权限和转接审核权限
                        infoModel.setTransferAuditFlag(entity.getTransferAuditFlag());

                        // 是否有排序权限
                        infoModel.setSortFlag(entity.getSortFlag());

                        // The model now carries login token, login time and online data, and this
                        // call overwrites the copy stored during getuserEntityInfo.
                        setServiceInfo(infoModel);
                        SobotSharedPreferencesUtil.getInstance(context).put("sobot_login_user_info",
                                infoModel);

                        if (resultBack != null) {
                            resultBack.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", infoModel);
                        }

                    } else {
                        if (resultBack != null) {
                            // On a rejected appLogin the server's message is reported and the
                            // response code is passed as the callback data.
                            resultBack.resultBolok(SobotResultCode.CODE_FAILED, signInResultVo.getMsg(), signInResultVo.getCode());
                        }
                    }
                } else {
                    if (resultBack != null) {
                        resultBack.resultBolok(SobotResultCode.CODE_FAILED, "appLogin 接口请求结果为空,登录失败", null);
                    }
                }

            }


            @Override
            public void onError(Exception e, String s, int i) {
                // Network failure leaves the model as it was; nothing is persisted and the error
                // message is forwarded.
                if (resultBack != null) {
                    resultBack.resultBolok(SobotResultCode.CODE_FAILED, s, null);
                }
            }

            @Override
            public void inProgress(int i) {

            }
        });

    }


}

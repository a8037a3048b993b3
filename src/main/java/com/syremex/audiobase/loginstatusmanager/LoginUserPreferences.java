/*
 * Keeps the signed-in user's profile, token, company identity and membership data in the
 * "user_client" shared preferences, and mirrors it in one static LoginBean cache. saveUser and
 * saveCompanyLogin write the stored fields and the cache together, then post a MessageEvent with
 * code 3042. getUser rebuilds the cache from preferences only when it is null. The generic put
 * helpers and clearToken write to preferences and then null the cache, so the next getUser reloads
 * the stored values. The bean's two lists are stored as Gson JSON strings.
 */
package com.syremex.audiobase.loginstatusmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.syremex.audiobase.BaseApplication;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.UserInfoDTOList;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.widget.UserAvatar;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.List;

public class LoginUserPreferences {

    public static final String KEY_TOKEN = "token";

    private static final String ID = "id";
    private static final String REFERRER = "referrer";
    private static final String USER_FULL_NAME = "userFullName";
    private static final String GENDER = "gender";
    private static final String AGE_CLASS = "ageClass";
    private static final String FAMILY_STRUCTURE = "familyStructure";
    private static final String OPENID = "openId";
    private static final String UNIONID = "unionId";
    private static final String PHONE = "phone";
    private static final String PROFESS = "profess";
    private static final String provinceName = "provinceName";
    private static final String cityName = "cityName";
    private static final String EDUCATION = "education";
    private static final String LEARNTIME = "learnTime";
    private static final String userTypeDTOList = "userTypeDTOList";
    private static final String USERTYPE = "userType";
    private static final String countryCode = "countryCode";
    private static final String IS_COMPANY_USER = "is_company_user";
    private static final String USERINDUSTRY = "userIndustry";
    private static final String USERENTERPRISE = "userEnterprise";
    private static final String GROUP_NO = "groupNo";
    private static final String COMPANY_LOGIN_ID = "company_login_id";
    private static final String COMPANY_LOGIN_uname = "company_login_uname";
    private static final String COMPANY_LOGIN_NAME = "company_login_name";
    private static final String COMPANY_LOGIN_LOGO = "company_login_logo";
    private static final String COMPANY_LIST = "company_list";
    private static final String DEPTNAME = "deptName";

    // 会员信息
    private static final String ISVIP = "isVip";
    private static final String VIPSTATUS = "vipStatus";
    private static final String BEGINDATE = "beginDate";
    private static final String EXPIRATIONATE = "expirationDate";

    /**
     * Shared cache of the current user, where null means not loaded. getUser fills it, saveUser
     * replaces it with the caller's object, and clearToken, resetLoginBean and the put helpers
     * drop it.
     */
    private static LoginBean _loginBean;

    public static void saveUser(LoginBean user) {
        UserAvatar.resetCache();//清除本地缓存的用户头像地址
        // The caller's own object becomes the cache, so later changes to that object are seen by
        // getUser without another save.
        _loginBean = user;
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // A null or empty token leaves the stored token in place, and the cached bean takes the
        // stored token.
        if (user.getToken() != null && user.getToken().length() > 0) {
            editor.putString(KEY_TOKEN, user.getToken());
        } else {
            user.setToken(getString(KEY_TOKEN));
        }
        editor.putInt(ID, user.getId());
        editor.putString(USER_FULL_NAME, user.getUserFullName());
        editor.putInt(GENDER, user.getGender());
        editor.putString(AGE_CLASS, user.getAgeClass());
        editor.putString(FAMILY_STRUCTURE, user.getFamilyStructure());
        editor.putString(PHONE, user.getPhone());
        editor.putString(REFERRER, user.getReferrer());
        editor.putInt(GROUP_NO, user.getGroupNo());
        editor.putString(OPENID, user.getOpenId());
        editor.putString(UNIONID, user.getUnionId());
        editor.putString(PROFESS, user.getProfess());
        editor.putString(provinceName, user.getProvinceName());
        editor.putString(cityName, user.getCityName());
        editor.putString(USERINDUSTRY, user.getUserIndustry());
        editor.putString(USERENTERPRISE, user.getUserEnterprise());
        editor.putString(EDUCATION, user.getEducation());
        editor.putString(LEARNTIME, user.getLearnTime());
        editor.putInt(USERTYPE, user.getUserType());
        editor.putString(countryCode, user.getCountryCode());
        // The type list is written only when it has entries. A null or empty list leaves any
        // earlier stored JSON in place, and getUser loads that old list again once the cache is
        // reset.
        if (user.getUserTypeDTOList()!=null && user.getUserTypeDTOList().size()>0) {
            editor.putString(userTypeDTOList, new Gson().toJson(user.getUserTypeDTOList()));
        }
        editor.putBoolean(IS_COMPANY_USER,user.isCompanyUser());
        // This is always written. Gson writes a null list as the JSON text null, which
        // getCompanyList parses back to null and skips, so the bean's list stays unset.
        editor.putString(COMPANY_LIST,new Gson().toJson(user.getCompanyInfoVOList()));
        editor.putInt(COMPANY_LOGIN_ID,user.getCurrentCompanyId());
        editor.putString(COMPANY_LOGIN_uname,user.getCompanyUserName());
        // Company name and logo are stored as "" instead of null, while the company user name and
        // department are stored as given.
        editor.putString(COMPANY_LOGIN_NAME,user.getCompanyName()==null?"":user.getCompanyName());
        editor.putString(COMPANY_LOGIN_LOGO,user.getLogoUrl()!=null ? user.getLogoUrl():"");
        editor.putString(DEPTNAME,user.getDeptName());

        editor.putBoolean(ISVIP, user.isVip());
        editor.putInt(VIPSTATUS, user.getVipStatus());
        editor.putString(BEGINDATE, user.getBeginDate());
        editor.putString(EXPIRATIONATE, user.getExpirationDate());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new values straight away.
        editor.apply();
        // 登录信息更新
        EventBusUtils.post(new MessageEvent<>(3042));
    }

    /**
     * This is true only when the id is above 0 and the token is non-empty. After clearToken both
     * read back as 0 and null, so it returns false.
     */
    public static boolean isLogin() {
        return getUser().getId()>0 && getUser().getToken() != null && getUser().getToken().length() > 0;
    }

    /**
     * Synchronized so that two threads cannot both build the cache. Missing keys fall back to
     * null, 0 or false through getString, getInt and getBoolean.
     */
    public static synchronized LoginBean getUser() {
        if (_loginBean == null) {
            _loginBean = new LoginBean();
            _loginBean.setId(getInt(ID));
            _loginBean.setToken(getString(KEY_TOKEN));
            _loginBean.setUserFullName(getString(USER_FULL_NAME));
            _loginBean.setGender(getInt(GENDER));
            _loginBean.setAgeClass(getString(AGE_CLASS));
            _loginBean.setFamilyStructure(getString(FAMILY_STRUCTURE));
            _loginBean.setPhone(getString(PHONE));
            _loginBean.setReferrer(getString(REFERRER));
            _loginBean.setGroupNo(getInt(GROUP_NO));
            _loginBean.setOpenId(getString(OPENID));
            _loginBean.setUnionId(getString(UNIONID));
            _loginBean.setProfess(getString(PROFESS));
            _loginBean.setProvinceName(getString(provinceName));
            _loginBean.setCityName(getString(cityName));
            _loginBean.setUserIndustry(getString(USERINDUSTRY));
            _loginBean.setUserEnterprise(getString(USERENTERPRISE));
            _loginBean.setEducation(getString(EDUCATION));
            _loginBean.setLearnTime(getString(LEARNTIME));
            _loginBean.setUserType(getInt(USERTYPE));
            _loginBean.setCountryCode(getString(countryCode));
            _loginBean.setCompanyUser(getBoolean(IS_COMPANY_USER));
            _loginBean.setCurrentCompanyId(getInt(COMPANY_LOGIN_ID));
            _loginBean.setCompanyUserName(getString(COMPANY_LOGIN_uname));
            _loginBean.setCompanyName(getString(COMPANY_LOGIN_NAME));
            _loginBean.setLogoUrl(getString(COMPANY_LOGIN_LOGO));
            // These two helpers write their lists into _loginBean, so they must run after it is
            // created above.
            getDtoList();
            getCompanyList();
            _loginBean.setDeptName(getString(DEPTNAME));
            _loginBean.setBeginDate(getString(BEGINDATE));
            _loginBean.setExpirationDate(getString(EXPIRATIONATE));
            _loginBean.setVip(getBoolean(ISVIP));
            _loginBean.setVipStatus(getInt(VIPSTATUS));
        }
        return _loginBean;
    }

    public static synchronized void resetLoginBean() {
        _loginBean = null;
    }

    /**
     * Called only from getUser while the cache is being built. An absent or empty string skips
     * parsing. A parse failure is caught and printed, so the type list keeps whatever a new
     * LoginBean starts with.
     */
    private static void getDtoList() {
        try {
            String jsonString = getString(userTypeDTOList);
            if (!StringUtils.isEmpty(jsonString)) {
                List<UserInfoDTOList> list = new Gson().fromJson(jsonString, new TypeToken<List<UserInfoDTOList>>() {
                }.getType());
                if (list != null)
                    _loginBean.setUserTypeDTOList(list);
            }
        }catch (JsonParseException exception){
            exception.printStackTrace();
        }
    }
    /**
     * Works the same way as getDtoList, for the company list stored by saveUser.
     */
    private static void getCompanyList() {
        try {
            String jsonString = getString(COMPANY_LIST);
            if (!StringUtils.isEmpty(jsonString)) {
                List<CompanyBean> list = new Gson().fromJson(jsonString, new TypeToken<List<CompanyBean>>() {
                }.getType());
                if (list != null)
                    _loginBean.setCompanyInfoVOList(list);
            }
        }catch (JsonParseException exception){
            exception.printStackTrace();
        }
    }

    /**
     * Reads the preference directly, so it returns the stored id even when the cached bean has
     * been changed but not saved.
     */
    public static int getUid() {
        return getInt(ID);
    }

    public static String getUserFullName() {
        return getString(USER_FULL_NAME);
    }

    /**
     * Clears every key in the user_client file, not just the token. That includes the company and
     * zone ids kept by the put helpers. It then drops the cache.
     */
    public static synchronized void clearToken() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
        _loginBean = null;
    }

    public static String getUserToken() {
        return getUser().getToken();
    }

    /**
     * Returns null for an absent key.
     */
    public static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    /**
     * Each put helper nulls the cache after writing, so getUser picks up the new value on its next
     * call. Writing a key that getUser never reads still forces a full reload.
     */
    public static synchronized void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        _loginBean = null;
    }

    /**
     * Returns 0 for an absent key, which isLogin and getCompanyZoneId treat as not set.
     */
    public static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    public static synchronized void putInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
        _loginBean = null;
    }

    /**
     * @param companyId 用户视角切换，需要保存用户选择的企业身份
     */
    public static void putLoginCompanyId(int companyId) {
        // Stored under its own key, separate from the company id that saveUser and
        // saveCompanyLogin keep.
        putInt("currentLogin",companyId);
    }

    /**
     * @return 用户视角切换，获取用户选择的企业身份
     */
    public static int getLoginCompanyId() {
        return getInt("currentLogin");
    }

    /**
     * @param companyId 切换进，保存进入的企业专区id
     */
    public static void putCompanyZoneId(int companyId) {
        putInt("currentCompanyZoneId",companyId);
    }

    /**
     * @return 存储进入企业专区的专区id
     */
    public static int getCompanyZoneId() {
        // Example: a company user whose stored zone id is 0 and whose first company has id 7 gets
        // 7. With a stored id of 5 they get 5. A user who is not a company user, or whose company
        // list is empty, gets 0 whatever is stored.
        int companyZoneId=getInt("currentCompanyZoneId");
        if(getUser().isCompanyUser() && getUser().getCompanyInfoVOList().size()>0){
            if(companyZoneId==0){
                companyZoneId= getUser().getCompanyInfoVOList().get(0).getCompanyId();
            }
        }else {
            companyZoneId=0;
        }
        return companyZoneId;
    }
    /**
     * Returns false for an absent key.
     */
    public static boolean getBoolean(String key) {
        return  getSharedPreferences().getBoolean(key, false);
    }
    public static synchronized void putBoolean(String key,Boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        _loginBean = null;
    }

    public static SharedPreferences getSharedPreferences() {
        // Every read and write in this class goes through this one preferences file, opened in
        // multi-process mode.
        return BaseApplication.getInstance().getSharedPreferences("user_client", Context.MODE_MULTI_PROCESS);
    }

    /**
     * @return 是否是VIP会员，且是生效中
     */
    public static boolean isVip(){
        // Reads the cache without reloading it, so it returns false until getUser or saveUser has
        // filled it. Otherwise it needs the VIP flag set, a status of 1, and the current time
        // before the expiration date, which is parsed in the yyyy-MM-dd HH:mm:ss form.
        return _loginBean!=null && _loginBean.isVip() && _loginBean.getVipStatus()==1
                && System.currentTimeMillis()< StringUtils.stringToLongTime(_loginBean.getExpirationDate(),"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @return 获取当前用户登录的company身份id
     */
    public static int getCurrentLoginCompanyId(){
        // Uses the cached bean, reloading it from preferences when the cache is empty.
        return getUser().getCurrentCompanyId();
    }
    /**
     * @return 获取当前用户登录的company身份用户名
     */
    public static String getCurrentLoginCompanyUserName(){
        // Uses the cached bean, reloading it from preferences. It returns "" when no name is held.
        return getUser().getCompanyUserName()==null ? "" : getUser().getCompanyUserName();
    }

    /**
     * @param user 企业身份，为null时清空当前企业登录信息
     */
    public static void saveCompanyLogin(CompanyBean user) {
        // Updates the cached bean through getUser and the stored fields in one pass, so neither
        // lags behind. Unlike the put helpers, it keeps the cache. A null company sets the id to 0
        // and the text fields to "".
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (user!=null) {
            getUser().setCurrentCompanyId(user.getCompanyId());
            getUser().setCompanyUserName(user.getCompanyUserName());
            getUser().setCompanyName(user.getCompanyName()==null?"":user.getCompanyName());
            getUser().setLogoUrl(user.getLogoUrl()==null?"":user.getLogoUrl());
            getUser().setDeptName(user.getDeptName()==null?"":user.getDeptName());
            editor.putInt(COMPANY_LOGIN_ID, user.getCompanyId());
            editor.putString(COMPANY_LOGIN_uname, user.getCompanyUserName());
            editor.putString(COMPANY_LOGIN_NAME, user.getCompanyName()==null?"":user.getCompanyName());
            editor.putString(COMPANY_LOGIN_LOGO, user.getLogoUrl()==null?"":user.getLogoUrl());
            editor.putString(DEPTNAME, user.getDeptName()==null?"":user.getDeptName());
        }else{
            getUser().setCurrentCompanyId(0);
            getUser().setCompanyUserName("");
            getUser().setCompanyName("");
            getUser().setLogoUrl("");
            getUser().setDeptName("");
            editor.putInt(COMPANY_LOGIN_ID, 0);
            editor.putString(COMPANY_LOGIN_uname, "");
            editor.putString(COMPANY_LOGIN_NAME, "");
            editor.putString(COMPANY_LOGIN_LOGO, "");
            editor.putString(DEPTNAME, "");
        }
        // Posts the same event code as saveUser, so listeners for login updates also see company
        // switches.
        editor.apply();
        // 登录信息更新
        EventBusUtils.post(new MessageEvent<>(3042));
    }
}

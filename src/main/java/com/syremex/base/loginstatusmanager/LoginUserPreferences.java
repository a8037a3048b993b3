/*
 * Keeps the signed-in user's profile in the "user_client" SharedPreferences file and mirrors it in
 * a single static LoginBean cache. saveUser writes every field of a bean, caches that bean and
 * posts event 3042. getUser lazily rebuilds the cache from disk and parses the two JSON lists with
 * Gson. The generic put methods and clearToken write to disk and then drop the cache so the next
 * getUser reloads. saveCompanyLogin instead edits the cached bean in place and persists only the
 * company fields.
 */
package com.syremex.base.loginstatusmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.syremex.base.BaseApplication;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.UserInfoDTOList;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Every member is static, so the cache field and the preferences file are state shared by every
 * caller in the process.
 */
public class LoginUserPreferences {
    public static final String KEY_TOKEN = "token";
    private static final String ID = "id";
    private static final String USER_FULL_NAME = "userFullName";
    private static final String GENDER = "gender";
    private static final String AGE_CLASS = "ageClass";
    private static final String FAMILY_STRUCTURE = "familyStructure";
    private static final String PHONE = "phone";
    private static final String REFERRER = "referrer";
    private static final String GROUP_NO = "groupNo";
    private static final String OPENID = "openId";
    private static final String UNIONID = "unionId";
    private static final String IS_COMPANY_USER = "is_company_user";
    private static final String PROFESS = "profess";
    private static final String USERENTERPRISE = "userEnterprise";
    private static final String USERINDUSTRY = "userIndustry";
    private static final String cityName = "cityName";
    private static final String provinceName = "provinceName";
    private static final String EDUCATION = "education";
    private static final String LEARNTIME = "learnTime";
    private static final String USERTYPE = "userType";
    private static final String countryCode= "countryCode";
    private static final String userTypeDTOList= "userTypeDTOList";
    /**
     * Holds the company list as Gson JSON text, which getCompanyList turns back into a List of
     * CompanyBean.
     */
    private static final String COMPANY_LIST= "company_list";
    /**
     * This key is separate from the "currentLogin" key used by putLoginCompanyId, so writing one
     * never changes what the other getter returns.
     */
    private static final String COMPANY_LOGIN_ID= "company_login_id";
    private static final String COMPANY_LOGIN_uname= "company_login_uname";
    private static final String COMPANY_LOGIN_NAME= "company_login_name";
    private static final String COMPANY_LOGIN_LOGO= "company_login_logo";
    private static final String DEPTNAME= "deptName";
    private static final String ISVIP= "isVip";
    private static final String BEGINDATE = "beginDate";
    private static final String EXPIRATIONATE = "expirationDate";
    private static final String VIPSTATUS = "vipStatus";
    private static final String CREATE_TIME = "createTime";

    /**
     * Null means the next getUser() rebuilds the bean from preferences. isVip reads this field
     * without rebuilding it.
     */
    private static LoginBean _loginBean;

    /**
     * Makes the given bean the cache at once, before apply() reaches disk, so getUser returns it
     * immediately. The argument must be non-null because its getters are called unguarded.
     */
    public static void saveUser(LoginBean loginBean) {
        UserAvatar.resetCache();//掉了登陆操作，清除头像缓存中的次数
        _loginBean = loginBean;
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();

        // The token is written only when it is non-empty, so saving without one keeps the earlier
        // token on disk, and the cached bean takes that stored token.
        if (loginBean.getToken() != null && loginBean.getToken().length() > 0) {
            editor.putString(KEY_TOKEN, loginBean.getToken());
        } else {
            loginBean.setToken(getString(KEY_TOKEN));
        }
        editor.putInt(ID, loginBean.getId());
        editor.putString(USER_FULL_NAME, loginBean.getUserFullName());
        editor.putInt(GENDER, loginBean.getGender());
        editor.putString(AGE_CLASS, loginBean.getAgeClass());
        editor.putString(FAMILY_STRUCTURE, loginBean.getFamilyStructure());
        editor.putString(PHONE, loginBean.getPhone());
        editor.putString(REFERRER, loginBean.getReferrer());
        editor.putInt(GROUP_NO, loginBean.getGroupNo());
        editor.putString(OPENID, loginBean.getOpenId());
        editor.putString(UNIONID, loginBean.getUnionId());
        editor.putString(PROFESS, loginBean.getProfess());
        editor.putString(provinceName, loginBean.getProvinceName());
        editor.putString(cityName, loginBean.getCityName());

        editor.putString(USERINDUSTRY, loginBean.getUserIndustry());
        editor.putString(USERENTERPRISE, loginBean.getUserEnterprise());
        editor.putString(EDUCATION, loginBean.getEducation());
        editor.putString(LEARNTIME, loginBean.getLearnTime());
        editor.putInt(USERTYPE, loginBean.getUserType());
        editor.putString(countryCode, loginBean.getCountryCode());

        // The DTO list is written only when it is non-empty, so saving a null or empty list leaves
        // the earlier JSON on disk, and the next rebuild restores that old list.
        if(loginBean.getUserTypeDTOList()!=null&&loginBean.getUserTypeDTOList().size()>0){
            Gson gson = new Gson();
            editor.putString(userTypeDTOList, gson.toJson(loginBean.getUserTypeDTOList()));
        }

        editor.putBoolean(IS_COMPANY_USER, loginBean.isCompanyUser());
        Gson gson = new Gson();
        // Written unconditionally; a null list is serialized by Gson as the text "null", which
        // getCompanyList later reads back as null and ignores.
        editor.putString(COMPANY_LIST, gson.toJson(loginBean.getCompanyInfoVOList()));
        editor.putInt(COMPANY_LOGIN_ID, loginBean.getCurrentCompanyId());
        editor.putString(CREATE_TIME, loginBean.getCreateTime());
        editor.putString(COMPANY_LOGIN_uname, loginBean.getCompanyUserName());
        // Name and logo are stored as "" rather than null, so a rebuild reads "" for them; most
        // other strings are stored as the bean holds them.
        editor.putString(COMPANY_LOGIN_NAME, (loginBean.getCompanyName() == null ? "" : loginBean.getCompanyName()));
        editor.putString(COMPANY_LOGIN_LOGO, loginBean.getLogoUrl() != null ? loginBean.getLogoUrl() : "");
        editor.putString(DEPTNAME,loginBean.getDeptName());

        editor.putBoolean(ISVIP, loginBean.isVip());
        editor.putInt(VIPSTATUS, loginBean.getVipStatus());
        editor.putString(BEGINDATE, loginBean.getBeginDate());
        editor.putString(EXPIRATIONATE, loginBean.getExpirationDate());

        // apply() updates the in-memory preference map at once and writes to disk in the
        // background, so reads in this process see the new values straight away.
        editor.apply();

        // 用户信息变更事件
        EventBusUtils.post(new MessageEvent<>(3042));
    }

    public static boolean isLogin() {

        // Needs both a positive id and a non-empty token; a bean rebuilt from an empty file has id
        // 0 and a null token, so it reports logged out.
        return getUser().getId() > 0 && getUser().getToken() != null && getUser().getToken().length() > 0;
    }


    /**
     * Builds the bean only when the cache is empty; absent keys give null strings, 0 ints and
     * false booleans. Synchronization keeps two threads from rebuilding at once.
     */
    public static synchronized LoginBean getUser() {

        if (_loginBean == null) {
            _loginBean = new LoginBean();
            _loginBean.setId(getInt(ID));
            _loginBean.setToken (getString(KEY_TOKEN));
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
            _loginBean.setCreateTime(getString(CREATE_TIME));
            _loginBean.setCompanyUserName(getString(COMPANY_LOGIN_uname));
            _loginBean.setCompanyName(getString(COMPANY_LOGIN_NAME));
            _loginBean.setLogoUrl(getString(COMPANY_LOGIN_LOGO));
            // Both helpers write into _loginBean directly, so they must run after it has been
            // assigned above.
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

    /**
     * 绑定组织时 转换decLIst
     */
    private static void getDtoList(){
        // Only JsonParseException is caught, and on failure the list is left as the new bean holds
        // it by default; the error is just printed.
        try {
            String lisString=getString(userTypeDTOList);
            if (!StringUtils.isEmpty(lisString)){
                Gson gson=new Gson();
                Type type = new TypeToken<List<UserInfoDTOList>>() {
                }.getType();
                List<UserInfoDTOList> list = gson.fromJson(lisString, type);
                // The list is null when the stored text is "null"; in that case it is left unset
                // instead of being replaced with null.
                if (list!=null){
                    _loginBean.setUserTypeDTOList(list);}
            }
        }catch (JsonParseException e){
            e.printStackTrace();
        }
    }

    /**
     * 组织列表
     */
    private static void getCompanyList(){
        // Same pattern as getDtoList, but for the company list that saveUser always writes,
        // including the "null" text when the bean had no list.
        try {
            String lisString=getString(COMPANY_LIST);
            if (!StringUtils.isEmpty(lisString)){
                Gson gson=new Gson();
                Type type = new TypeToken<List<CompanyBean>>() {
                }.getType();
                List<CompanyBean> list = gson.fromJson(lisString, type);
                if (list!=null){
                    _loginBean.setCompanyInfoVOList(list);}
            }
        }catch (JsonParseException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the preferences directly, not the cached bean.
     */
    public static int getUid() {
        return getInt(ID);
    }

    public static String getUserFullName() {
        return getString(USER_FULL_NAME);
    }


    /**
     * Clears every key in the file, not only the token, including the "currentLogin" and
     * "currentCompanyZoneId" values. Dropping the cache makes the next getUser build an empty,
     * logged-out bean.
     */
    public static synchronized void clearToken() {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
        _loginBean = null;
    }



    public static String getUserToken() {
        return getUser().getToken();
    }

    public static String getString(String key) {

        // Returns null when the key has never been written or after clearToken.
        return getSharedPreferences().getString(key, null);

    }

    /**
     * Drops the cache after writing so the next getUser rereads everything. Callers still holding
     * the old bean keep seeing the old values.
     */
    public static synchronized void putString(String key, String value) {

        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);

        editor.apply();
        _loginBean = null;
    }

    public static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    public static synchronized void putInt(String key, int value) {

        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
        _loginBean = null;
    }

    public static void putLoginCompanyId(int value) {
        // Goes through putInt, so this also drops the cached bean.
        putInt("currentLogin", value);
    }

    public static int getLoginCompanyId() {
        return getInt("currentLogin");
    }

    /**
     * 当前组织的id
     * @param value
     */
    public static void putCompanyZoneId(int value) {
        putInt("currentCompanyZoneId", value);
    }

    /**
     * @return 当前选择的组织id
     */
    public static int getCompanyZoneId() {
        // Example: for a company user whose list holds companies with ids 7 and 9 and no stored
        // zone, 0 falls back to 7, and a stored 9 stays 9. For a user who is not a company user,
        // or whose list is empty, the result is always 0.
        int zoneId = getInt("currentCompanyZoneId");
        if (getUser().isCompanyUser() && getUser().getCompanyInfoVOList().size() > 0) {
            if (zoneId == 0) {
                zoneId = getUser().getCompanyInfoVOList().get(0).getCompanyId();
            }

        } else {
            zoneId = 0;
        }
        return zoneId;
    }

    public static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    /**
     * Behaves like putString, but the Boolean argument is unboxed when it is stored.
     */
    public static synchronized void putBoolean(String key, Boolean value) {

        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
        _loginBean = null;
    }

    public static SharedPreferences getSharedPreferences() {
        // Every accessor here goes through this one file name, which is why clearToken wipes all
        // of the keys above together.
        return BaseApplication.getInstance().getSharedPreferences("user_client", Context.MODE_PRIVATE| Context.MODE_MULTI_PROCESS);
    }


    /**
     *是否VIP
     * @return 开通VIP
     * 是否过期
     */
    public static boolean isVip() {
        // Reads only the cached field, so right after clearToken or any put method it returns
        // false until something calls getUser again.
        if (_loginBean == null) {
            return false;
        } else {
            // All three must hold: the flag is set, vipStatus equals 1, and the current time is
            // before the expiration string parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
            return _loginBean.isVip()&&_loginBean.getVipStatus() == 1&& System.currentTimeMillis() < StringUtils.stringToLongTime(_loginBean.getExpirationDate(),"yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * @return  当前登陆公司的id
     */
    /**
     * 注册时间 (服务器时间字符串)
     */
    public static String getCreateTime() {
        // Goes through getUser, so it rebuilds the cache from disk when the cache is empty.
        return getUser().getCreateTime();
    }

    /**
     * Returns the value stored under COMPANY_LOGIN_ID, which saveUser and saveCompanyLogin write,
     * not the "currentLogin" value.
     */
    public static int getCurrentLoginCompanyId() {
        // getUser() rebuilds the cached bean from disk after a cache reset.
        return getUser().getCurrentCompanyId();
    }

    /**
     * @return 返回当前登陆公司企业用户身份
     */
    public static String getCurrentLoginCompanyUserName() {
        // When no bean is cached, it is rebuilt from disk first. Otherwise the bean's value is
        // returned as is, and saveUser does not null-guard it.
        if (_loginBean == null) {
            return getUser().getCompanyUserName();
        } else {
            return _loginBean.getCompanyUserName();
        }
    }


    /**
     * Unlike saveUser, this keeps the same cached bean and only edits its company fields, and it
     * does not reset the avatar cache. A null argument sets the id to 0 and all company strings to
     * "".
     */
    public static void saveCompanyLogin(CompanyBean companyBean) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        if (companyBean != null) {
            // Each getUser call returns the same cached bean, building it from disk on the first
            // call when needed, so all five setters edit one object.
            getUser().setCurrentCompanyId(companyBean.getCompanyId());
            getUser().setCompanyUserName(companyBean.getCompanyUserName());
            getUser().setCompanyName(companyBean.getCompanyName() == null ? "" : companyBean.getCompanyName());
            getUser().setLogoUrl(companyBean.getLogoUrl() == null ? "" : companyBean.getLogoUrl());
            getUser().setDeptName(companyBean.getDeptName() == null ? "" : companyBean.getDeptName());

            editor.putInt(COMPANY_LOGIN_ID, companyBean.getCompanyId());
            // The company user name is the one company string written as given, so it can be
            // stored as null when the bean has none.
            editor.putString(COMPANY_LOGIN_uname, companyBean.getCompanyUserName());
            editor.putString(COMPANY_LOGIN_NAME, (companyBean.getCompanyName() == null ? "" : companyBean.getCompanyName()));
            editor.putString(COMPANY_LOGIN_LOGO, (companyBean.getLogoUrl() == null ? "" : companyBean.getLogoUrl()));
            editor.putString(DEPTNAME,(companyBean.getDeptName()!=null?companyBean.getDeptName():""));
        } else {
            getUser().setCurrentCompanyId(0);
            getUser().setCompanyUserName("");
            getUser().setCompanyName("");
            getUser().setLogoUrl("");
            getUser().setDeptName("");
            editor.putInt(COMPANY_LOGIN_ID, 0);
            editor.putString(COMPANY_LOGIN_uname,"");
            editor.putString(COMPANY_LOGIN_NAME, "");
            editor.putString(COMPANY_LOGIN_LOGO, "");
            editor.putString(DEPTNAME,"");
        }

        editor.apply();
        // 用户信息变更事件
        EventBusUtils.post(new MessageEvent<>(3042));
    }


}

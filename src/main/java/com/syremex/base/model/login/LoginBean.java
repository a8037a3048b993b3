/*
 * Holds the signed-in user's profile: account flags and credentials, personal and location
 * details, VIP dates, the list of companies the user belongs to, and the id, name and logo of a
 * current company. Every String getter except getCreateTime replaces null with "", and getGender
 * replaces null with -1. getCompanyUserName, getCountryCode, getProvinceName and getCityName also
 * store that "" back into the field, while the other getters leave the field null. getCompanyById
 * searches the company list by id, and the current-company fields are set separately, with nothing
 * here keeping them in step with that list.
 */
package com.syremex.base.model.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginBean implements Serializable {

    /**
     * May be null: getUserTypeDTOList returns it as stored, unlike getCompanyInfoVOList, which
     * substitutes an empty list.
     */
    private List<UserInfoDTOList> userTypeDTOList;

    public List<UserInfoDTOList> getUserTypeDTOList() {
        return userTypeDTOList;
    }

    public void setUserTypeDTOList(List<UserInfoDTOList> userTypeDTOList) {
        this.userTypeDTOList = userTypeDTOList;
    }

    private String companyUserName; //用户在公司中的名称
    public String getCompanyUserName() {
        if (companyUserName == null) {
            companyUserName = "";
        }
        return companyUserName;
    }

    public void setCompanyUserName(String companyUserName) {
        this.companyUserName = companyUserName;
    }


    private String deptName; //公司部门名称
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }


    private int userType;

    private String profess;    //职业状态
    private String userIndustry;   //所处行业
    private String userEnterprise;  //组织架构
    private String education;       //学历、历程
    /**
     * learnTime and createTime are text; getLearnTime maps null to "", but getCreateTime does not.
     */
    private String learnTime;     //学习时长
    private String createTime;    //注册时间

    private String countryCode; //国际区号
    private String provinceName; //省
    private String cityName;  //市

    public String getCountryCode() {
        if (countryCode == null) {
            countryCode = "";
        }
        return countryCode;
    }

    public String getProvinceName() {
        if (provinceName == null) {
            provinceName = "";
        }
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        if (cityName == null) {
            cityName = "";
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private boolean connectBox;

    public boolean isConnectBox() {
        return connectBox;
    }

    public void setConnectBox(boolean connectBox) {
        this.connectBox = connectBox;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProfess(String profess) {
        this.profess = profess;
    }

    public void setUserIndustry(String userIndustry) {
        this.userIndustry = userIndustry;
    }

    public void setUserEnterprise(String userEnterprise) {
        this.userEnterprise = userEnterprise;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setLearnTime(String learnTime) {
        this.learnTime = learnTime;
    }

    /**
     * The only String getter here that returns null unchanged when the field was never set.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getProfess() {
        return profess == null ? "" : profess;
    }

    public String getUserIndustry() {
        return userIndustry == null ? "" : userIndustry;
    }

    public String getUserEnterprise() {
        return userEnterprise == null ? "" : userEnterprise;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public String getLearnTime() {
        return learnTime == null ? "" : learnTime;
    }

    public int getUserType() {
        return userType;
    }

    private String openId;
    private String unionId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public String getUnionId() {
        return unionId == null ? "" : unionId;
    }


    /**
     * Four account-state flags, all false until their setters run; nothing here computes them.
     */
    private boolean accountNonExpired;
    private boolean accountNonLocked;
    private boolean credentialsNonExpired;
    private boolean enabled;


    /**
     * password and userPwd are separate fields with separate accessors, and neither is derived
     * from the other.
     */
    private String password;
    private String phone;
    private String userPwd;
    private String username;

    private int id;
    private String token;
    private String userFullName;
    private String ageClass;
    /**
     * Boxed, so an absent gender stays null; getGender reports that case as -1, so unboxing its
     * result never throws.
     */
    private Integer gender;//用户的性别
    private String familyStructure; //家庭类型
    private String referrer; //引荐人
    private int groupNo;//学习分组编号


    /**
     * The field name carries the is-prefix, so its accessors are isCompanyUser and setCompanyUser;
     * it is false until set.
     */
    private boolean isCompanyUser; //是否为公司用户

    /**
     * Null until setCompanyInfoVOList is called; it is read through getCompanyInfoVOList or
     * getCompanyById, and both tolerate null.
     */
    private List<CompanyBean> companyInfoVOList;    //公司列表

    public void setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
    }

    public void setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
    }

    public void setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setAgeClass(String ageClass) {
        this.ageClass = ageClass;
    }

    public void setFamilyStructure(String familyStructure) {
        this.familyStructure = familyStructure;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getUserPwd() {
        return userPwd == null ? "" : userPwd;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUserFullName() {
        return userFullName == null ? "" : userFullName;
    }

    public String getAgeClass() {
        return ageClass == null ? "" : ageClass;
    }

    /**
     * The return type stays Integer, but the value returned is never null.
     */
    public Integer getGender() {
        return gender == null ? -1 : gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getFamilyStructure() {
        return familyStructure == null ? "" : familyStructure;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getReferrer() {
        return referrer == null ? "" : referrer;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public boolean isCompanyUser() {
        return isCompanyUser;
    }

    /**
     * When the list is null, a new empty ArrayList is returned on each call and is not stored, so
     * items added to that result are lost; to keep entries, store a list through
     * setCompanyInfoVOList.
     */
    public List<CompanyBean> getCompanyInfoVOList() {
        return companyInfoVOList == null ? new ArrayList<>() : companyInfoVOList;
    }

    /**
     * Linear search of companyInfoVOList for the first entry whose id equals companyId. It returns
     * null when companyId is 0 or negative, when the list is null or empty, or when no entry
     * matches, and it skips null entries. Example: with ids [3, null entry, 7] and companyId 7,
     * the 3 entry fails, the null is skipped and the 7 entry is returned; with companyId 0, null
     * comes back without looping. With duplicate ids, the earlier entry wins.
     */
    public CompanyBean getCompanyById(int companyId) {
        if (companyId > 0 && companyInfoVOList != null && !companyInfoVOList.isEmpty()) {
            for (CompanyBean item : companyInfoVOList) {
                if (item != null && item.getCompanyId() == companyId) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setCompanyUser(boolean companyUser) {
        isCompanyUser = companyUser;
    }

    public void setCompanyInfoVOList(List<CompanyBean> companyInfoVOList) {
        this.companyInfoVOList = companyInfoVOList;
    }

    /**
     * The current company's id, name and logo are stored apart from companyInfoVOList. Setting
     * currentCompanyId does not fill in companyName or logoUrl, so all three have to be set, for
     * instance from the result of getCompanyById.
     */
    private int currentCompanyId;
    private String companyName;
    private String logoUrl;

    public int getCurrentCompanyId() {
        return currentCompanyId;
    }

    public void setCurrentCompanyId(int currentCompanyId) {
        this.currentCompanyId = currentCompanyId;
    }

    public void setCompanyName(String currentCompanyName) {
        this.companyName = currentCompanyName;
    }

    public void setLogoUrl(String currentLogoUrl) {
        this.logoUrl = currentLogoUrl;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getLogoUrl() {
        return logoUrl == null ? "" : logoUrl;
    }

    /**
     * vipStatus and isVip are independent fields; nothing here derives one from the other or from
     * beginDate and expirationDate, which are kept as strings.
     */
    private int vipStatus;
    private boolean isVip;
    private String beginDate;
    private String expirationDate;  //结束时间

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getBeginDate() {
        return beginDate == null ? "" : beginDate;
    }

    public String getExpirationDate() {
        return expirationDate == null ? "" : expirationDate;
    }

    /**
     * Built from the raw fields, not the getters, so an unset string prints as null rather than
     * "". Many fields are left out, such as the company list, the current company, the VIP fields,
     * openId and unionId.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "accountNonExpired=" + accountNonExpired +
                ", accountNonLocked=" + accountNonLocked +
                ", credentialsNonExpired=" + credentialsNonExpired +
                ", enabled=" + enabled +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", username='" + username + '\'' +
                ", id=" + id +
                ", token='" + token + '\'' +
                ", userFullName='" + userFullName + '\'' +
                ", ageClass='" + ageClass + '\'' +
                ", gender=" + gender +
                ", familyStructure='" + familyStructure + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                '}';
    }
}

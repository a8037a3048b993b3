/*
 * Models one company's profile for the company zone, with three inner types for chairmen, the
 * bulletin and badges, all Serializable so a whole profile can be passed around. Every String
 * getter here and in the inner types turns a null field into an empty string, and int fields read
 * 0 until set. The list getters hand back a new empty ArrayList for a null field without storing
 * it, so anything added to that list is lost, and the setter must be used instead. getBulletin
 * differs: it builds a Bulletin on its first call and keeps it, so later calls share one object.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息(企业名称、企业ID、企业徽标、企业使命、行业、关注人数、认证用户、企业简介)
 */
public class Company implements Serializable {
    private int companyId;
    private String companyLogo;
    private String companyName;
    private int companyUserAuthTotal;
    private int companyUserTotal;
    private int isCanUpdate;
    private int likeFlag;//0未关注 1已关注
    private int likeTotal;//关注人数
    private String mission;
    private int provinceId;
    private String provinceName;
    private String industry;
    private String intro;//企业简介
    /**
     * Stays null until setChairmanInfoVOS is called; readers go through the getter, which hides
     * the null.
     */
    private List<ChairmanInfo> chairmanInfoVOS;
    /**
     * Null until set or until getBulletin builds a default; after that it is never null unless
     * setBulletin(null) clears it.
     */
    private Bulletin bulletin;//公司公告
    private List<Badge> badgeVOS;

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIntro() {
        // With intro null the result is "", so callers can call length() or isEmpty() without a
        // null check.
        return intro == null ? "" : intro;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }


    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo == null ? "" : companyLogo;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public int getCompanyUserAuthTotal() {
        return companyUserAuthTotal;
    }

    public int getCompanyUserTotal() {
        return companyUserTotal;
    }

    public int getIsCanUpdate() {
        return isCanUpdate;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public String getMission() {
        return mission == null ? "" : mission;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public List<ChairmanInfo> getChairmanInfoVOS() {
        // With a null field, two calls return two different lists, so getChairmanInfoVOS() ==
        // getChairmanInfoVOS() is false until a list has been set.
        return chairmanInfoVOS == null ? new ArrayList<>() : chairmanInfoVOS;
    }

    public Bulletin getBulletin() {
        // Unlike the list getters, this getter changes state. The Bulletin built here is stored,
        // and because Bulletin is an inner class it is bound to this Company.
        if (bulletin == null) {
            bulletin = new Bulletin();
        }
        return bulletin;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyUserAuthTotal(int companyUserAuthTotal) {
        this.companyUserAuthTotal = companyUserAuthTotal;
    }

    public void setCompanyUserTotal(int companyUserTotal) {
        this.companyUserTotal = companyUserTotal;
    }

    public void setIsCanUpdate(int isCanUpdate) {
        this.isCanUpdate = isCanUpdate;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setChairmanInfoVOS(List<ChairmanInfo> chairmanInfoVOS) {
        this.chairmanInfoVOS = chairmanInfoVOS;
    }

    public void setBulletin(Bulletin bulletin) {
        // Passing null here makes the next getBulletin call build and store a fresh empty
        // Bulletin.
        this.bulletin = bulletin;
    }

    public void setBadgeVOS(List<Badge> badgeVOS) {
        this.badgeVOS = badgeVOS;
    }

    public List<Badge> getBadgeVOS() {
        // Same null handling as getChairmanInfoVOS: a fresh list each call and nothing written
        // back.
        return badgeVOS == null ? new ArrayList<>() : badgeVOS;
    }

    /**
     * 公司主席信息
     */
    public class ChairmanInfo implements Serializable {
        /**
         * ChairmanInfo is a non-static inner class, so each instance holds a reference to an
         * enclosing Company. It must be created through one, as in company.new ChairmanInfo(), and
         * serializing it also writes that Company.
         */
        private int id;
        private String realName;
        private int userId;

        public void setId(int id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public String getRealName() {
            // A chairman with no realName set reads as "", not null.
            return realName == null ? "" : realName;
        }

        public int getUserId() {
            return userId;
        }
    }

    /**
     * 公司公告实体类
     */
    public class Bulletin implements Serializable {
        /**
         * Bulletin is also a non-static inner class. On a Bulletin that getBulletin created by
         * default, both fields stay null, so getContent and getPicUrl return "".
         */
        private String content;
        private String picUrl;


        public void setContent(String content) {
            this.content = content;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }
    }

    /**
     * 企业荣誉
     */
    public class Badge implements Serializable {
        private String backUrl;
        private String badgeDesc;
        /**
         * A Badge keeps its own companyId, set apart from the enclosing Company's companyId;
         * nothing here keeps the two equal.
         */
        private int companyId;
        private String frontUrl;
        private int id;
        private String listBackgroundUrl;
        private String name;
        private String numberName;
        private int type;

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public void setBadgeDesc(String badgeDesc) {
            this.badgeDesc = badgeDesc;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListBackgroundUrl(String listBackgroundUrl) {
            this.listBackgroundUrl = listBackgroundUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberName(String numberName) {
            this.numberName = numberName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBackUrl() {
            return backUrl == null ? "" : backUrl;
        }

        public String getBadgeDesc() {
            return badgeDesc == null ? "" : badgeDesc;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getFrontUrl() {
            return frontUrl == null ? "" : frontUrl;
        }

        public int getId() {
            return id;
        }

        public String getListBackgroundUrl() {
            return listBackgroundUrl == null ? "" : listBackgroundUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNumberName() {
            return numberName == null ? "" : numberName;
        }

        public int getType() {
            // Returns the raw int as set, with no range check; an unset badge reads 0.
            return type;
        }
    }
}

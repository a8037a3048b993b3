/*
 * Models a page made of floors, each with a sort value, title, type and one content object. The
 * nested non-static classes hold what a floor can show: the user's zones, a ranking, categories of
 * zones and a meeting record. FloorContent owns the lists of the other nested types, and Category
 * owns a list of CategoryPref. Every String getter turns null into "" without storing it. Every
 * List getter returns a fresh empty ArrayList for null. The object getters for content and meeting
 * return null unchanged.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 成长
 */
public class GrowHome implements Serializable {
    private int id;
    private int floorSort;//楼层排序
    private String floorTitle;//楼层标题
    private int floorType;//楼层类型
    /**
     * The accessors expose this field as floorContent. So mapping that reads fields sees the name
     * floorContentVO, while mapping through getters and setters sees floorContent.
     */
    private FloorContent floorContentVO;

    public void setFloorSort(int floorSort) {
        this.floorSort = floorSort;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public void setFloorContent(FloorContent floorContent) {
        floorContentVO = floorContent;
    }

    public int getFloorSort() {
        return floorSort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getFloorTitle() {
        // Null becomes "" only in the returned value; the field stays null. Every String getter in
        // the nested classes follows this pattern.
        return null == floorTitle ? "" : floorTitle;
    }

    public int getFloorType() {
        return floorType;
    }

    /**
     * No default is substituted here. This returns null until setFloorContent is called, so
     * callers must check it before reading the lists inside.
     */
    public FloorContent getFloorContent() {
        return floorContentVO;
    }
    //用户-------------------------------------------------------------------------------------------

    /**
     * 我的专区
     */
    public class UserZone implements Serializable {
        /**
         * The class is non-static, so an instance needs an enclosing GrowHome, as in home.new
         * UserZone(). All fields are filled only through the setters below.
         */
        private int prefId;//专区id
        private String prefName;//名称
        private String prefDesc;//描述
        private String provinceCode;//区划码
        private String provinceName;//区划名称
        private String prefImgUrl; //上语录图片URL
        private String prefImgWord;
        private int prefType;//上语录方式(1:自行上传 2:生成上语录图片)

        public void setPrefImgWord(String prefImgWord) {
            this.prefImgWord = prefImgWord;
        }

        public String getPrefImgWord() {
            return null == prefImgWord ? "" : prefImgWord;
        }

        public void setPrefType(int prefType) {
            this.prefType = prefType;
        }

        public int getPrefType() {
            return prefType;
        }

        public void setPrefDesc(String prefDesc) {
            this.prefDesc = prefDesc;
        }

        public void setPrefId(int prefId) {
            this.prefId = prefId;
        }

        public void setPrefImgUrl(String prefImgUrl) {
            this.prefImgUrl = prefImgUrl;
        }

        public void setPrefName(String prefName) {
            this.prefName = prefName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getPrefDesc() {
            return null == prefDesc ? "" : prefDesc;
        }

        public int getPrefId() {
            return prefId;
        }

        public String getPrefImgUrl() {
            return null == prefImgUrl ? "" : prefImgUrl;
        }

        public String getPrefName() {
            return null == prefName ? "" : prefName;
        }

        public String getProvinceCode() {
            return null == provinceCode ? "" : provinceCode;
        }

        public String getProvinceName() {
            return null == provinceName ? "" : provinceName;
        }

    }

    /**
     * 领导榜
     */
    public class PrefRank implements Serializable {

        /**
         * The rank is stored as given; nothing here derives it from the totals or orders entries
         * by it.
         */
        private int rank;//排名
        private int prefId;//上语录id
        private String prefName;//名称
        private String provinceCode;//区划码
        private String provinceName;
        private String prefImgUrl;//图片地址
        private String prefImgWord;
        private int prefType;//上语录方式(1:自行上传 2:生成上语录图片)
        private int pushTotal;//上语录总数
        private int commentTotal;//评论总数
        /**
         * Like the other counters, likeTotal and clickTotal stay 0 when never set, so an unset
         * count reads the same as a real zero.
         */
        private int likeTotal;
        private int clickTotal;

        public void setPrefImgWord(String prefImgWord) {
            this.prefImgWord = prefImgWord;
        }

        public String getPrefImgWord() {
            return null == prefImgWord ? "" : prefImgWord;
        }

        public int getPushTotal() {
            return pushTotal;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public void setPushTotal(int pushTotal) {
            this.pushTotal = pushTotal;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setPrefType(int prefType) {
            this.prefType = prefType;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getPrefType() {
            return prefType;
        }

        public String getProvinceName() {
            return null == provinceName ? "" : provinceName;
        }

        public void setClickTotal(int clickTotal) {
            this.clickTotal = clickTotal;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setPrefId(int prefId) {
            this.prefId = prefId;
        }

        public void setPrefImgUrl(String prefImgUrl) {
            this.prefImgUrl = prefImgUrl;
        }

        public void setPrefName(String prefName) {
            this.prefName = prefName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getClickTotal() {
            return clickTotal;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public int getPrefId() {
            return prefId;
        }

        public String getPrefImgUrl() {
            return null == prefImgUrl ? "" : prefImgUrl;
        }

        public String getPrefName() {
            return null == prefName ? "" : prefName;
        }

        public String getProvinceCode() {
            return null == provinceCode ? "" : provinceCode;
        }

        public int getRank() {
            return rank;
        }
    }

    /**
     * Groups CategoryPref entries under an id and a name. Like the other nested types, it needs an
     * enclosing GrowHome instance to be created.
     */
    public class Category implements Serializable {
        private int id;//分类ID
        private String categoryName;//分类名称
        private List<CategoryPref> categoryPrefList;//省列表

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCategoryPrefList(List<CategoryPref> categoryPrefList) {
            this.categoryPrefList = categoryPrefList;
        }

        public String getCategoryName() {
            return null == categoryName ? "" : categoryName;
        }

        public int getId() {
            return id;
        }

        public List<CategoryPref> getCategoryPrefList() {
            // When the field is null, each call returns a new empty ArrayList that is not stored.
            // Elements added to that returned list are lost, so use setCategoryPrefList to attach
            // a list that persists.
            return null == categoryPrefList ? new ArrayList<>() : categoryPrefList;
        }
    }

    /**
     * 全部专区分省列表（按分类）
     */
    public class CategoryPref implements Serializable {

        /**
         * These are the same fields and null handling as UserZone. The two types are separate, so
         * a change to one is not carried over to the other.
         */
        private int prefId;//上语录id
        private String prefName;//名称
        private String prefDesc;//描述
        private String provinceCode;//区划码
        private String provinceName;//区划名称
        private String prefImgUrl; //上语录图片URL
        private String prefImgWord;
        private int prefType;//上语录方式(1:自行上传 2:生成上语录图片)

        public void setPrefImgWord(String prefImgWord) {
            this.prefImgWord = prefImgWord;
        }

        public String getPrefImgWord() {
            return null == prefImgWord ? "" : prefImgWord;
        }

        public void setPrefType(int prefType) {
            this.prefType = prefType;
        }

        public int getPrefType() {
            return prefType;
        }

        public void setPrefDesc(String prefDesc) {
            this.prefDesc = prefDesc;
        }

        public void setPrefId(int prefId) {
            this.prefId = prefId;
        }

        public void setPrefImgUrl(String prefImgUrl) {
            this.prefImgUrl = prefImgUrl;
        }

        public void setPrefName(String prefName) {
            this.prefName = prefName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getPrefDesc() {
            return null == prefDesc ? "" : prefDesc;
        }

        public int getPrefId() {
            return prefId;
        }

        public String getPrefImgUrl() {
            return null == prefImgUrl ? "" : prefImgUrl;
        }

        public String getPrefName() {
            return null == prefName ? "" : prefName;
        }

        public String getProvinceCode() {
            return null == provinceCode ? "" : provinceCode;
        }

        public String getProvinceName() {
            return null == provinceName ? "" : provinceName;
        }
    }


    /**
     * One container serves every floor, holding zones, ranking, help text, categories and a
     * meeting record. Nothing here ties which of them are filled to the floor's type.
     */
    public class FloorContent implements Serializable {

        private List<UserZone> userPrefList;//我的专区
        private List<PrefRank> prefRankList;//领导榜
        private String prefHelp;//专区说明
        private List<Category> categoryList;
        /**
         * The accessors name this meetingInfo while the field is userMeeting. This is the same
         * field-versus-accessor name split as floorContentVO.
         */
        private TopZoneParent.MeetingInfo userMeeting;

        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
        }

        public void setPrefHelp(String prefHelp) {
            this.prefHelp = prefHelp;
        }

        public void setPrefRankList(List<PrefRank> prefRankList) {
            this.prefRankList = prefRankList;
        }

        public void setMeetingInfo(TopZoneParent.MeetingInfo meetingInfo) {
            userMeeting = meetingInfo;
        }

        public void setUserPrefList(List<UserZone> userPrefList) {
            this.userPrefList = userPrefList;
        }

        /**
         * This uses the same unstored empty-list default as getCategoryPrefList. With a null
         * field, two calls return two different empty lists.
         */
        public List<Category> getCategoryList() {
            return null == categoryList ? new ArrayList<>() : categoryList;
        }

        public String getPrefHelp() {
            return null == prefHelp ? "" : prefHelp;
        }

        public List<PrefRank> getPrefRankList() {
            return null == prefRankList ? new ArrayList<>() : prefRankList;
        }

        /**
         * Returns null when no meeting was set; no default object is built.
         */
        public TopZoneParent.MeetingInfo getMeetingInfo() {
            return userMeeting;
        }

        /**
         * With a null field, the empty list returned is not kept, so callers that add zones to it
         * must pass a list to setUserPrefList instead.
         */
        public List<UserZone> getUserPrefList() {
            return null == userPrefList ? new ArrayList<>() : userPrefList;
        }
    }


}

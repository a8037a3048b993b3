/*
 * Holds one course's sale details as a serializable bean, with plain fields, getters and setters,
 * plus nested types for teachers, sale-button rules and carousel banners. The purchase queries
 * canBuyCourse, canBuyPink, canBuyPoint, onlyCanRedeem, onlyOneBtnShow and getSaleTypeName all
 * read goodsSaleButtonRules through its getter and decide by each rule's integer type, so an unset
 * list counts as empty for all of them. Most String getters turn null into an empty string and
 * every List getter turns null into an empty list; getCourseCode and getGoodsReceiveDesc return
 * the field as it is. Setters from setIsOpen through setCourseStatus return this and can be
 * chained, while the others return void.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetail implements Serializable {
    /**
     * Its getter returns null when unset, unlike most String getters in this class.
     */
    private String goodsReceiveDesc;

    private int isOpen;
    private int coursePlayTotal;// 播放次数
    private int studyDays;// 学习天数
    /**
     * The three teacher lists stay null until set. Their getters hand out a new empty list on each
     * call without storing it, so items added to that returned list are not kept, and a list must
     * be attached through the setter.
     */
    private List<cTeacher> mainTeachers;
    private List<cTeacher> youngTeachers;
    private List<cTeacher> guestTeachers;
    private String buyGoodsSloganOrderNo;
    private String buyGoodsSlogan;
    private int promotionPrice;
    private String salePriceTips;
    private String courseArrange;
    private String courseBeginTime;
    private int courseStatus;
    private int firstBuyFlagNum;
    private int dataFlag;
    private int goodsType;
    private int vipCourseFlag;
    /**
     * Source for every purchase query below: each rule's type code selects a sale button, and the
     * order of this list is the order of the labels in getSaleTypeName.
     */
    private List<ButtomRule> goodsSaleButtonRules;
    private int goodsModelType;
    /**
     * Kept apart from the id field declared further down; nothing in this class links or compares
     * the two values.
     */
    private int courseId;

    /**
     * vip课程
     */
    public CourseDetail setIsOpen(int isOpen) {
        this.isOpen = isOpen;
        return this;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public CourseDetail() {
    }


    public String getOpenVipBtnImg() {
        // The field is declared near the end of the class, and a null value reads as an empty
        // string.
        return openVipBtnImg == null ? "" : openVipBtnImg;
    }

    public void setOpenVipBtnImg(String openVipBtnImg) {
        this.openVipBtnImg = openVipBtnImg;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    /**
     * Static nested, so it can be created without a CourseDetail. Its two fields are public and
     * get no empty-string default, unlike the outer getters.
     */
    public static class cTeacher implements Serializable {

        public String teacherAvatar;
        public String teacherName;

    }

    /**
     * 主讲老师
     */
    public List<cTeacher> getMainTeachers() {

        return mainTeachers == null ? new ArrayList<>() : mainTeachers;
    }

    public CourseDetail setMainTeachers(List<cTeacher> mainTeachers) {
        this.mainTeachers = mainTeachers;
        return this;
    }

    /**
     * 青年教师
     */
    public List<cTeacher> getYoungTeachers() {
        return youngTeachers == null ? new ArrayList<>() : youngTeachers;
    }

    public CourseDetail setYoungTeachers(List<cTeacher> youngTeachers) {
        this.youngTeachers = youngTeachers;
        return this;
    }

    /**
     * 客座教师
     */
    public List<cTeacher> getGuestTeachers() {
        return guestTeachers == null ? new ArrayList<>() : guestTeachers;
    }

    public CourseDetail setGuestTeachers(List<cTeacher> guestTeachers) {
        this.guestTeachers = guestTeachers;
        return this;
    }

    /**
     * 历史Vip订单的orderNo
     */

    public String getBuyGoodsSloganOrderNo() {
        // Writes the empty string back into the field, so the field itself is non-null after the
        // first call. The getters down to getCourseBeginTime normalise their fields the same way.
        if (buyGoodsSloganOrderNo == null) {
            buyGoodsSloganOrderNo = "";
        }
        return buyGoodsSloganOrderNo;
    }

    public CourseDetail setBuyGoodsSloganOrderNo(String buyGoodsSloganOrderNo) {
        this.buyGoodsSloganOrderNo = buyGoodsSloganOrderNo;
        return this;
    }

    /**
     * 已购买该商品的文案
     */
    public String getBuyGoodsSlogan() {
        if (buyGoodsSlogan == null) {
            buyGoodsSlogan = "";
        }
        return buyGoodsSlogan;
    }

    public CourseDetail setBuyGoodsSlogan(String buyGoodsSlogan) {
        this.buyGoodsSlogan = buyGoodsSlogan;
        return this;
    }

    /**
     * 活动/优惠价(单位：分)
     */
    public int getPromotionPrice() {
        return promotionPrice;
    }

    public CourseDetail setPromotionPrice(int promotionPrice) {
        this.promotionPrice = promotionPrice;
        return this;
    }

    /**
     * 课程原价文案
     */
    public String getSalePriceTips() {
        if (salePriceTips == null) {
            salePriceTips = "";
        }
        return salePriceTips;
    }

    public CourseDetail setSalePriceTips(String salePriceTips) {
        this.salePriceTips = salePriceTips;
        return this;
    }

    /**
     * 课程安排文案
     */
    public String getCourseArrange() {
        if (courseArrange == null) {
            courseArrange = "";
        }
        return courseArrange;
    }

    public CourseDetail setCourseArrange(String courseArrange) {
        this.courseArrange = courseArrange;
        return this;
    }

    /**
     * 允许开课时间
     */
    public String getCourseBeginTime() {
        if (courseBeginTime == null) {
            courseBeginTime = "";
        }
        return courseBeginTime;
    }

    public CourseDetail setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
        return this;
    }

    /**
     * 课程状态，不能使用返回 -1
     */
    public int getCourseStatus() {
        // Returned exactly as stored; this class never computes the -1 value named in the doc
        // comment, it only keeps whatever was set.
        return courseStatus;
    }

    public CourseDetail setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
        return this;
    }

    /**
     *  沉睡还是唤醒状态（1：首次访问须显示首购价   0  :不须显示首购价）
     *  0 ： 不是首购  1： 是首购
     * @return
     */
    public int getFirstBuyFlagNum() {
        return firstBuyFlagNum;
    }
    /**
     * Returns void, unlike the setters above it, so it cannot sit inside a setter chain.
     */
    public void setFirstBuyFlagNum(int firstBuyFlagNum) {
        this.firstBuyFlagNum = firstBuyFlagNum;
    }

    /**
     * 销售人群（1：所有人皆可购买，2：仅沉睡人群可购买,3:仅已唤醒可购买）
     */
    public void setSaleCrowd(int saleCrowd) {
        // Writes the saleCrowd field declared further down, which getSaleCrowd and isBuyPoint
        // read.
        this.saleCrowd = saleCrowd;
    }

    public boolean canBuyCourse() {

        // An empty or unset rule list means there is no buy button. Otherwise the result is true
        // as soon as any rule has type 3, so rule types [1, 3] give true and [1, 4] give false.
        if (getGoodsSaleButtonRules().size() == 0) return false;
        for (ButtomRule rule : getGoodsSaleButtonRules()) {
            if (rule.getType() == 3) return true;
        }
        return false;
    }

    public boolean canBuyPink() {
        // The same scan as canBuyCourse, but for type 2; the position and count of matching rules
        // make no difference.
        if (getGoodsSaleButtonRules().size() == 0) return false;
        for (ButtomRule rule : getGoodsSaleButtonRules()) {
            if (rule.getType() == 2) return true;
        }
        return false;
    }

    public boolean canBuyPoint() {

        // Looks only for a type-5 rule and does not read cardPackRules or saleCrowd, which
        // isBuyPoint uses instead.
        if (getGoodsSaleButtonRules().size() == 0) return false;
        for (ButtomRule rule : getGoodsSaleButtonRules()) {
            if (rule.getType() == 5) return true;
        }
        return false;
    }

    /**
     * 是否唯一兑换
     */
    public boolean onlyCanRedeem() {
        // True only when the list holds exactly one rule and that rule has type 1: [1] gives true,
        // while [1, 3] and [3] give false.
        if (getGoodsSaleButtonRules().size() == 1) {
            if (getGoodsSaleButtonRules().get(0).getType() == 1)
                return true;
        }
        return false;
    }

    /**
     * 是否都不能变现。（赠送好友、购买课程）
     *
     */
    public boolean deleteFromGoodsList(List<ButtomRule> list) {
        // Works on the list passed in, not on this object's rules. A null or empty list gives
        // true, and any rule of type 2, 3 or 5 gives false, so [1, 4] gives true and [4, 5] gives
        // false.
        if (list == null || list.isEmpty()) return true;

        for (ButtomRule rule : list) {
            if (rule.getType() == 2 ||// 赠送好友
                    rule.getType() == 3 ||// 购买课程
                    rule.getType() == 5) {// 购买点数
                return false;
            }
        }
        return true;
    }

    /**
     * true：0元兑换的样式，false:不是0元兑换的样式
     *
     * @return
     */
    public boolean onlyOneBtnShow() {
        // Counts the rules and ignores their types, so a single type-3 rule also gives true here,
        // while onlyCanRedeem gives false for it.
        return getGoodsSaleButtonRules().size() == 1;
    }


    /**
     * 销售人群（1：所有人皆可购买，2：仅沉睡人群可购买,3:仅已唤醒可购买）
     *
     * @return
     */
    public int getSaleCrowd() {
        return saleCrowd;
    }

    /**
     * 支持点数购买的信息,列表为空表示不能点数购买 例如 [1,3,5]
     * 1:1个点数购买  2：2个点数购买  3:3个点数购买  5：5个点数购买  6:6个点数购买
     */

    public void setCardPackRules(List<Integer> cardPackRules) {
        this.cardPackRules = cardPackRules;
    }

    public List<Integer> getCardPackRules() {
        // A null field reads as a new empty list that is not stored back, so an unset field and an
        // empty list look the same to callers.
        return cardPackRules == null ? new ArrayList<>() : cardPackRules;
    }


    /**
     * 是否可以使用点数购买 saleCrowd 	销售人群（1：所有人皆可购买，2：仅沉睡人群可购买,3:仅已唤醒可购买）
     */

    public boolean isBuyPoint() {
        // Decided by saleCrowd alone: 2 or 3 gives true, while 1, the unset default 0 or any other
        // value gives false. Neither cardPackRules nor the button rules are read.
        return getSaleCrowd() == 2 || getSaleCrowd() == 3;
    }


    /**
     * 是否试听标识 0：否 1：是
     */
    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    /**
     * type 课程类型现有 0:普通商品 1：直播课 2：直播课+会员 3：录播课+会员
     */

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * 是否是vip课程
     */
    public boolean isCourseVip() {

        // Derived only from goodsType, where 2 or 3 gives true and 0 or 1 gives false. It is
        // independent of the vipFlag field, so the two values can disagree.
        return getGoodsType() == 2 || getGoodsType() == 3;
    }

    // type 课程类型 0 首航课 1 基础课 2 进阶课 3 竞赛课  4 专项课
    public void setVipCourseFlag(int vipCourseFlag) {
        this.vipCourseFlag = vipCourseFlag;
    }

    public int getVipCourseFlag() {
        return vipCourseFlag;
    }

    public List<ButtomRule> getGoodsSaleButtonRules() {
        // Every purchase query calls this getter, so a null field behaves as an empty list. The
        // substitute list is new on each call and is never stored.
        return goodsSaleButtonRules == null ? new ArrayList<>() : goodsSaleButtonRules;
    }

    public void setGoodsSaleButtonRules(List<ButtomRule> goodsSaleButtonRules) {
        this.goodsSaleButtonRules = goodsSaleButtonRules;
    }


    /**
     * 购买类型
     */
    public String getSaleTypeName() {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or unset rule list produces only the cannot-buy text and no separators.
        if (getGoodsSaleButtonRules().size() == 0) {
            stringBuilder.append("不能购买");
        } else {
            // Walks the rules in list order. A separator follows each rule whose indexOf position
            // is below size - 1, so types [1, 3] give the type-1 label, one separator, then the
            // type-3 label.
            for (ButtomRule rule : getGoodsSaleButtonRules()) {

                // Known types 1 to 5 each append their own label. Any other type appends nothing
                // but still goes through the separator check, so types [1, 7, 3] give the type-1
                // label, two separators, then the type-3 label.
                if (rule.getType() == 1) {
                    stringBuilder.append("兑换");
                } else if (rule.getType() == 2) {
                    stringBuilder.append("赠送好友");
                } else if (rule.getType() == 3) {
                    stringBuilder.append("购买课程");
                } else if (rule.getType() == 4) {
                    stringBuilder.append("免费领取");
                } else if (rule.getType() == 5) {
                    stringBuilder.append("购买点数");

                }

                //最后一个不需要加、
                if (getGoodsSaleButtonRules().indexOf(rule) < getGoodsSaleButtonRules().size() - 1)
                    stringBuilder.append("、");
            }
        }


        return stringBuilder.toString();
    }


    private String beginTimeWord;

    public void setBeginTimeWord(String beginTimeWord) {
        this.beginTimeWord = beginTimeWord;
    }

    public String getBeginTimeWord() {

        // A null value reads as an empty string and is not stored back.
        return beginTimeWord == null ? "" : beginTimeWord;
    }



    /**
     * Only the int type of a rule is read by the purchase queries and getSaleTypeName. The name
     * field is never read elsewhere in this class, and its getter stores an empty string when it
     * finds null.
     */
    public static class ButtomRule implements Serializable {
        private String name;

        public String getName() {
            if (name == null) {
                name = "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        /**
         * A rule whose type was never set holds 0, which no purchase query matches and for which
         * getSaleTypeName appends no label.
         */
        private int type;
    }

    /**
     * 永久课程用来排序，商品模型类型（1：有活动信息，2：为无活动信息） 最后：课程模型商品
     */
    public void setGoodsModelType(int goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public int getGoodsModelType() {
        return goodsModelType;
    }

    /**
     * 用户是否有该课程的权限（0：未购买  1:已经购买）真实的购买  非赠送
     */
    private int isHasCourseAuth;

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    /**
     * 任何活动信息  0：无活动信息   1:要显示弹窗
     */

    private int activityType;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getActivityType() {
        return activityType;
    }



    /**
     * Unlike cTeacher and ButtomRule this is an inner class, not static. Each instance holds a
     * reference to an enclosing CourseDetail and must be built through one, as in detail.new
     * Banner(). Java serialization of a Banner also writes that enclosing object.
     */
    public class Banner implements Serializable {
        private String courseCoverUrl;
        private String courseMediaUrl;

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public void setCourseMediaUrl(String courseMediaUrl) {
            this.courseMediaUrl = courseMediaUrl;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl == null ? "" : courseCoverUrl;
        }

        public String getCourseMediaUrl() {
            return courseMediaUrl == null ? "" : courseMediaUrl;
        }
    }


    /**
     * 轮播图信息
     */
    private List<Banner> courseCoverUrls;

    public void setCourseCoverUrls(List<Banner> courseCoverUrls) {
        this.courseCoverUrls = courseCoverUrls;
    }

    public List<Banner> getCourseCoverUrls() {
        // Null reads as a new empty list that is not stored back.
        return courseCoverUrls == null ? new ArrayList<>() : courseCoverUrls;
    }


    private int courseWay;//直播课的商品课程方式(1：录播，2：直播）

    /**
     * 永久课程商品的开课方式（1：录播，2：直播）
     *
     * @param courseWay
     */
    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCourseWay() {
        return courseWay;
    }

    /**
     * beginTime, endTime and systemTime are plain strings declared below. This class does no date
     * parsing or comparison, and unset values read as empty strings.
     */
    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getSystemTime() {
        return systemTime == null ? "" : systemTime;
    }

    private String beginTime;
    private String endTime;
    private String systemTime;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }


    /**
     * 是否浏览版：0非  1是
     */
    private int isBrowse;

    public void setIsBrowse(int isBrowse) {
        this.isBrowse = isBrowse;
    }

    public int getIsBrowse() {
        return isBrowse;
    }

    /**
     * The inline comments in this block sit below the field they describe, not above it.
     */
    private int id;
    //商品ID
    private String goodsName;
    //商品名称
    private String courseDesc;
    //        题目描述
    private String courseSubtitle;
    //副标题
    private int salePrice;
    //        售卖的钱数     
    private String courseCode;
    //课程的CODE  
    private String courseImgUrl;
    //商品的图片
    private int resourceUnlockTotal;
    //        课程章节数

    private int saleCrowd;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getCourseDesc() {
        return courseDesc == null ? "" : courseDesc;
    }

    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getCourseCode() {
        // The only getter in this block that returns its field unchanged, so it returns null when
        // no course code was set.
        return courseCode;
    }

    public String getCourseImgUrl() {

        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsDesc() {
        return goodsDesc == null ? "" : goodsDesc;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getCompanyId() {
        return companyId;
    }

    private int chargeType;//收费模式（1：一次性全付，2：分期付）目前默认传一次性全付

    private List<Integer> cardPackRules;

    private int companyId;//公司Id

    //        商品简介
    private String goodsDesc;
    /**
     * Written only through setVipFlag and read only by isVipFlag; isCourseVip does not consult it.
     */
    private boolean vipFlag;//是否是vip课程    是vip返回true
    private String openVipBtnImg;// 立即开通按钮的跳转图



    public int getCoursePlayTotal() {
        return coursePlayTotal;
    }

    public void setCoursePlayTotal(int coursePlayTotal) {
        this.coursePlayTotal = coursePlayTotal;
    }

    public int getStudyDays() {
        return studyDays;
    }

    public void setStudyDays(int studyDays) {
        this.studyDays = studyDays;
    }

    public String getGoodsReceiveDesc() {
        // Returns null when unset, unlike most String getters in this class.
        return goodsReceiveDesc;
    }

    public void setGoodsReceiveDesc(String goodsReceiveDesc) {
        this.goodsReceiveDesc = goodsReceiveDesc;
    }
}

/*
 * Represents one sellable course sku with its catalog placement, several prices, sale and shelf
 * status strings, on and off times, and descriptive text. Each field has a setter that stores the
 * value unchanged and a getter. String getters return the empty string for null, and int getters
 * return 0 when unset. The class does no price arithmetic or status decoding, so any meaning of
 * the codes is left to callers.
 */
package com.syremex.base.model.home;

public class CourseBean {

    /**
     * createTime : 20191202120819
     * id : 1033
     * recStatus : GOODS_NO
     * skuBuyLimit : SALE_NEW_USER
     * skuCatalogId : 303
     * skuCatalogPath : 338-303
     * skuCostPrice : 19800 （原价）
     * skuCoupon : 0
     * skuExpireTime : 365
     * skuImgUrl :
     * skuName : AA测试课程
     * skuOffTime : 20191202201235
     * skuOnTime : 20191202193000
     * skuOrderNum : 0
     * skuSalePrice : 100
     * skuSaleTime : NORMAL_SALE
     * skuSettlePrice : 100
     * skuStatusExpire : EFFECTIVE_TIME
     * skuStatusSale : IN_THE_SALE
     * skuStatusShelf : STATUS_SHELF_ON
     * skuSummary : 通过打表的形式，构建声生的标签。
     * updateTime : 20191202120819
     * skuWelfarePrice : 10 （折扣后）
     */

    private int courseType;
    /**
     * Time fields such as createTime, skuOnTime and skuOffTime are kept as strings. The Javadoc
     * sample shows a compact digit form, and no parsing happens here, so any ordering comparison
     * falls to the caller.
     */
    private String createTime;
    private String cxCoverUrl;
    private int id;
    private String recStatus;

    private String skuBuyLimit;
    private int skuCatalogId;
    /**
     * In the Javadoc sample, skuCatalogPath holds catalog ids joined by a hyphen and ends with
     * skuCatalogId; the class does not check that the two agree.
     */
    private String skuCatalogPath;
    /**
     * The four prices are ints in whatever unit the source supplies. The Javadoc sample has a cost
     * price of 19800, sale and settle prices of 100 and a welfare price of 10, and nothing here
     * enforces any ordering between them.
     */
    private int skuCostPrice;
    /**
     * skuCoupon and skuExpireTime are strings even though the sample values are numeric. Numeric
     * use therefore needs parsing, and Integer.parseInt throws on the empty string returned for
     * null.
     */
    private String skuCoupon;
    private String skuDesc;
    private String skuExpireTime;
    private String skuImgUrl;
    private String skuName;
    private String skuOffTime;
    private String skuOnTime;
    /**
     * skuOrderNum reads 0 both when unset and when the source reports zero.
     */
    private int skuOrderNum;
    private int skuSalePrice;
    private String skuSaleTime;
    private int skuSettlePrice;
    private String skuStatusExpire;
    private String skuStatusSale;
    private String skuStatusShelf;
    private String skuSummary;
    private int skuType;

    private int skuWelfarePrice;
    private String updateTime;


    /**
     * courseType is set and read as a raw int with no validation, and it has no default other than
     * 0.
     */
    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCxCoverUrl(String cxCoverUrl) {
        this.cxCoverUrl = cxCoverUrl;
    }

    /**
     * A null cover address becomes the empty string, so a caller testing for a missing cover
     * should check isEmpty rather than null.
     */
    public String getCxCoverUrl() {
        return cxCoverUrl != null ? cxCoverUrl : "";
    }

    /**
     * 直播课/录播课
     */
    public int getSkuType() {
        return skuType;
    }


    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public void setSkuBuyLimit(String skuBuyLimit) {
        this.skuBuyLimit = skuBuyLimit;
    }

    public void setSkuCatalogId(int skuCatalogId) {
        this.skuCatalogId = skuCatalogId;
    }

    public void setSkuCatalogPath(String skuCatalogPath) {
        this.skuCatalogPath = skuCatalogPath;
    }

    public void setSkuCostPrice(int skuCostPrice) {
        this.skuCostPrice = skuCostPrice;
    }

    public void setSkuCoupon(String skuCoupon) {
        this.skuCoupon = skuCoupon;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public void setSkuSummary(String skuSummary) {
        this.skuSummary = skuSummary;
    }

    public void setSkuExpireTime(String skuExpireTime) {
        this.skuExpireTime = skuExpireTime;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuOffTime(String skuOffTime) {
        this.skuOffTime = skuOffTime;
    }

    public void setSkuOnTime(String skuOnTime) {
        this.skuOnTime = skuOnTime;
    }

    public void setSkuOrderNum(int skuOrderNum) {
        this.skuOrderNum = skuOrderNum;
    }

    public void setSkuSalePrice(int skuSalePrice) {
        this.skuSalePrice = skuSalePrice;
    }

    public void setSkuSaleTime(String skuSaleTime) {
        this.skuSaleTime = skuSaleTime;
    }

    public void setSkuSettlePrice(int skuSettlePrice) {
        this.skuSettlePrice = skuSettlePrice;
    }

    public void setSkuStatusExpire(String skuStatusExpire) {
        this.skuStatusExpire = skuStatusExpire;
    }

    public void setSkuStatusSale(String skuStatusSale) {
        this.skuStatusSale = skuStatusSale;
    }

    public void setSkuStatusShelf(String skuStatusShelf) {
        this.skuStatusShelf = skuStatusShelf;
    }

    public void setSkuWelfarePrice(int skuWelfarePrice) {
        this.skuWelfarePrice = skuWelfarePrice;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    /**
     * The getters from here down mirror the setters above and share the null-to-empty rule for
     * strings.
     */
    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public int getId() {
        return id;
    }

    public String getRecStatus() {
        return recStatus != null ? recStatus : "";
    }

    public String getSkuBuyLimit() {
        return skuBuyLimit != null ? skuBuyLimit : "";
    }

    public int getSkuCatalogId() {
        return skuCatalogId;
    }

    public String getSkuCatalogPath() {
        return skuCatalogPath != null ? skuCatalogPath : "";
    }

    public int getSkuCostPrice() {
        return skuCostPrice;
    }

    public String getSkuCoupon() {
        return skuCoupon != null ? skuCoupon : "";
    }

    public String getSkuDesc() {
        return skuDesc != null ? skuDesc : "";
    }

    public String getSkuSummary() {
        return skuSummary != null ? skuSummary : "";
    }

    public String getSkuExpireTime() {
        return skuExpireTime != null ? skuExpireTime : "";
    }

    public String getSkuName() {
        return skuName != null ? skuName : "";
    }

    public String getSkuOffTime() {
        return skuOffTime != null ? skuOffTime : "";
    }

    public String getSkuOnTime() {
        return skuOnTime != null ? skuOnTime : "";
    }

    public int getSkuOrderNum() {
        return skuOrderNum;
    }

    /**
     * The sale price is returned as stored, so a caller computing a discount must handle the 0 of
     * an unset field, for example before dividing by it.
     */
    public int getSkuSalePrice() {
        return skuSalePrice;
    }

    public String getSkuSaleTime() {
        return skuSaleTime != null ? skuSaleTime : "";
    }

    public int getSkuSettlePrice() {
        return skuSettlePrice;
    }

    public String getSkuStatusExpire() {
        return skuStatusExpire != null ? skuStatusExpire : "";
    }

    public String getSkuStatusSale() {
        return skuStatusSale != null ? skuStatusSale : "";
    }

    public String getSkuStatusShelf() {
        return skuStatusShelf != null ? skuStatusShelf : "";
    }

    public int getSkuWelfarePrice() {
        return skuWelfarePrice;
    }

    public String getUpdateTime() {
        return updateTime != null ? updateTime : "";
    }

    public String getSkuImgUrl() {
        return skuImgUrl != null ? skuImgUrl : "";
    }
}

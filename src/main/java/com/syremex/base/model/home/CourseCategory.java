package com.syremex.base.model.home;

import java.util.ArrayList;
import java.util.List;

// 课程分类
public class CourseCategory {
    /**
     * order : 选课次序
     * goodsSkuInfoBOList : [
     * {
     * createTime : 20191210100734
     * id : 1038 skuId
     * recStatus : GOODS_NO 保存状态 枚举见附录
     * skuBuyLimit : SALE_NEW_USER 购买限制 枚举见附录
     * skuCatalogId : 2084 目录ID
     * skuCatalogPath : 338-2084 目录ID集合
     * skuCostPrice : -1 原价
     * skuCoupon : 0 顾客优惠券 枚举见附录
     * skuDesc : 三月计划
     * skuExpireTime : 30 商品有效期
     * skuImgUrl : 商品图片地址
     * skuName : 三月计划
     * skuOffTime : 20371210100516 下架时间
     * skuOnTime : 20191210100516 上架时间
     * skuOrderNum : 0
     * skuSalePrice : -1  售价
     * skuSaleTime : NORMAL_SALE
     * skuSettlePrice : -1 结算价
     * skuStatusExpire : EFFECTIVE_TIME
     * skuStatusSale : IN_THE_SALE
     * skuStatusShelf : STATUS_SHELF_ON 上架状态 枚举见附录
     * skuSummary : 锁死
     * updateTime : 20191210100827
     * skuWelfarePrice : -1 优惠价
     * }
     * ]
     * skuCatalogId : 2084 目录ID
     * skuCatalogPath : 338-2084  目录ID集合
     */

    private int order;
    private List<CourseBean> goodsSkuInfoBOList;

    /**
     * In the sample the path is hyphen-joined catalog ids ending in skuCatalogId, e.g. 338-2084
     * for id 2084. Nothing here checks that the two agree.
     */
    private int skuCatalogId;
    private String skuCatalogPath;

    public void setOrder(int order) {
        this.order = order;
    }

    public void setGoodsSkuInfoBOList(List<CourseBean> goodsSkuInfoBOList) {
        this.goodsSkuInfoBOList = goodsSkuInfoBOList;
    }

    public int getOrder() {
        return order;
    }

    /**
     * With no list set, this returns a new empty ArrayList on every call without storing it, so
     * anything added to it is lost. Once a list is set, the same instance is returned and changes
     * to it are kept.
     */
    public List<CourseBean> getGoodsSkuInfoBOList() {
        return goodsSkuInfoBOList!=null?goodsSkuInfoBOList:new ArrayList<>();
    }

    public void setSkuCatalogPath(String skuCatalogPath) {
        this.skuCatalogPath = skuCatalogPath;
    }

    public void setSkuCatalogId(int skuCatalogId) {
        this.skuCatalogId = skuCatalogId;
    }

    public String getSkuCatalogPath() {
        return skuCatalogPath != null ? skuCatalogPath : "";
    }

    public int getSkuCatalogId() {
        return skuCatalogId;
    }
}

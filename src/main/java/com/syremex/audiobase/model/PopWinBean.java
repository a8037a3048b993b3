/*
 * Serializable description of a popup: an image, a jump target and its type, a position, a display
 * count, and comma-separated id lists for courses, goods and live sessions. Unlike most models
 * shown, its getters return fields as stored, including null. The static contains helper checks
 * whether an id appears in one of those lists.
 */
package com.syremex.audiobase.model;

import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PopWinBean implements Serializable {
    private String bgUrl;//弹窗图片地址
    private int count;//次数
    /**
     * The three id lists are each a single comma-separated string; test membership with contains.
     */
    private String courseIdList;//课程
    private String goodsIdList;//商品
    private int id;//弹窗id
    private int jumpGoodsId;//跳转商品Id
    private int jumpRelId;//跳转id
    private int jumpType;//弹窗点击跳转类型1原生界面 2h5界面 3小程序界面
    private String jumpUrl;//跳转地址（跳转类型为2、3时有值）
    private String liveIdList;//直播
    private int positionType;//弹窗位置:1底部 2中间

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCourseIdList() {
        return courseIdList;
    }

    public void setCourseIdList(String courseIdList) {
        this.courseIdList = courseIdList;
    }

    public String getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(String goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJumpGoodsId() {
        return jumpGoodsId;
    }

    public void setJumpGoodsId(int jumpGoodsId) {
        this.jumpGoodsId = jumpGoodsId;
    }

    public int getJumpRelId() {
        return jumpRelId;
    }

    public void setJumpRelId(int jumpRelId) {
        this.jumpRelId = jumpRelId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLiveIdList() {
        return liveIdList;
    }

    /**
     * Splits on commas and compares whole entries exactly, so "12" is found in "3,12,40" but not
     * in "3,120". Spaces are not trimmed, so "3, 12" holds " 12" and does not match "12". Returns
     * false without splitting when StringUtils.isEmpty is true for either argument.
     */
    public static boolean contains(String idList, String id) {
        if (StringUtils.isEmpty(idList) || StringUtils.isEmpty(id)) {
            return false;
        }
        // Arrays.asList wraps the split array without copying it, and contains is a linear scan.
        List<String> list = Arrays.asList(idList.split(","));
        return list.contains(id);
    }

    public void setLiveIdList(String liveIdList) {
        this.liveIdList = liveIdList;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }
}

/*
 * Describes one configured popup entry: background image, jump target and type, position, a
 * per-user daily display count, and comma-separated lists of course, goods and live ids. Getters
 * and setters pass values through unchanged, so string fields can be null. The static contains
 * helper checks whether a single id is one of the entries in such a list.
 */
package com.syremex.base.model;

import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 首页，banner位置
 */
public class PopWinBean implements Serializable {
    private String bgUrl;
    private int count; //每个用户每天显示次数
    /**
     * Comma-separated ids, matched by contains(); entries must not carry spaces, because matching
     * compares whole entries.
     */
    private String courseIdList;
    private String goodsIdList;
    private int id;
    private int jumpGoodsId;
    private int jumpRelId;
    private int jumpType;
    private String jumpUrl;
    private String liveIdList;
    private int positionType;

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
     * Splits idList on commas and compares whole entries exactly. For example, "12" is found in
     * "3,12,7" but not in "3,112,7", and not in "3, 12", where the entry is " 12". Returns false
     * when either argument is empty by StringUtils.isEmpty.
     */
    public static boolean contains(String idList, String id) {
        if (StringUtils.isEmpty(idList) || StringUtils.isEmpty(id)) {
            return false;
        }
        // Arrays.asList wraps the split array in a fixed-size list, used here only for contains,
        // which compares with equals.
        List<String> ids = Arrays.asList(idList.split(","));
        if (ids.contains(id)) {
            return true;
        }
        return false;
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

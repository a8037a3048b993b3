/*
 * Holds one course-resource entry: titles, share text and image addresses, a sort key, a resource
 * list and course ids, each passed through a plain getter and setter. Nothing here sorts, filters
 * or validates; the sort field is only stored for callers to use.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, the serialization ID comes from the class structure, so
 * changing any field breaks reading of instances serialized earlier.
 */
public class ScoreData implements Serializable {

    private int id;
    private String title;
    private String shareWords;
    private String shareMapUrl;
    private String courseImgUrl;
    private String goodsName;
    private String courseSubtitle;
    /**
     * Stored as given, with negative values and duplicates across entries accepted, so any
     * ordering by it is decided by the caller.
     */
    private int sort;
    /**
     * Untyped list that is null until set. Elements need a cast, and the same list reference is
     * shared with whoever set it.
     */
    private List<Object> resList;
    private String classesName;
    private int courseId;
    private int resourceType;
    private int courseWay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareWords() {
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public String getShareMapUrl() {
        return shareMapUrl;
    }

    public void setShareMapUrl(String shareMapUrl) {
        this.shareMapUrl = shareMapUrl;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Object> getResList() {
        return resList;
    }

    public void setResList(List<Object> resList) {
        this.resList = resList;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getCourseWay() {
        return courseWay;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

}

/*
 * Groups three strings pic1 to pic3, a target URL tied to pic3 and two lists of NewCourse entries.
 * Getters never return null: a null String reads as "" and a null list as a fresh empty ArrayList.
 * Both the class and its inner NewCourse implement Serializable, so an instance can go through
 * Java serialization as long as the lists it holds are serializable too.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewUserData implements Serializable {

    /**
     * pic1 to pic3 are stored exactly as set; only the getters turn null into "".
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic3GotoUrl;
    private List<NewCourse> recommendFunctionList;
    private List<NewCourse> recommendCourseList;

    public void setPic3GotoUrl(String pic3GotoUrl) {
        this.pic3GotoUrl = pic3GotoUrl;
    }

    public String getPic3GotoUrl() {
        return pic3GotoUrl == null ? "" : pic3GotoUrl;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setRecommendFunctionList(List<NewCourse> recommendFunctionList) {
        this.recommendFunctionList = recommendFunctionList;
    }

    public void setRecommendCourseList(List<NewCourse> recommendCourseList) {
        this.recommendCourseList = recommendCourseList;
    }

    public String getPic1() {
        return pic1 == null ? "" : pic1;
    }

    public String getPic2() {
        return pic2 == null ? "" : pic2;
    }

    public String getPic3() {
        return pic3 == null ? "" : pic3;
    }

    /**
     * The empty list returned for null is newly created on each call and is not stored, so items
     * added to it are lost; call setRecommendFunctionList to keep a list.
     */
    public List<NewCourse> getRecommendFunctionList() {
        return recommendFunctionList == null ? new ArrayList<>() : recommendFunctionList;
    }

    public List<NewCourse> getRecommendCourseList() {
        return recommendCourseList == null ? new ArrayList<>() : recommendCourseList;
    }

    /**
     * A non-static inner class, so each NewCourse is created from and keeps a reference to a
     * NewUserData instance, and serializing it writes that outer instance as well. Its ids and
     * jump fields read as 0 until set, and its String getters return "" in place of null.
     */
    public class NewCourse implements Serializable {

        private int areaId;
        private int id;
        private int jumpDataId;
        private int jumpSubDataId;
        private int jumpType;
        private String jumpUrl;
        private String name;
        private String picUrl;

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJumpDataId(int jumpDataId) {
            this.jumpDataId = jumpDataId;
        }

        public void setJumpSubDataId(int jumpSubDataId) {
            this.jumpSubDataId = jumpSubDataId;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getId() {
            return id;
        }

        public int getJumpDataId() {
            return jumpDataId;
        }

        public int getJumpSubDataId() {
            return jumpSubDataId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }
    }
}

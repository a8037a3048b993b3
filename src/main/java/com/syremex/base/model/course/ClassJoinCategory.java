/*
 * Models a two-level category tree. The outer object holds a URL string and a list of
 * CategorySecond groups, and each group holds a type key, a display name and a list of Category
 * entries. Both list getters return a new empty ArrayList when the field is null, and most String
 * getters return an empty string, so callers can walk the tree without null checks.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassJoinCategory implements Serializable {

    /**
     * applyMonitorUrl :
     * categoryTypeList :
     */

    private String applyMonitorUrl;
    private List<CategorySecond> categoryTypeList;

    public void setApplyMonitorUrl(String applyMonitorUrl) {
        this.applyMonitorUrl = applyMonitorUrl;
    }

    public String getApplyMonitorUrl() {
        return applyMonitorUrl == null ? "" : applyMonitorUrl;
    }

    public void setCategoryTypeList(List<CategorySecond> categoryTypeList) {
        this.categoryTypeList = categoryTypeList;
    }

    public List<CategorySecond> getCategoryTypeList() {
        return categoryTypeList == null ? new ArrayList<CategorySecond>() : categoryTypeList;
    }

    /**
     * An inner class, not static, so every instance is tied to an enclosing ClassJoinCategory and
     * must be created through one, as outer.new CategorySecond().
     */
    public class CategorySecond implements Serializable {
        /**
         * categoryType : eight
         * categoryTypeName : 八维营销能量
         * categoryList :
         */

        private String categoryType;
        private String categoryTypeName;
        private List<Category> categoryList;

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public String getCategoryTypeName() {
            return categoryTypeName ==  null ? "" : categoryTypeName;
        }

        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public List<Category> getCategoryList() {
            return categoryList == null ? new ArrayList<Category>() : categoryList;
        }

        public String getCategoryType() {
            return categoryType == null ? "" : categoryType;
        }
    }

    /**
     * A static nested class, so unlike CategorySecond it can be created without an outer instance.
     */
    public static class Category implements Serializable {
        /**
         * categoryId : 138
         * categoryName :
         */

        private int categoryId;
        private String categoryName;

        /**
         * categoryType : eight
         */

        private String categoryType;

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        /**
         * Unlike the other String getters in this file, this returns the field as it is, so it can
         * be null if the value was never set.
         */
        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName == null ? "" : categoryName;
        }
    }
}

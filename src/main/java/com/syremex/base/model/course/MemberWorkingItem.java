/*
 * Groups homework entries by year. The outer object holds a year and a list of child entries. Each
 * child has its own year, a month-and-day string, a level, a background color as an int, do-work
 * and listen status numbers, a score string and a work-model flag. Unlike most models in this
 * package, getWorkList and getScore return null when unset.
 */
package com.syremex.base.model.course;

import java.util.List;

/**
 * 作业实体对象
 */
public class MemberWorkingItem {
    private int year;
    /**
     * Returned as stored, so callers must check for null before iterating.
     */
    private List<MemberWorkingItemChild> workList;

    public List<MemberWorkingItemChild> getWorkList() {
        return workList;
    }

    public void setWorkList(List<MemberWorkingItemChild> workList) {
        this.workList = workList;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * This is a non-static inner class, so each child holds a reference to an enclosing
     * MemberWorkingItem. Code outside the outer class must build one as outer.new
     * MemberWorkingItemChild().
     */
    public class MemberWorkingItemChild {
        private String level;
        private int backgroundColor;
        private String monthWithDay;
        private int doWorkStatus;
        private int listenStatus;
        private String score;//成绩
        private int year;
        private int workModelFlag;

        public int getWorkModelFlag() {
            return workModelFlag;
        }

        public void setWorkModelFlag(int workModelFlag) {
            this.workModelFlag = workModelFlag;
        }

        public String getLevel() {
            if (level == null) {
                level = "";
            }
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getMonthWithDay() {
            if (monthWithDay == null) {
                monthWithDay = "";
            }
            return monthWithDay;
        }

        public void setMonthWithDay(String monthWithDay) {
            this.monthWithDay = monthWithDay;
        }

        public int getDoWorkStatus() {
            return doWorkStatus;
        }

        public void setDoWorkStatus(int doWorkStatus) {
            this.doWorkStatus = doWorkStatus;
        }

        public int getListenStatus() {
            return listenStatus;
        }

        public void setListenStatus(int listenStatus) {
            this.listenStatus = listenStatus;
        }

        /**
         * Score stays a String and may be null; there is no empty-string fallback here.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }


}

/*
 * Groups two lists of MyClassesCourseBean entries, joined and not joined. Each getter returns a
 * new empty ArrayList when its list is unset, so callers can iterate without a null check.
 */
package com.syremex.base.model.home;

import java.util.ArrayList;
import java.util.List;

public class MyClassesNewBean {
    //我的班级列表
    private List<MyClassesCourseBean> joinCourseList;
    //开班课程列表
    private List<MyClassesCourseBean> noJoinCourseList;

    /**
     * That empty list is not stored, so adding entries to it while the field is null leaves the
     * bean unchanged.
     */
    public List<MyClassesCourseBean> getJoinCourseList() {
        return joinCourseList == null ? new ArrayList<>() : joinCourseList;
    }

    public void setJoinCourseList(List<MyClassesCourseBean> joinCourseList) {
        this.joinCourseList = joinCourseList;
    }

    public List<MyClassesCourseBean> getNoJoinCourseList() {
        return noJoinCourseList == null ? new ArrayList<>() : noJoinCourseList;
    }

    public void setNoJoinCourseList(List<MyClassesCourseBean> noJoinCourseList) {
        this.noJoinCourseList = noJoinCourseList;
    }

}

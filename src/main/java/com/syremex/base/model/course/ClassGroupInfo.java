/*
 * Holds a class's numeric id, code and name; the two String getters return an empty string for
 * null without changing the field, and the id reads 0 until set.
 */
package com.syremex.base.model.course;

public class ClassGroupInfo {

    /**
     * classesId : 3
     * classesNo : C2000003
     * classesName : xxx
     */

    private int classesId;
    private String classesNo;
    private String classesName;

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesNo() {
        return classesNo == null ? "" : classesNo;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }
}

/*
 * Describes a class to be joined through its id, name, number, owner name, picture and member
 * total, each behind a plain getter and setter. Every getter returns the field exactly as stored,
 * so an unset string comes back null.
 */
package com.syremex.base.model.enterprise;

public class JoinClassInfo {

    private int classesId;
    private String classesName;
    private String classesNo;
    private String classesOwnerName;
    private String classesPic;
    /**
     * The total is a string, not an int, so callers must parse it before doing arithmetic and must
     * handle null when it was never set.
     */
    private String classesUserTotal;

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesNo() {
        return classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesOwnerName() {
        return classesOwnerName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesPic() {
        return classesPic;
    }

    public void setClassesPic(String classesPic) {
        this.classesPic = classesPic;
    }

    public String getClassesUserTotal() {
        return classesUserTotal;
    }

    public void setClassesUserTotal(String classesUserTotal) {
        this.classesUserTotal = classesUserTotal;
    }
}

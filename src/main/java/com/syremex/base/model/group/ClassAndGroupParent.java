/*
 * Groups ClassAndGroupBean entries into separate class and group lists under one description.
 * Getters replace null with "" or with an empty list.
 */
package com.syremex.base.model.group;

import java.util.ArrayList;
import java.util.List;

public class ClassAndGroupParent {

    private String classDesc;

    public String getClassDesc() {
        if(classDesc == null) {
            classDesc = "";
        }
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    private List<ClassAndGroupBean> classList;
    private List<ClassAndGroupBean> groupList;

    public void setClassList(List<ClassAndGroupBean> list) {
        classList = list;
    }

    public void setGroupList(List<ClassAndGroupBean> list) {
        groupList = list;
    }

    /**
     * The empty list returned for a null field is new on each call and is not kept, so add items
     * through setClassList or setGroupList instead.
     */
    public List<ClassAndGroupBean> getClassList()  {
        return classList != null ? classList : new ArrayList<ClassAndGroupBean>();
    }
    public List<ClassAndGroupBean> getGroupList() {
        return groupList != null ? groupList : new ArrayList<ClassAndGroupBean>();
    }

}

/*
 * Wraps a single list of ClassListBean entries. The list is stored and returned as the same
 * reference and is null until set.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

public class MyClassAndGroupBean implements Serializable {

    private List<ClassListBean> classList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

}

package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

public class MyClassAndGroupBean implements Serializable {

    private List<Object> classList;

    public List<Object> getClassList() {
        return classList;
    }

    public void setClassList(List<Object> classList) {
        this.classList = classList;
    }

}

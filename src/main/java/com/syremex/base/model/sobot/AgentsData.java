package com.syremex.base.model.sobot;

import java.io.Serializable;
import java.util.List;

public class AgentsData implements Serializable {

    private List<Object> ext;

    public List<Object> getExt() {
        return ext;
    }

    public void setExt(List<Object> ext) {
        this.ext = ext;
    }

}

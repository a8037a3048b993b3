package com.syremex.base.alivideo.model;

/**
 * One entry of the definition switch list.
 */
public class SwitchVideoModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

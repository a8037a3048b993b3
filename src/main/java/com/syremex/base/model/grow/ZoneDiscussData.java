package com.syremex.base.model.grow;

import java.io.Serializable;

public class ZoneDiscussData implements Serializable {

    private int position;
    private String content;
    private int type;
    private String stringArrayListExtra;
    private String length;
    private int size;
    private int companyId;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStringArrayListExtra() {
        return stringArrayListExtra;
    }

    public void setStringArrayListExtra(String stringArrayListExtra) {
        this.stringArrayListExtra = stringArrayListExtra;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

}

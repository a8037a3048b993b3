/*
 * Carries one discussion entry's data: a position, content text, a type code, a single extra
 * string, a length, a size and a company id, each behind a plain getter and setter. Nothing here
 * validates or relates these values.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class ZoneDiscussData implements Serializable {

    private int position;
    private String content;
    private int type;
    private String stringArrayListExtra;
    private int length;
    /**
     * The only long field in this class, so values above Integer.MAX_VALUE (2147483647) fit here,
     * though they would not fit in the int size fields of the other models.
     */
    private long size;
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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

}

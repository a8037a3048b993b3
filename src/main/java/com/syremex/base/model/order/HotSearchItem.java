/*
 * Mutable bean for one dictionary entry: name, value, id, type and a delete flag. The two String
 * getters differ, since getDictName returns "" for null without touching the field, while
 * getDictValue writes "" into its field on the first read.
 */
package com.syremex.base.model.order;

public class HotSearchItem {
    private String dictName, dictValue;
    private int id, dictType;
    /**
     * False until setDeleteFlag is called.
     */
    private boolean deleteFlag;

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDictName() {
        return dictName == null ? "" : dictName;
    }

    public int getId() {
        return id;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDictType(int dictType) {
        this.dictType = dictType;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public int getDictType() {
        return dictType;
    }

    public String getDictValue() {
        if (dictValue == null) dictValue = "";
        return dictValue;
    }
}

/*
 * Forms a tree of regions in which each node has an id, a name and an area code plus a childList
 * of more ItemCityInfo nodes. The id has a getter but no setter.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class ItemCityInfo implements Serializable {

    /**
     * Null until set, so code that walks the tree must check it at every level.
     */
    private List<ItemCityInfo> childList;
    private int id;
    private String name;
    private String areaCode;

    public int getId() {
        return id;
    }

    public List<ItemCityInfo> getChildList() {
        return childList;
    }

    public void setChildList(List<ItemCityInfo> childList) {
        this.childList = childList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}

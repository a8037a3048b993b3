/*
 * Holds one tag entry with an id, a name, a description, a logo picture address, a location and a
 * type. Each is passed through a getter and setter pair unchanged.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

public class ItemHomeRecommandTagModel implements Serializable {

    /**
     * type is a String here, not an int as in the home models, so values are compared with equals
     * rather than ==.
     */
    private String type;
    private String location;
    private int id;
    private String logoPic;
    private String name;
    private String labelDesc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

}

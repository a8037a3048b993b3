/*
 * Serializable holder of one theme's id, name and image string, filled and read only through its
 * plain getters and setters.
 */
package com.syremex.base.model.order;

import java.io.Serializable;

public class GoodsThemeInfo implements Serializable {

    private String themeImg;
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String themeName;

    public String getThemeImg() {
        return themeImg;
    }

    public void setThemeImg(String themeImg) {
        this.themeImg = themeImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

}

/*
 * Pairs a list of usage instructions with a list of GoodsThemeInfo entries for reading themes.
 * Both lists are stored and returned as given with no null handling, so an unset list reads as
 * null.
 */
package com.syremex.base.model.order;

import java.io.Serializable;
import java.util.List;

public class GoodsThemeModel implements Serializable {

    // 使用说明
    private List<String> receiveDescList;

    // 阅读主题信息
    private List<GoodsThemeInfo> themes;

    public List<String> getReceiveDescList() {
        return receiveDescList;
    }

    public void setReceiveDescList(List<String> receiveDescList) {
        this.receiveDescList = receiveDescList;
    }

    public List<GoodsThemeInfo> getThemes() {
        return themes;
    }

    public void setThemes(List<GoodsThemeInfo> themes) {
        this.themes = themes;
    }
}

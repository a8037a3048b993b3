package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ItemChooseCourseModel implements Serializable {

    private List<Object> userOption;
    private int salePrice;
    private String coverUrl;
    private String culturalName;
    private String culturalDesc;
    private String jumpUrl;
    private List<Object> optionList;

    public List<Object> getUserOption() {
        return userOption;
    }

    public void setUserOption(List<Object> userOption) {
        this.userOption = userOption;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCulturalName() {
        return culturalName;
    }

    public void setCulturalName(String culturalName) {
        this.culturalName = culturalName;
    }

    public String getCulturalDesc() {
        return culturalDesc;
    }

    public void setCulturalDesc(String culturalDesc) {
        this.culturalDesc = culturalDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<Object> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Object> optionList) {
        this.optionList = optionList;
    }

}

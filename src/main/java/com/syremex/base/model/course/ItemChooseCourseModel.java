/*
 * Describes one selectable course offer: a price, a cover, a cultural name and description, a jump
 * link and a list of ItemOption choices, plus the option the user picked. Several fields have
 * getters but no setters, so nothing shown here writes them after construction.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ItemChooseCourseModel implements Serializable {

    private int id;
    /**
     * An int, not a boolean. The getter returns the raw number, and because there is no setter a
     * new instance reads 0.
     */
    private int schemePopAllowClose;
    private String schemeDesc;
    /**
     * Free text that is not tied to optionList. Nothing here checks that it matches any
     * ItemOption.option value.
     */
    private String userOption;
    /**
     * A plain int with no unit conversion or range check here.
     */
    private int salePrice;
    private String coverUrl;
    private String culturalName;
    private String culturalDesc;
    private String jumpUrl;
    private List<ItemOption> optionList;

    public int getId() {
        return id;
    }

    public int getSchemePopAllowClose() {
        return schemePopAllowClose;
    }

    public String getSchemeDesc() {
        return schemeDesc;
    }

    public String getUserOption() {
        return userOption;
    }

    public void setUserOption(String userOption) {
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

    public List<ItemOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<ItemOption> optionList) {
        this.optionList = optionList;
    }


    /**
     * Static nested option entry. Its desc field has a getter but no setter, so it stays null
     * unless the field is written by some other means.
     */
    public static class ItemOption implements Serializable {
        private String option;
        private String title;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

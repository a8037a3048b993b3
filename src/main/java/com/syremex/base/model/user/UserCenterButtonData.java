/*
 * Groups the user-center function buttons into three lists, for server, system and tool buttons,
 * each holding ButtonItem entries. The outer class stores and returns the lists as given, so an
 * unset list reads as null, while ButtonItem turns null strings into empty strings on read.
 * Nothing here sorts or filters by position or sortNum; those values are only carried along.
 */
package com.syremex.base.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * 用户中心功能按钮数据数据集
 */
public class UserCenterButtonData implements Serializable {

    private List<ButtonItem> serverBtnList;

    private List<ButtonItem> systemBtnList;

    private List<ButtonItem> toolBtnList;

    public List<ButtonItem> getServerBtnList() {
        return serverBtnList;
    }

    public void setServerBtnList(List<ButtonItem> serverBtnList) {
        this.serverBtnList = serverBtnList;
    }

    public List<ButtonItem> getSystemBtnList() {
        return systemBtnList;
    }

    public void setSystemBtnList(List<ButtonItem> systemBtnList) {
        this.systemBtnList = systemBtnList;
    }

    public List<ButtonItem> getToolBtnList() {
        return toolBtnList;
    }

    public void setToolBtnList(List<ButtonItem> toolBtnList) {
        this.toolBtnList = toolBtnList;
    }

    /**
     * 功能按钮数据
     */
    public static class ButtonItem implements Serializable {

        // 按钮图标链接
        private String buttonIcon;

        // 类型	1-页面 2-小程序
        private int buttonJumpType;

        // 跳转链接
        private String buttonJumpUrl;

        // 按钮名称
        private String buttonName;

        private int position;

        private int sortNum;

        public String getButtonIcon() {
            return buttonIcon == null ? "" : buttonIcon;
        }

        public void setButtonIcon(String buttonIcon) {
            this.buttonIcon = buttonIcon;
        }

        /**
         * Returns the raw type code; a value outside 1 and 2, including the default 0, is passed
         * through unchanged.
         */
        public int getButtonJumpType() {
            return buttonJumpType;
        }

        public void setButtonJumpType(int buttonJumpType) {
            this.buttonJumpType = buttonJumpType;
        }

        /**
         * Null reads as an empty string, so callers checking for a missing link must test for
         * emptiness rather than null.
         */
        public String getButtonJumpUrl() {
            return buttonJumpUrl == null ? "" : buttonJumpUrl;
        }

        public void setButtonJumpUrl(String buttonJumpUrl) {
            this.buttonJumpUrl = buttonJumpUrl;
        }

        /**
         * A null name reads as empty, so an unnamed button yields an empty label rather than null.
         */
        public String getButtonName() {
            return buttonName == null ? "" : buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }
}

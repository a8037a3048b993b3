/*
 * Describes a button shown for a service authorization: icon, label, jump type and jump target.
 * Each String getter returns an empty string in place of null.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 * 服务授权，带按钮文字
 */
public class ServiceAuth implements Serializable {

    /**
     * 按钮图标
     */
    private String buttonIcon;

    /**
     * 按钮跳转形式 1、appurl 2、h5
     */
    private int buttonJumpType;

    /**
     * 按钮跳转链接，buttonJumpType = 2时为h5链接
     * buttonJumpType = 1时，从App模块建传入
     */
    private String buttonJumpUrl;

    /**
     * 显示按钮名称
     */
    private String buttonName;

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getButtonIcon() {
        return (buttonIcon == null) ? ("") : (buttonIcon);
    }

    /**
     * Expected values are 1 or 2, as noted on the field; any int is stored without checks.
     */
    public void setButtonJumpType(int buttonJumpType) {
        this.buttonJumpType = buttonJumpType;
    }

    public void setButtonJumpUrl(String buttonJumpUrl) {
        this.buttonJumpUrl = buttonJumpUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * An unset type reads as 0, which matches neither documented value.
     */
    public int getButtonJumpType() {
        return buttonJumpType;
    }

    /**
     * Which kind of target this string holds depends on getButtonJumpType; this getter returns it
     * unchanged, or an empty string for null.
     */
    public String getButtonJumpUrl() {
        return (buttonJumpUrl == null) ? ("") : (buttonJumpUrl);
    }

    public String getButtonName() {
        return (buttonName == null) ? ("") : (buttonName);
    }
}

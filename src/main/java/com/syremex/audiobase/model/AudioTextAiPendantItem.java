/*
 * Holds one entry of the AI page's guide row: a name and an icon, plus either a jump link or a
 * quick command, and functionType says which one applies. It is a plain Serializable holder, so it
 * can travel in a Bundle.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;
import java.util.List;

/**
 * AI页底部引导项（智能体导航）
 */
public class AudioTextAiPendantItem implements Serializable {
    private String name;  //名称
    private String picUrl;  //图标
    /**
     * Values other than 1 and 2 are not rejected here, so callers decide what to do with them.
     */
    private int functionType;  //1=跳转链接 2=发送快捷指令
    private String jumpUrl;  //跳转链接
    private String quickCommand;  //快捷指令
    /**
     * Elements are typed as Object, so callers must check or cast each one, and the list stays
     * null until it is set.
     */
    private List<Object> quickCommandVarList;  //快捷指令变量

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getQuickCommand() {
        return quickCommand;
    }

    public void setQuickCommand(String quickCommand) {
        this.quickCommand = quickCommand;
    }

    public List<Object> getQuickCommandVarList() {
        return quickCommandVarList;
    }

    public void setQuickCommandVarList(List<Object> quickCommandVarList) {
        this.quickCommandVarList = quickCommandVarList;
    }
}

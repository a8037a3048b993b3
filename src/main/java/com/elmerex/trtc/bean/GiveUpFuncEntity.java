/*
 * Describes one entry in the reward strip: which TypeGiveUpUI kind it is, the drawable id of its
 * icon, and a clickable flag that the constructor always starts as true.
 */
package com.elmerex.trtc.bean;

import com.elmerex.trtc.constants.MeetingConstants;

import java.io.Serializable;

public class GiveUpFuncEntity implements Serializable {

    /**
     * 标识是哪个功能
     */
    public MeetingConstants.TypeGiveUpUI type;
    /**
     * 对应功能的图标资源id
     */
    public int iConResId;

    /**
     * 该item是否可点击
     */
    public boolean isClickable;

    public GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI type, int iConResId) {
        this.type = type;
        this.iConResId = iConResId;
        this.isClickable=true;
    }

}

package com.syremex.audiobase.model.meeting;

import java.io.Serializable;

/**
 * 会议回调信息
 */
public class TrtcJoinInfo implements Serializable {
}

package com.syremex.trtcbase.model.meeting;

import java.io.Serializable;

/**
 * Result of tymeeting/app/meeting-info/queryCallBackInfo. No caller reads a field of it.
 */
public class TrtcJoinInfo implements Serializable {
}

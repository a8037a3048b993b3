/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class MeetingTimeVOData implements Serializable {


}

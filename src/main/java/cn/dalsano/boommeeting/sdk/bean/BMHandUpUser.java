/*
 * Gson-mapped entry for one participant in a raised-hands list, holding identity, origin, device
 * and permission, hand and audio flags as ints, and create_time and jointime as raw strings rather
 * than numbers.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class BMHandUpUser {

    @SerializedName("id")
    public String id;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("ip")
    public String ip;
    @SerializedName("location")
    public String location;
    @SerializedName("device")
    public String device;
    @SerializedName("is_hands")
    public int isHands;//0表示没有举手，1则表示举手
    @SerializedName("is_audio")
    public int isAudio;

    @SerializedName("create_time")
    public String createTime;
    @SerializedName("jointime")
    public String jointime;

    @SerializedName("permission")
    public String permission;
}

/*
 * Mutable holder of five per-user boolean flags and a list of updateKeys strings, all public, with
 * no logic.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import java.util.List;

/**
 * 房间内用户自定义信息  勿动
 */
public class UserCustomInfo {

    public boolean permission;
    public boolean raiseHand;
    public boolean inBackground;
    public boolean raiseHandsAudio;
    public boolean raiseHandsVideo;
    public List<String> updateKeys;

//    自定义需求key请加在这里


}

/*
 * Source-retained annotation whose string constants name three room kinds: meeting, live and
 * single chat.
 */
package cn.dalsano.boommeeting.opensdk.room;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoomType {

    String ROOM_MEETING = "meeting";
    String ROOM_LIVE = "live";
    String SINGLE_CHAT = "singleChat";

}

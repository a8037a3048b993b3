package com.syremex.base.room;

import static org.junit.Assert.assertEquals;

import com.syremex.base.BaseApplication;
import com.syremex.base.room.entity.AliEventEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buffered analytics events go into the app database and come back by type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RoomOpenHelperTest {

    @Test
    public void eventsRoundTripByType() {
        // the database outlives a test: events buffered by earlier tests go first
        RoomOpenHelper.INSTANCE.aliEvent_deleteAll();
        RoomOpenHelper.INSTANCE.aliEvent_insert(new AliEventEntity("{\"e\":1}", 1));
        RoomOpenHelper.INSTANCE.aliEvent_insert(new AliEventEntity("{\"e\":2}", 2));
        assertEquals("{\"e\":2}", RoomOpenHelper.INSTANCE.aliEvent_query(2).get(0).getJson());
        RoomOpenHelper.INSTANCE.aliEvent_deleteAll();
        assertEquals(0, RoomOpenHelper.INSTANCE.aliEvent_query(1).size());
    }
}

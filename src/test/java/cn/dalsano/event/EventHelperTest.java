/*
 * Checks that messages posted through an EventHelper go to the listener from the latest init call,
 * not to the one the helper was created with. It also checks that they arrive one by one in
 * posting order.
 */
package cn.dalsano.event;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventHelperTest {

    @Test
    public void queuedEventsGoOneByOneToTheCurrentListener() throws Exception {
        LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();
        EventHelper helper = EventHelper.init(m -> got.add("old " + m.action));
        EventHelper.init(m -> got.add("new " + m.action));
        for (String action : new String[]{"friend_chat_click", "friend_vote_click"}) {
            EventMessage message = new EventMessage();
            message.action = action;
            helper.setEventMessage(message);
        }
        // Each poll waits up to 5 seconds, so delivery may happen on another thread. An "old"
        // prefix fails this first assertion.
        assertEquals("new friend_chat_click", got.poll(5, TimeUnit.SECONDS));
        assertEquals("new friend_vote_click", got.poll(5, TimeUnit.SECONDS));
    }
}

/*
 * Delivers EventMessage objects to one listener on a background thread. setEventMessage appends to
 * an unbounded queue, and the thread started by the constructor takes messages in arrival order
 * and hands each to the current listener. init creates the shared instance or replaces its
 * listener, while getInstance creates one with no listener.
 */
package cn.dalsano.event;

import java.util.concurrent.LinkedBlockingQueue;

public class EventHelper {

    protected OnEventListener onEventListener;
    private LinkedBlockingQueue<EventMessage> sendingPacketQueue;
    private static EventHelper eventHelper;
    private static Object locked = new Object();

    public static EventHelper init(OnEventListener onEventListener) {
        synchronized (locked) {
            if (eventHelper == null) {
                eventHelper = new EventHelper(onEventListener);
            } else {
                eventHelper.onEventListener = onEventListener;
            }
        }
        return eventHelper;
    }

    public static EventHelper getInstance() {
        if (eventHelper == null) {
            eventHelper = new EventHelper(null);
        }
        return eventHelper;
    }

    private EventHelper(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
        sendingPacketQueue = new LinkedBlockingQueue<>();
        new SendThread().start();
    }

    public void setEventMessage(EventMessage eventMessage) {
        try {
            // The queue has no capacity limit, so put waits only until it is interrupted; the
            // message is then not queued and the interrupt flag is set again.
            sendingPacketQueue.put(eventMessage);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private class SendThread extends Thread {

        @Override
        public void run() {
            while (true) {
                try {
                    EventMessage eventMessage = sendingPacketQueue.take();
                    // The listener is read for each message, so one set later by init applies from
                    // the next message on, and messages taken while it is null are dropped.
                    if (EventHelper.this.onEventListener != null) {
                        EventHelper.this.onEventListener.onEvent(eventMessage);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

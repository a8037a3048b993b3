/*
 * Callback that receives each EventMessage taken from EventHelper's queue, on its send thread.
 */
package cn.dalsano.event;

public interface OnEventListener {
    void onEvent(EventMessage eventMessage);
}

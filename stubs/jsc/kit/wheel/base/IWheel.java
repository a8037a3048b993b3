// Stand-in for jsc.kit wheel IWheel (not served): an item a WheelView can show.
package jsc.kit.wheel.base;

public interface IWheel {
    String getShowText();
}

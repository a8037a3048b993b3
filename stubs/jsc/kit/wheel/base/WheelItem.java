// Stand-in for jsc.kit wheel WheelItem (not served): a wheel item showing a fixed text.
package jsc.kit.wheel.base;

public class WheelItem implements IWheel {

    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    @Override
    public String getShowText() {
        return label;
    }
}

/*
 * Holds one page of stream models: a layout style, a position, a flag and a ConcurrentHashMap from
 * integer keys to BMStreamModel. equals compares the layout style and then every entry through
 * BMStreamModel.equals, ignoring position and the flag, so it acts as a content comparison between
 * page snapshots. deepCopy makes such a snapshot by deep-copying every model into a new map.
 */
package cn.dalsano.boommeeting.sdk.bean;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class BMStreamModelPage {
    public int position;
    private int layoutStyle;
    private boolean isMSCanSwitchScreen ;//展示中屏，两画面是的切换。
    private ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels;

    public BMStreamModelPage(int layoutStyle, ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels) {
        this.layoutStyle = layoutStyle;
        this.bmStreamModels = bmStreamModels;
    }

    public BMStreamModelPage(int position, int layoutStyle, ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels, boolean isMSCanSwitchScreen) {
        this.position = position;
        this.layoutStyle = layoutStyle;
        this.bmStreamModels = bmStreamModels;
        this.isMSCanSwitchScreen = isMSCanSwitchScreen;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public ConcurrentHashMap<Integer, BMStreamModel> getBmStreamModels() {
        // A null map yields a fresh empty map that is not stored, so entries put into it are lost.
        return bmStreamModels == null ? new ConcurrentHashMap<>() : bmStreamModels;
    }

    public void setBmStreamModels(ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels) {
        this.bmStreamModels = bmStreamModels;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;

        if (!(obj instanceof BMStreamModelPage)) return false;

        BMStreamModelPage newPage = (BMStreamModelPage) obj;
        // position and isMSCanSwitchScreen are not compared; two pages differing only there are
        // equal.
        if (newPage.layoutStyle != layoutStyle)
            return false;

        ConcurrentHashMap<Integer, BMStreamModel> newBmStreamModels = newPage.getBmStreamModels();
        if (newBmStreamModels.size() != getBmStreamModels().size())
            return false;
        for (Map.Entry<Integer, BMStreamModel> entry : newBmStreamModels.entrySet()) {
            Integer key = entry.getKey();
            BMStreamModel newStreamModel = entry.getValue();
            // Reads the field directly, not through the null-safe getter; each key of the argument
            // must exist here and match.
            BMStreamModel oldStreamModel = this.bmStreamModels.get(key);

            if (oldStreamModel == null) {
                return false;
            } else {
                boolean isEqual = diffEquals(oldStreamModel, newStreamModel);
                if (!isEqual) return false;
            }
        }

        return true;
    }
    public boolean isMSCanSwitchScreen() {
        return isMSCanSwitchScreen;
    }

    public void setMSCanSwitchScreen(boolean MSCanSwitchScreen) {
        isMSCanSwitchScreen = MSCanSwitchScreen;
    }

    public boolean diffEquals(BMStreamModel old, BMStreamModel newModel) {
        return old.equals(newModel);
    }


    @Override
    public int hashCode() {
        // The map's hash comes from BMStreamModel.hashCode (user id and type), which equal models
        // share, so equal pages hash alike.
        return Objects.hash(layoutStyle, bmStreamModels);
    }

    @Override
    public String toString() {
        return "BMStreamModelPage{" +
                "layoutStyle=" + layoutStyle +
                ", bmStreamModels=" + bmStreamModels +
                '}';
    }

    /**
     * Keeps position, layout style and flag. Each model copy shares its observable subjects with
     * the original and opens no subscription of its own.
     */
    public BMStreamModelPage deepCopy() {
        ConcurrentHashMap<Integer, BMStreamModel> newBmStreamModels = new ConcurrentHashMap<>();
        BMStreamModelPage newBmStreamModelPage = new BMStreamModelPage(position, layoutStyle,newBmStreamModels,isMSCanSwitchScreen);

        for (Map.Entry<Integer, BMStreamModel> entry : getBmStreamModels().entrySet()) {
            Integer key = entry.getKey();
            BMStreamModel streamModel = entry.getValue();
            BMStreamModel newStreamModel = streamModel.deepCopy();
            newBmStreamModels.put(key, newStreamModel);
        }
        return newBmStreamModelPage;
    }
}

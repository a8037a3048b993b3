/*
 * Carries a custom stats payload together with the keys to update and a force flag. toString
 * prints the key array's contents through Arrays.toString.
 */
package cn.dalsano.boommeeting.sdk.bean;

import java.util.Arrays;

public class BMCustom {
    private boolean force;
    private BMCustomStats customStats;
    private String[] updateKeys;
    public BMCustomStats getCustomStats() {
        return customStats;
    }

    public void setCustomStats(BMCustomStats customStats) {
        this.customStats = customStats;
    }

    public String[] getUpdateKeys() {
        return updateKeys;
    }

    /**
     * Stores the varargs array as given; calling it with no arguments stores an empty array.
     */
    public void setUpdateKeys(String... updateKeys) {
        this.updateKeys = updateKeys;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    @Override
    public String toString() {
        return "BMCustom{" +
                "force=" + force +
                ", customStats=" + customStats +
                ", updateKeys=" + Arrays.toString(updateKeys) +
                '}';
    }
}

/*
 * Serializable holder of a content id, topic id and topic title, whose title getter never returns
 * null.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class ZoneTopicItem implements Serializable {
    private int prefContentId;
    private int prefTopicId;

    public int getPrefContentId() {
        return prefContentId;
    }

    public void setPrefContentId(int prefContentId) {
        this.prefContentId = prefContentId;
    }

    public int getPrefTopicId() {
        return prefTopicId;
    }

    public void setPrefTopicId(int prefTopicId) {
        this.prefTopicId = prefTopicId;
    }

    public String getPrefTopicTitle() {
        // A null title is replaced by "" and stored, so later reads and serialized copies also
        // carry the empty string.
        if (prefTopicTitle == null) {
            prefTopicTitle = "";
        }
        return prefTopicTitle;
    }

    public void setPrefTopicTitle(String prefTopicTitle) {
        this.prefTopicTitle = prefTopicTitle;
    }

    private String prefTopicTitle;
}

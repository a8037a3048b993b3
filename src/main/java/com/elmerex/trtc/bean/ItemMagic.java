package com.elmerex.trtc.bean;

/**
 * One entry of the beauty list: title, icon resource and which effect it stands for.
 */
public class ItemMagic {

    public enum TYPE {
        NONE, SMOOTH, WHITE
    }

    private String title;
    private int drawable;
    private TYPE type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }
}

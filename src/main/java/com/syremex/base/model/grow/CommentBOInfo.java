/*
 * Describes one content piece of a comment: a type code, content and display text, length and size
 * counters, an open flag, an id and a nested reply list. Accessors store and return the same
 * references without copying. A list obtained from getReplyList and then changed by a caller
 * therefore changes this object too.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.List;

public class CommentBOInfo implements Serializable {

    private int type;
    private String content;
    private String displayText;
    private int length;
    private int size;
    /**
     * Elements are typed only as Object, so readers must cast each entry themselves.
     */
    private List<Object> replyList;
    private boolean open;
    /**
     * Stored as a String here, unlike the CommentReplyAdapter-typed field of the same name in
     * ZoneCommentInfo.
     */
    private String replyAdapter;
    private int id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<Object> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Object> replyList) {
        this.replyList = replyList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getReplyAdapter() {
        return replyAdapter;
    }

    public void setReplyAdapter(String replyAdapter) {
        this.replyAdapter = replyAdapter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}

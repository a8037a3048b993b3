/*
 * Serializable holder that pairs a read-aloud audio reference and its float duration with the task
 * id and ebook id it belongs to, all read and written through plain accessors.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class AudioUrl implements Serializable {
    private float audioDuration;
    private String readAudio;
    private int taskId;
    private int ebookId;

    public float getAudioDuration() {
        return audioDuration;
    }

    public String getReadAudio() {
        // Null becomes an empty string, so callers can use the value without a null check.
        return readAudio==null?"":readAudio;
    }

    public void setAudioDuration(float audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setReadAudio(String readAudio) {
        this.readAudio = readAudio;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getEbookId() {
        return ebookId;
    }
}

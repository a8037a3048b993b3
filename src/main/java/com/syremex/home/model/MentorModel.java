/*
 * Plain holder for one mentor's id, name, tag, description and avatar, all kept as strings.
 * Setters store any value, null included, without checks, and each getter returns whatever its
 * setter last stored.
 */
package com.syremex.home.model;

/**
 * One mentor shown on the course system page.
 */
public class MentorModel {

    /**
     * No constructor is declared, so a new instance has every field null until its setter runs.
     */
    private String mentorId;

    private String mentorName;

    private String mentorTag;

    private String mentorDesc;

    private String mentorAvatar;

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getMentorName() {
        return mentorName;
    }

    public void setMentorName(String mentorName) {
        this.mentorName = mentorName;
    }

    public String getMentorTag() {
        return mentorTag;
    }

    public void setMentorTag(String mentorTag) {
        this.mentorTag = mentorTag;
    }

    public String getMentorDesc() {
        return mentorDesc;
    }

    public void setMentorDesc(String mentorDesc) {
        this.mentorDesc = mentorDesc;
    }

    public String getMentorAvatar() {
        return mentorAvatar;
    }

    public void setMentorAvatar(String mentorAvatar) {
        this.mentorAvatar = mentorAvatar;
    }
}

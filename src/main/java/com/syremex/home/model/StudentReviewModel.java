/*
 * Plain mutable holder for one student review: five String fields, each read and written only
 * through its own getter and setter, with no validation, defaults or derived values, so every
 * field stays null until set.
 */
package com.syremex.home.model;

public class StudentReviewModel {

    /**
     * Identifier kept as a String; nothing here checks it for uniqueness or format.
     */
    private String reviewId;

    private String studentName;

    private String studentTag;

    private String studentAvatar;

    private String reviewContent;

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentTag() {
        return studentTag;
    }

    public void setStudentTag(String studentTag) {
        this.studentTag = studentTag;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

}

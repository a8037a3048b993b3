/*
 * Carries the button text and URL shown after a course payment succeeds. Both getters replace a
 * stored null with an empty string and write it back into the field, so the field is non-null
 * after the first read.
 */
package com.syremex.base.model.course;

public class ReceraveSuccessModel {
    private String coursePaySuccessButton;
    private String coursePaySuccessURL;


    public String getCoursePaySuccessButton() {
        if (coursePaySuccessButton == null) {
            coursePaySuccessButton = "";
        }
        return coursePaySuccessButton;
    }

    public void setCoursePaySuccessButton(String coursePaySuccessButton) {
        this.coursePaySuccessButton = coursePaySuccessButton;
    }

    public String getCoursePaySuccessURL() {
        if (coursePaySuccessURL == null) {
            coursePaySuccessURL = "";
        }
        return coursePaySuccessURL;
    }

    public void setCoursePaySuccessURL(String coursePaySuccessURL) {
        this.coursePaySuccessURL = coursePaySuccessURL;
    }
}

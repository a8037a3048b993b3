/*
 * Serializable bundle pairing a course id with its list of IncentiveRule objects; the list is
 * stored by reference and reads null until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class IncentiveRules implements Serializable{
    private int courseId;
    private List<IncentiveRule> rules;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public List<IncentiveRule> getRules() {
        return rules;
    }

    public void setRules(List<IncentiveRule> rules) {
        this.rules = rules;
    }
}

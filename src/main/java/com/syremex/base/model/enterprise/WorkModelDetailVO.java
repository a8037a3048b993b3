/*
 * Pairs a subjectApp string with an int parentIdApp through plain accessors. A new instance reads
 * null and 0, and nothing checks that parentIdApp refers to anything.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class WorkModelDetailVO implements Serializable {

    private String subjectApp;
    private int parentIdApp;

    public String getSubjectApp() {
        return subjectApp;
    }

    public void setSubjectApp(String subjectApp) {
        this.subjectApp = subjectApp;
    }

    public int getParentIdApp() {
        return parentIdApp;
    }

    public void setParentIdApp(int parentIdApp) {
        this.parentIdApp = parentIdApp;
    }

}

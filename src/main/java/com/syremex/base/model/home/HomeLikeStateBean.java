/*
 * Serializable holder for three sets of strings, named work, readBook and weekly. Getters return
 * the stored set or null, with no default, so callers must check for null.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.Set;

public class HomeLikeStateBean implements Serializable {

    public HomeLikeStateBean() {
    }
    private Set<String> work;
    private Set<String> readBook;
    private Set<String> weekly;

    /**
     * May return null if setWork was never called.
     */
    public Set<String> getWork() {
        return this.work;
    }


    public void setReadBook(Set<String> readBook) {
        this.readBook = readBook;
    }

    public Set<String> getReadBook() {
        return this.readBook;
    }

    public void setWork(Set<String> work) {
        this.work = work;
    }

    public Set<String> getWeekly() {
        return this.weekly;
    }

    public void setWeekly(Set<String> weekly) {
        this.weekly = weekly;
    }
}

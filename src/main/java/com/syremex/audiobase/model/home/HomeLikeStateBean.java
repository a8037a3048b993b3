/*
 * Holds three groups of string keys, readBook, work and weekly, each as a Set, so a key appears at
 * most once within a group. Getters return the stored set as-is, which is null until its setter
 * runs.
 */
package com.syremex.audiobase.model.home;

import java.io.Serializable;
import java.util.Set;

public class HomeLikeStateBean implements Serializable {
    private Set<String> readBook;
    private Set<String> work;
    private Set<String> weekly;


    public Set<String> getWork() {
        return work;
    }

    public void setReadBook(Set<String> readBook) {
        this.readBook = readBook;
    }

    public Set<String> getReadBook() {
        return readBook;
    }

    public void setWork(Set<String> work) {
        this.work = work;
    }

    public Set<String> getWeekly() {
        return weekly;
    }

    public void setWeekly(Set<String> weekly) {
        this.weekly = weekly;
    }
}

/*
 * Holder for a single int flag, workLevelShowFlag, read and written through a plain getter and
 * setter.
 */
package com.syremex.base.model.course;

public class WorkLevelInfo {
    private int workLevelShowFlag;

    public int getWorkLevelShowFlag() {
        return workLevelShowFlag;
    }

    public void setWorkLevelShowFlag(int workLevelShowFlag) {
        this.workLevelShowFlag = workLevelShowFlag;
    }
}

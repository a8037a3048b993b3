/*
 * Holds a flat group of integer values, one boolean flag and several date, time and text strings,
 * with no logic tying the fields together. It is Serializable, and its string getters never return
 * null. Two styles coexist, though: some getters write "" back into the field, while others only
 * return it.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class DoHomeworkTime implements Serializable {
    private int read;
    private int lie;
    private int listen;
    private int experience;
    private String startDate;
    private String endDate;
    private String instruction;
    private int upgrade;
    private int complain;
    private int accuse;
    private int opposition;
    /**
     * As a primitive, manualListen reads false when unset, just as the ints read 0, so a caller
     * can't tell an unset value from a real false or zero.
     */
    private boolean manualListen;

    private String resTitle;
    private int listenStatus;

    public int getAccuse() {
        return accuse;
    }

    public void setAccuse(int accuse) {
        this.accuse = accuse;
    }

    public int getOpposition() {
        return opposition;
    }

    public void setOpposition(int opposition) {
        this.opposition = opposition;
    }

    public boolean isManualListen() {
        return manualListen;
    }

    public void setManualListen(boolean manualListen) {
        this.manualListen = manualListen;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public void setListenStatus(int listenStatus) {
        this.listenStatus = listenStatus;
    }

    public String getResTitle() {
        return resTitle == null ? "" : resTitle;
    }

    public int getListenStatus() {
        return listenStatus;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * Like getEndDate and getStartDate, this stores "" in the field on the first null read;
     * getResTitle and getEndTime return "" but leave their fields null.
     */
    public String getInstruction() {
        if ( null == instruction ) {
            instruction = "";
        }
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getComplain() {
        return complain;
    }

    public void setComplain(int complain) {
        this.complain = complain;
    }

    public String getEndDate() {
        if ( null == endDate ) {
            endDate = "";
        }
        return endDate;
    }

    /**
     * Although declared among the methods, endTime is its own field, separate from endDate, and
     * neither pair of setters and getters touches the other.
     */
    private String endTime;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getLie() {
        return lie;
    }

    public void setLie(int lie) {
        this.lie = lie;
    }

    public int getListen() {
        return listen;
    }

    public void setListen(int listen) {
        this.listen = listen;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getStartDate() {
        if ( null == startDate ) {
            startDate = "";
        }
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}

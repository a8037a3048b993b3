/*
 * Carries three serializable lists of MeetingInfo. Each getter returns the stored list as is, so a
 * list that was never set reads as null and callers must check for it.
 */
package com.syremex.base.model.meeting;

import com.syremex.base.model.home.MeetingInfo;

import java.io.Serializable;
import java.util.List;

public class TrtcHomeTopBean implements Serializable {

    /**
     * recentMeetingList: 最近的会议list
     * recentLiveList: 最近的直播list
     */
    private List<MeetingInfo> recentMeetingList;
    private List<MeetingInfo> recentLiveList;
    /**
     * Unlike the two lists above, this field has no description; it is set and read only through
     * its accessor pair.
     */
    private List<MeetingInfo> txMeetingList;

    public List<MeetingInfo> getRecentLiveList() {
        return recentLiveList;
    }

    public void setRecentLiveList(List<MeetingInfo> recentLiveList) {
        this.recentLiveList = recentLiveList;
    }

    public List<MeetingInfo> getRecentMeetingList() {
        return recentMeetingList;
    }

    public void setRecentMeetingList(List<MeetingInfo> recentMeetingList) {
        this.recentMeetingList = recentMeetingList;
    }

    /**
     * Returns null if unset; there is no empty-list default here, unlike MeetingInfoParent.
     */
    public List<MeetingInfo> getTxMeetingList() {
        return txMeetingList;
    }

    public void setTxMeetingList(List<MeetingInfo> txMeetingList) {
        this.txMeetingList = txMeetingList;
    }
}

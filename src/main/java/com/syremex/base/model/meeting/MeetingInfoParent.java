/*
 * Carries three serializable lists of MeetingInfo. Each getter returns a new empty ArrayList when
 * its field is null, so callers never get null back.
 */
package com.syremex.base.model.meeting;

import com.syremex.base.model.home.MeetingInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingInfoParent implements Serializable {
    private List<MeetingInfo> recommendLiveList ;
    private List<MeetingInfo> hasBookMeetingList ;
    private List<MeetingInfo> recommendMeetingList ;

    /**
     * The empty list is created fresh on each call and not stored, so items added to it are lost.
     * Use the setter to attach a list.
     */
    public List<MeetingInfo> getRecommendLiveList() {
        return recommendLiveList ==null?new ArrayList<>():recommendLiveList;
    }

    public List<MeetingInfo> getHasBookMeetingList() {
        return hasBookMeetingList ==null?new ArrayList<>():hasBookMeetingList;
    }

    public List<MeetingInfo> getRecommendMeetingList() {
        return recommendMeetingList ==null?new ArrayList<>():recommendMeetingList;
    }

    /**
     * Stores the given reference without copying it, so outside changes to that list are visible
     * through the getter.
     */
    public void setHasBookMeetingList(List<MeetingInfo> hasBookMeetingList) {
        this.hasBookMeetingList = hasBookMeetingList;
    }

    public void setRecommendLiveList(List<MeetingInfo> recommendLiveList) {
        this.recommendLiveList = recommendLiveList;
    }

    public void setRecommendMeetingList(List<MeetingInfo> recommendMeetingList) {
        this.recommendMeetingList = recommendMeetingList;
    }
}

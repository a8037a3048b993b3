/*
 * Pairs a title with a list of LinkMans entries. The getters return "" or a new, unstored empty
 * list when a field is null, so anything added to that empty list is lost.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupParentMember implements Serializable {
    private String title;
    private List<LinkMans> classTeamDTOList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setClassTeamDTOList(List<LinkMans> classTeamDTOList) {
        this.classTeamDTOList = classTeamDTOList;
    }

    public List<LinkMans> getClassTeamDTOList() {
        return classTeamDTOList == null ? new ArrayList<>() : classTeamDTOList;
    }
}

/*
 * Holds one titled group of LinkMans members. The title getter returns an empty string for null,
 * and the list getter returns a new empty ArrayList that is not stored, so additions to it are
 * lost unless the list was set first.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

public class ClassParentMember {

    /**
     * title : null
     * classMemberDTOList :
     */

    private String title;
    private List<LinkMans> classMemberDTOList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setClassMemberDTOList(List<LinkMans> classMemberDTOList) {
        this.classMemberDTOList = classMemberDTOList;
    }

    public List<LinkMans> getClassMemberDTOList() {
        return classMemberDTOList == null ? new ArrayList<LinkMans>() : classMemberDTOList;
    }
}

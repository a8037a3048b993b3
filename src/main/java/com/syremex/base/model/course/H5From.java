/*
 * Wraps one Boolean that can be null, true or false; the getter returns it unchanged, null
 * included.
 */
package com.syremex.base.model.course;

public class H5From {

    private Boolean hasJoinCLassGroup;

    public void setHasJoinCLassGroup(Boolean hasJoinCLassGroup) {
        this.hasJoinCLassGroup = hasJoinCLassGroup;
    }

    public Boolean getHasJoinCLassGroup() {
        return hasJoinCLassGroup;
    }
}

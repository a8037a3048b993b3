/*
 * Describes one controller function entry: a TypeControllerUI type, icon and name resource ids, an
 * optional name color resource id, and a clickable flag. The three-argument constructor marks the
 * entry clickable. The four-argument one goes through it and adds the color. The boolean
 * constructor sets clickability explicitly and leaves nameColorid at 0, as does the three-argument
 * one.
 */
package cn.dalsano.boomuibasic.ui.bean;

import cn.dalsano.boommeeting.sdk.BMConstants;

public class MoreFuncEntity {

    public BMConstants.TypeControllerUI type;
    public int iConResId;
    public int nameResid;
    public int nameColorid;
    public boolean isClickable;

    public MoreFuncEntity(BMConstants.TypeControllerUI type,
                          int iConResId,
                          int nameResid) {
        this.type = type;
        this.iConResId = iConResId;
        this.nameResid = nameResid;
        isClickable = true;
    }

    public MoreFuncEntity(BMConstants.TypeControllerUI type,
                          int iConResId,
                          int nameResid,
                          int nameColorid) {
        this(type, iConResId, nameResid);
        this.nameColorid = nameColorid;
    }

    public MoreFuncEntity(BMConstants.TypeControllerUI type, int iConResId,
                          int nameResid, boolean isClickable) {
        this.type = type;
        this.iConResId = iConResId;
        this.nameResid = nameResid;
        this.isClickable = isClickable;
    }

}

/*
 * Holds one BMConstants.TypeGiveUpUI option with its icon resource id and a clickable flag, which
 * the constructor always sets to true.
 */
package cn.dalsano.boomuibasic.ui.bean;

import cn.dalsano.boommeeting.sdk.BMConstants;

public class GiveUpFuncEntity {

    public BMConstants.TypeGiveUpUI type;
    public int iConResId;
    public boolean isClickable;

    public GiveUpFuncEntity(BMConstants.TypeGiveUpUI type,
                            int iConResId) {

        this.type = type;
        this.iConResId = iConResId;
        isClickable = true;
    }

}

// Stand-in for the Tencent IM SDK's group tips element (V2TIMGroupTipsElem): a group event such as a changed notice.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.List;

public class V2TIMGroupTipsElem implements Serializable {
    /**
     * Type 7: the group's profile (its notice) changed.
     */
    public static final int V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 7;

    private final int type;
    private final List<V2TIMGroupChangeInfo> groupChangeInfoList;

    V2TIMGroupTipsElem(int type, List<V2TIMGroupChangeInfo> groupChangeInfoList) {
        this.type = type;
        this.groupChangeInfoList = groupChangeInfoList;
    }

    public int getType() {
        return type;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        return groupChangeInfoList;
    }
}

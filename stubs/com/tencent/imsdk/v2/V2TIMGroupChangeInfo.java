// Stand-in for the Tencent IM SDK's group change entry (V2TIMGroupChangeInfo): the new value of a changed group field.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupChangeInfo implements Serializable {
    private final String value;

    V2TIMGroupChangeInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

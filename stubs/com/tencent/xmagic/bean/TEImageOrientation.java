// Stand-in for the Tencent Effect (Xmagic) SDK's image orientation (TEImageOrientation).
package com.tencent.xmagic.bean;

public enum TEImageOrientation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}

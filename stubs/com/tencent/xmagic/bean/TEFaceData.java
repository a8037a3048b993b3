// Stand-in for the Tencent Effect (Xmagic) SDK's AI data bean (TEFaceData).
package com.tencent.xmagic.bean;

public class TEFaceData {
}

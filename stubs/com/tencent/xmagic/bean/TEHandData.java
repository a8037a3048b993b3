// Stand-in for the Tencent Effect (Xmagic) SDK's AI data bean (TEHandData).
package com.tencent.xmagic.bean;

public class TEHandData {
}

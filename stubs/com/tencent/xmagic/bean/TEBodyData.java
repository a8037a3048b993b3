// Stand-in for the Tencent Effect (Xmagic) SDK's AI data bean (TEBodyData).
package com.tencent.xmagic.bean;

public class TEBodyData {
}

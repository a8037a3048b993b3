// Stand-in for the Tencent Effect (Xmagic) SDK's face attribute parser (FaceAttributeParser).
package com.tencent.xmagic.face_attribute;

public class FaceAttributeParser {

    public static class FaceDetailAttributesInfo {
    }
}

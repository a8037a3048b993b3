// Stand-in for the Tencent Effect (Xmagic) SDK's avatar data (AvatarData).
package com.tencent.xmagic.avatar;

public class AvatarData {
}

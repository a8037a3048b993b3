// Stand-in for the Tencent Effect (Xmagic) SDK's avatar animation (AvatarAnimation).
package com.tencent.xmagic.avatar;

public class AvatarAnimation {
}

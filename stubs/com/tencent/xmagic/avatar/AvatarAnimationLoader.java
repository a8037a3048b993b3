// Stand-in for the Tencent Effect (Xmagic) SDK's avatar animation loader (AvatarAnimationLoader): no avatar animations are installed.
package com.tencent.xmagic.avatar;

import java.util.ArrayList;
import java.util.List;

public class AvatarAnimationLoader {

    public static List<AvatarAnimation> getAvatarAnimations(String avatarResPath) {
        return new ArrayList<>();
    }
}

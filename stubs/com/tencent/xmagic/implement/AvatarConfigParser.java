// Stand-in for the Tencent Effect (Xmagic) SDK's avatar config parser (AvatarConfigParser): no avatar configs.
package com.tencent.xmagic.implement;

import com.tencent.xmagic.avatar.AvatarData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvatarConfigParser {

    public static Map<String, List<AvatarData>> parseAvatarConfig(String avatarResPath, String avatarConfig) {
        return new HashMap<>();
    }
}

// Stand-in for the Tencent Effect (Xmagic) SDK's avatar resource loader (AvatarResourceLoader): avatar resources cannot be added, the root resource is missing.
package com.tencent.xmagic.avatar;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AvatarResourceLoader {
    private static final int ROOT_RESOURCE_NOT_EXIST = 1001;

    public static Pair<Integer, List<AvatarAnimation>> addAvatarAnimation(String avatarResPath, String unzipFilePath) {
        return new Pair<>(ROOT_RESOURCE_NOT_EXIST, new ArrayList<>());
    }

    public static Pair<Integer, List<AvatarData>> addAvatarResource(String avatarResPath, String zipFileName, String avatarJson) {
        return new Pair<>(ROOT_RESOURCE_NOT_EXIST, new ArrayList<>());
    }

    public static String exportAvatar(List<AvatarData> avatarDataList) {
        return "[]";
    }
}

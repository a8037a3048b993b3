// Stand-in for the Tencent Effect (Xmagic) SDK's avatar manager (AvatarManager).
package com.tencent.xmagic;

import com.tencent.xmagic.implement.XmagicEngine;

public class AvatarManager {
    private final XmagicEngine engine;

    public AvatarManager(XmagicEngine engine) {
        this.engine = engine;
    }
}

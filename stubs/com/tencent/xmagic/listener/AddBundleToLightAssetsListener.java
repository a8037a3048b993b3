// Stand-in for the Tencent Effect (Xmagic) SDK's bundle listener (AddBundleToLightAssetsListener).
package com.tencent.xmagic.listener;

public interface AddBundleToLightAssetsListener {
}

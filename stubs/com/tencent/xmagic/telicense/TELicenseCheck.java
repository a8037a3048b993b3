// Stand-in for the Tencent Effect (Xmagic) SDK's licence check (TELicenseCheck): no licence key is held.
package com.tencent.xmagic.telicense;

public class TELicenseCheck {
    private static final TELicenseCheck INSTANCE = new TELicenseCheck();

    public static TELicenseCheck getInstance() {
        return INSTANCE;
    }

    public String getCurrentValidKey() {
        return "";
    }
}

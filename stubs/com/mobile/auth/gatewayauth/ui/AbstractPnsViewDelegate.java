// Stand-in for carrier one-tap auth AbstractPnsViewDelegate (not served).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}

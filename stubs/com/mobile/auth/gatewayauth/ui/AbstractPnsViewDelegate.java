// Stand-in for carrier one-tap auth AbstractPnsViewDelegate (not served).
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** The context of the custom view; null until the (never shown) auth page creates it. */
    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }
}

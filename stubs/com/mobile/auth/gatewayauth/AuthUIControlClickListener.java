// Stand-in for carrier one-tap auth AuthUIControlClickListener (not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}

// Stand-in for Sobot SobotTMActivity, the SDK's call-centre screen (not served): there is no call centre, so it closes at once.
package com.sobot.telemarketing.activity;

import android.app.Activity;
import android.os.Bundle;

public class SobotTMActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Activity shown after a crash that closes the application at once, using the crash configuration
 * carried in its launch intent; it shows no content.
 */
package com.syremex.audiobase.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public class BaseErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActivityOnCrash.closeApplication(this, CustomActivityOnCrash.getConfigFromIntent(getIntent()));
    }
}

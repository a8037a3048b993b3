/*
 * Closes the application as soon as it is created, using the CustomActivityOnCrash configuration
 * read from its launching intent.
 */
package com.syremex.base.base.activity;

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

/*
 * Exposes the Application held by AudioModuleManager: the field copies it once when the class
 * initializes, while getInstance reads it fresh on each call.
 */
package com.syremex.audiobase;

import android.app.Application;

import com.syremex.audiobase.management.AudioModuleManager;

/**
 * 获取application
 */
public class BaseApplication {
    public static Application _application = AudioModuleManager._application;

    public static Application getInstance() {
        return AudioModuleManager._application;
    }
}

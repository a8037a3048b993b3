/*
 * Implements AudioModuleInterface; initialize only stores the given manager and callback in
 * instance fields, replacing any earlier pair.
 */
package com.syremex.audiobase.management;

public class AudioModuleImpl implements AudioModuleInterface {

    private AudioModuleManager config;
    private AudioCallback callback;

    @Override
    public void initialize(AudioModuleManager config, AudioCallback callback) {
        this.callback = callback;
        this.config = config;
    }
}

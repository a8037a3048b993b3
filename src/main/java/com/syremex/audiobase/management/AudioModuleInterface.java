/*
 * Contract for modules set up with an AudioModuleManager and an AudioCallback through initialize.
 */
package com.syremex.audiobase.management;

public interface AudioModuleInterface {
    void initialize(AudioModuleManager config, AudioCallback callback);
}

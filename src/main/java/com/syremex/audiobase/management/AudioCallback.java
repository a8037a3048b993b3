/*
 * Marker interface with no methods, handed to initialize alongside the manager.
 */
package com.syremex.audiobase.management;

public interface AudioCallback {
}

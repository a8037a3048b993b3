/*
 * Holds one address pointing into a page bundled with the app's assets.
 */
package com.syremex.base.constant;

public class FilePathUrl {

    public static final String squarePictureLookForward = "file:///android_asset/dist/index.html#/square/detail/0";

}

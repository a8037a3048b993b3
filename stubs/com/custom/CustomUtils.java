// Stand-in for a customisation hook the meeting screen calls at start (outside code, not served,
// no file of it in the tree): nothing to set up here.
package com.custom;

public class CustomUtils {
    public static void init() {
    }
}

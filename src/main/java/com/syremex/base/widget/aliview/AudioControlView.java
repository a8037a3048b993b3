/*
 * Declares an empty class with no fields or methods.
 */
package com.syremex.base.widget.aliview;

public class AudioControlView {
}

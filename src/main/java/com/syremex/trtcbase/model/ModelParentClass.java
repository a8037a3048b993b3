/*
 * Declares an empty class with no fields or methods.
 */
package com.syremex.trtcbase.model;

public class ModelParentClass {
}

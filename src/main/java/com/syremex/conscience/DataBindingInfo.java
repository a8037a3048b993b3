/*
 * Declares an empty class with no fields or methods.
 */
package com.syremex.conscience;

public class DataBindingInfo {
}

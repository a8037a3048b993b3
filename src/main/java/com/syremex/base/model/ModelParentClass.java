/*
 * Declares an empty class with no fields or methods; it provides only a type name.
 */
package com.syremex.base.model;

public class ModelParentClass {

}

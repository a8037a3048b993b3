/*
 * Empty public class: no fields, no methods, only the implicit constructor.
 */
package com.syremex.conscience;

public class DataBindingTriggerClass {
}

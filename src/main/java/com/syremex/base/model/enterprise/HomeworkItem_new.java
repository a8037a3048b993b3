/*
 * Declares a serializable class with no fields or methods of its own.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class HomeworkItem_new implements Serializable {


}

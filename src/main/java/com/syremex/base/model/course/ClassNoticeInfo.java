/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class ClassNoticeInfo implements Serializable {


}

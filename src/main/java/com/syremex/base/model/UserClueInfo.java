/*
 * Serializable type with no fields or methods; its instances hold no data.
 */
package com.syremex.base.model;

import java.io.Serializable;

public class UserClueInfo implements Serializable {


}

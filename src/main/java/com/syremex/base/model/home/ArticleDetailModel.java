/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class ArticleDetailModel implements Serializable {


}

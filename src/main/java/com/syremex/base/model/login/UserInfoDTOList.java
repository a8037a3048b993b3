/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.syremex.base.model.login;

import java.io.Serializable;

public class UserInfoDTOList implements Serializable {


}

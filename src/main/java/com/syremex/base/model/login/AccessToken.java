/*
 * Declares an empty login model type with no fields or behaviour.
 */
package com.syremex.base.model.login;

public class AccessToken {
}

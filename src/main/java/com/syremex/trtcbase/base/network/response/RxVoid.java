/*
 * An empty class: an instance carries no data, only its type.
 */
package com.syremex.trtcbase.base.network.response;

public class RxVoid {
}

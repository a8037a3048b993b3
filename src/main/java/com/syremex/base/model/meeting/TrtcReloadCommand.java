/*
 * Defines a serializable type with no state; an instance carries nothing beyond its class.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class TrtcReloadCommand implements Serializable {


}

/*
 * Serializable data class holding an id and poster URL, both mutable.
 */
package com.syremex.course.actviewmodel

import java.io.Serializable

data class QuoteLinkVM(var id: Long, var posterUrl: String) :
    Serializable {
}

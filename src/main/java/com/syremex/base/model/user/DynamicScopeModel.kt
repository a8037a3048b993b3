/*
 * Serializable pair of scope text and id, compared by value as a data class.
 */
package com.syremex.base.model.user

import java.io.Serializable

data class DynamicScopeModel(var dynamicScopeText: String, var id: Int) : Serializable {
}

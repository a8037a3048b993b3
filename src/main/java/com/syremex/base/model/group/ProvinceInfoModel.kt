/*
 * Holds one province's area code, pinyin form, name and numeric id, and is serializable.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class ProvinceInfoModel(
    var areaCode: String,
    val perPinYin: String,
    val provinceName: String,
    val provinceId: Int,
) : Serializable

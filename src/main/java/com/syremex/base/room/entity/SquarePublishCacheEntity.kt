/*
 * Holds a square post draft for the logged-in user, keeping the image list and videos as JSON
 * strings that the getters decode with Gson.
 */
package com.syremex.base.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syremex.base.imageselector.entry.Image
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import java.io.Serializable

@Entity(tableName = "squareCache")
class SquarePublishCacheEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var uid: Int = LoginUserPreferences.getUid()//当前登录用户

    /**
     * 缓存建立时间
     */
    var currentTime = System.currentTimeMillis()

    var images: String = ""
    fun getImageList(): ArrayList<String> {
        // Gson returns null for the default empty string, so an unset field yields an empty list.
        return Gson().fromJson<ArrayList<String>>(images, object : TypeToken<List<String>>() {}.type) ?: ArrayList()
    }

    var videoList: String = ""
    fun getVideos(): ArrayList<Image> {
        return Gson().fromJson(videoList, object : TypeToken<List<Image>>() {}.type)
    }

    var title: String = ""
    var content: String = ""
    var isVideo = false

    /**
     * Checks only the four text fields: a draft whose images is "[]" is not empty, and isVideo is
     * ignored.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty() && content.isEmpty() && images.isEmpty() && videoList.isEmpty()
    }

}

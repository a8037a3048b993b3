/*
 * Saves, lists and deletes per-user publish drafts through the Room helper, keyed by the logged-in
 * uid. saveCacheData inserts a draft or updates an existing one for a given keyId. The image and
 * video lists are stored as JSON strings through fastjson. checkFileIsExist is a separate check
 * for whether a local path exists.
 */
package com.syremex.base.square.util;

import com.alibaba.fastjson.JSON;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.base.room.entity.SquarePublishCacheEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SquareUtil{

    /**
     *保存缓存数据
     * @param imageList
     * @param content
     * @param isVideo
     */
    public static void saveCacheData(ArrayList<String> imageList, ArrayList<Image> videoList, String title, String content, boolean isVideo, int keyId){
        // Looks up drafts for the current uid and keyId. Only the first match is ever updated, so
        // any further matches are left as they are.
        List<SquarePublishCacheEntity> list= RoomOpenHelper.INSTANCE.squarePublish_query(LoginUserPreferences.getUid(),keyId);
        if (list.isEmpty()){
            // No stored draft for this key, so a new entity is filled from the arguments and
            // inserted.
            SquarePublishCacheEntity entity=new SquarePublishCacheEntity();
            entity.setImages(JSON.toJSONString(imageList));
            entity.setVideoList(JSON.toJSONString(videoList));
            entity.setTitle(title);
            entity.setContent(content);
            entity.setVideo(isVideo);
            RoomOpenHelper.INSTANCE.squarePublish_insert(entity);
        }else {
            list.get(0).setImages(JSON.toJSONString(imageList));
            list.get(0).setVideoList(JSON.toJSONString(videoList));
            list.get(0).setTitle(title);
            list.get(0).setContent(content);
            list.get(0).setVideo(isVideo);
            // Only the update branch refreshes the timestamp, so an updated draft records when it
            // was last saved.
            list.get(0).setCurrentTime(System.currentTimeMillis());
            RoomOpenHelper.INSTANCE.squarePublish_update(list.get(0));
        }
    }

    public static List<SquarePublishCacheEntity> queryCacheData(){
        List<SquarePublishCacheEntity> list=RoomOpenHelper.INSTANCE.squarePublish_query_all(LoginUserPreferences.getUid());
        // An empty query result is swapped for a new ArrayList, so callers can iterate without a
        // size check.
        return list.isEmpty()?new ArrayList<>():list;
    }
    public static void deleteCacheData(SquarePublishCacheEntity entity){
        RoomOpenHelper.INSTANCE.squarePublish_delete(entity);
    }

    /**
     * 根据地址判断文件是否存在
     * @param path
     * @return
     */
    public static boolean checkFileIsExist(String path){
        // A null path makes the File constructor throw NullPointerException, while a missing file
        // simply returns false.
        File file=new File(path);
        return file.exists();
    }
}

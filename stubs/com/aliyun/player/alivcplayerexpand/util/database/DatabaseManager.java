// Stand-in for the Aliyun player demo's download database (vendor demo source, not served): the download records in
// one SQLite table, keyed by vid and quality.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps download records in one SQLite table. createDataBase must run first; until then the other
 * methods do nothing, or return an empty list. Rows are matched by vid and quality as text, so
 * insert overwrites a matching row instead of adding a second one. selectAll returns rows in
 * insertion order, and a stored null status reads back as Idle.
 */
public class DatabaseManager {

    private static final String DB_NAME = "Player_Download.db";
    private static final String TABLE = "player_download_info";
    private static final String WHERE_KEY = "vid = ? AND quality = ?";

    private static DatabaseManager instance;
    private SQLiteOpenHelper helper;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public void createDataBase(Context context) {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, vid TEXT, quality TEXT,"
                        + " title TEXT, cover_url TEXT, duration INTEGER, size INTEGER, progress INTEGER, status TEXT,"
                        + " save_path TEXT, format TEXT, quality_index INTEGER, vid_type INTEGER, tv_id TEXT,"
                        + " tv_name TEXT, tv_cover_url TEXT, rel_id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }


    public synchronized void insert(AliyunDownloadMediaInfo info) {
        if (helper == null || info == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (exists(db, info)) {
            db.update(TABLE, values(info), WHERE_KEY, key(info));
        } else {
            db.insert(TABLE, null, values(info));
        }
    }

    public synchronized void update(AliyunDownloadMediaInfo info) {
        if (helper == null || info == null) {
            return;
        }
        helper.getWritableDatabase().update(TABLE, values(info), WHERE_KEY, key(info));
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        if (helper == null || info == null) {
            return;
        }
        helper.getWritableDatabase().delete(TABLE, WHERE_KEY, key(info));
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        if (helper == null) {
            return list;
        }
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        }
        return list;
    }

    private static boolean exists(SQLiteDatabase db, AliyunDownloadMediaInfo info) {
        try (Cursor c = db.query(TABLE, new String[]{"id"}, WHERE_KEY, key(info), null, null, null)) {
            return c.moveToFirst();
        }
    }

    private static String[] key(AliyunDownloadMediaInfo info) {
        return new String[]{String.valueOf(info.getVid()), String.valueOf(info.getQuality())};
    }

    private static ContentValues values(AliyunDownloadMediaInfo info) {
        ContentValues v = new ContentValues();
        v.put("vid", String.valueOf(info.getVid()));
        v.put("quality", String.valueOf(info.getQuality()));
        v.put("title", info.getTitle());
        v.put("cover_url", info.getCoverUrl());
        v.put("duration", info.getDuration());
        v.put("size", info.getSize());
        v.put("progress", info.getProgress());
        v.put("status", info.getStatus() == null ? null : info.getStatus().name());
        v.put("save_path", info.getSavePath());
        v.put("format", info.getFormat());
        v.put("quality_index", info.getQualityIndex());
        v.put("vid_type", info.getVidType());
        v.put("tv_id", info.getTvId());
        v.put("tv_name", info.getTvName());
        v.put("tv_cover_url", info.getTvCoverUrl());
        v.put("rel_id", info.getRelId());
        return v;
    }

    private static AliyunDownloadMediaInfo read(Cursor c) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
        info.setQuality(c.getString(c.getColumnIndexOrThrow("quality")));
        info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
        info.setCoverUrl(c.getString(c.getColumnIndexOrThrow("cover_url")));
        info.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
        info.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
        info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
        String status = c.getString(c.getColumnIndexOrThrow("status"));
        info.setStatus(status == null ? AliyunDownloadMediaInfo.Status.Idle : AliyunDownloadMediaInfo.Status.valueOf(status));
        info.setSavePath(c.getString(c.getColumnIndexOrThrow("save_path")));
        info.setFormat(c.getString(c.getColumnIndexOrThrow("format")));
        info.setQualityIndex(c.getInt(c.getColumnIndexOrThrow("quality_index")));
        info.setVidType(c.getInt(c.getColumnIndexOrThrow("vid_type")));
        info.setTvId(c.getString(c.getColumnIndexOrThrow("tv_id")));
        info.setTvName(c.getString(c.getColumnIndexOrThrow("tv_name")));
        info.setTvCoverUrl(c.getString(c.getColumnIndexOrThrow("tv_cover_url")));
        info.setRelId(c.getInt(c.getColumnIndexOrThrow("rel_id")));
        return info;
    }
}

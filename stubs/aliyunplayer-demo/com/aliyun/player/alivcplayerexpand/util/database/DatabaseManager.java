// Stand-in for the Aliyun player demo module's download database (not served): an SQLite table of
// download items, one row per user, video and quality.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    private static final String DB_NAME = "aliyun_download.db";
    private static final String TABLE = "download_info";

    private static DatabaseManager sInstance;
    private SQLiteOpenHelper mHelper;

    public static synchronized DatabaseManager getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseManager();
        }
        return sInstance;
    }

    /** Opens (and on first use creates) the table; the other calls need it. */
    public synchronized void createDataBase(Context context) {
        if (mHelper != null) {
            return;
        }
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " vid TEXT, quality TEXT, title TEXT, cover_url TEXT, tv_id TEXT, tv_name TEXT,"
                        + " user_id TEXT, save_path TEXT, size INTEGER, progress INTEGER, status TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private SQLiteDatabase db() {
        if (mHelper == null) {
            throw new IllegalStateException("createDataBase(context) has not been called");
        }
        return mHelper.getWritableDatabase();
    }

    /** Inserts the item, or updates its row when the user already has this video at this quality. */
    public synchronized void save(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("quality", info.getQuality());
        values.put("title", info.getTitle());
        values.put("cover_url", info.getCoverUrl());
        values.put("tv_id", info.getTvId());
        values.put("tv_name", info.getTvName());
        values.put("user_id", info.getUserId());
        values.put("save_path", info.getSavePath());
        values.put("size", info.getSize());
        values.put("progress", info.getProgress());
        values.put("status", info.getStatus().name());
        int updated = db().update(TABLE, values, KEY, keyArgs(info));
        if (updated == 0) {
            db().insert(TABLE, null, values);
        }
    }

    public synchronized int delete(AliyunDownloadMediaInfo info) {
        return db().delete(TABLE, KEY, keyArgs(info));
    }

    private static final String KEY = "ifnull(vid,'') = ? AND ifnull(quality,'') = ? AND ifnull(user_id,'') = ?";

    private static String[] keyArgs(AliyunDownloadMediaInfo info) {
        return new String[]{nz(info.getVid()), nz(info.getQuality()), nz(info.getUserId())};
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The user's items, in the order they were added. */
    public synchronized List<AliyunDownloadMediaInfo> selectByUser(String userId) {
        return select("ifnull(user_id,'') = ?", new String[]{nz(userId)});
    }

    /** The user's items of one course, in the order they were added. */
    public synchronized List<AliyunDownloadMediaInfo> selectByTvId(String tvId, String userId) {
        return select("ifnull(tv_id,'') = ? AND ifnull(user_id,'') = ?", new String[]{nz(tvId), nz(userId)});
    }

    private List<AliyunDownloadMediaInfo> select(String where, String[] args) {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        try (Cursor c = db().query(TABLE, null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
                info.setQuality(c.getString(c.getColumnIndexOrThrow("quality")));
                info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                info.setCoverUrl(c.getString(c.getColumnIndexOrThrow("cover_url")));
                info.setTvId(c.getString(c.getColumnIndexOrThrow("tv_id")));
                info.setTvName(c.getString(c.getColumnIndexOrThrow("tv_name")));
                info.setUserId(c.getString(c.getColumnIndexOrThrow("user_id")));
                info.setSavePath(c.getString(c.getColumnIndexOrThrow("save_path")));
                info.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(c.getString(c.getColumnIndexOrThrow("status"))));
                list.add(info);
            }
        }
        return list;
    }
}

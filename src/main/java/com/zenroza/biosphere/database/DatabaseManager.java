/*
 * getInstance builds the Room database once and hands out its DAOs, so every caller shares that
 * single instance.
 */
package com.zenroza.biosphere.database;

import android.content.Context;

import androidx.room.Room;

import com.zenroza.biosphere.dao.CourseFileDao;
import com.zenroza.biosphere.dao.DataFileDao;

/**
 * The app's one Room database of downloaded files, opened on first use. Its DAOs block, so
 * callers use them off the main thread.
 */
public class DatabaseManager {
    private static final String DATABASE_NAME = "biosphere.db";
    /**
     * The field is volatile so that a thread seeing it non-null also sees the fully built manager
     * under the double-checked locking below.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding an Activity.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, which loses the stored download records.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * The context passed to later calls is ignored once the instance exists.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public CourseFileDao getCourseFileDao() {
        return database.getCourseFileDao();
    }

    public DataFileDao getDataFileDao() {
        return database.getDataFileDao();
    }
}

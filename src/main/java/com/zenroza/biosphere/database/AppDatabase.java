package com.zenroza.biosphere.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenroza.biosphere.dao.CourseFileDao;
import com.zenroza.biosphere.dao.DataFileDao;
import com.zenroza.biosphere.data.CourseFile;
import com.zenroza.biosphere.data.DataFile;

/**
 * The downloaded course files and document files, one table each, with a DAO each.
 */
@Database(entities = {CourseFile.class, DataFile.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DataFileDao getDataFileDao();
    public abstract CourseFileDao getCourseFileDao();
}

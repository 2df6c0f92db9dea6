package com.zenroza.biosphere.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenroza.biosphere.dao.CourseFileDao;
import com.zenroza.biosphere.dao.DataFileDao;
import com.zenroza.biosphere.data.CourseFile;

/**
 * Only CourseFile is registered as an entity, although a DataFileDao is also exposed.
 */
@Database(entities = {CourseFile.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DataFileDao getDataFileDao();
    public abstract CourseFileDao getCourseFileDao();
}

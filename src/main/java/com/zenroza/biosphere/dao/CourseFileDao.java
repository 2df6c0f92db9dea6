/*
 * Room supplies the implementation. Every query filters by userId, so lookups return only the
 * given user's downloads, and the calls block, so they belong off the main thread.
 */
package com.zenroza.biosphere.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenroza.biosphere.data.CourseFile;

import java.util.List;

/**
 * The downloaded course files (section attachments) of each user.
 */
@Dao
public interface CourseFileDao {

    /**
     * The record of file id for a user, or null when the user has not downloaded it.
     */
    @Query("SELECT * FROM CourseFile WHERE userId = :userId AND id = :id LIMIT 1")
    CourseFile findByUserIdAndId(int userId, int id);

    /**
     * Room returns an empty list, not null, when the user has no files for the course; courseId is
     * matched as text.
     */
    @Query("SELECT * FROM CourseFile WHERE userId = :userId AND courseId = :courseId")
    List<CourseFile> findByUserIdAndCourseId(int userId, String courseId);

    /**
     * A record with an id already stored replaces it (the file was downloaded again).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(CourseFile... courseFiles);

    /**
     * Deletes by primary key and returns the row count, which is 0 when no stored row matched.
     */
    @Delete
    int delete(CourseFile courseFile);
}

package com.zenroza.biosphere.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenroza.biosphere.data.DataFile;

/**
 * The downloaded document files of each user.
 */
@Dao
public interface DataFileDao {

    /**
     * The record of file id for a user, or null when the user has not downloaded it.
     */
    @Query("SELECT * FROM user_text WHERE user_id = :userId AND id = :id LIMIT 1")
    DataFile findByUserIdAndId(int userId, int id);

    /**
     * A record with an id already stored replaces it (the file was downloaded again).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(DataFile... dataFiles);

    /**
     * The number of records deleted (0 when there was none).
     */
    @Delete
    int delete(DataFile dataFile);
}

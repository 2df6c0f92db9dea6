/*
 * Room entity stored in table user_text that records a user's downloaded document by its local
 * path and remote URL.
 */
package com.zenroza.biosphere.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_text")
public class DataFile {
    public DataFile(int id, int userId, String localPath, String url){
        this.id = id;
        this.userId = userId;
        this.localPath = localPath;
        this.url = url;
    }
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "user_id")
    public int userId;

    @ColumnInfo(name = "local_path")
    public String localPath;

    @ColumnInfo(name = "url")
    public String url;

}

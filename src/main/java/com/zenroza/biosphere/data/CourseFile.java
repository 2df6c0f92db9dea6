/*
 * Room entity, stored in a table named after the class, that ties a user's course section to its
 * local file, its remote address and a success flag.
 */
package com.zenroza.biosphere.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CourseFile {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String courseId;     //课程ID
    public int userId;      //用户ID
    public int sectionId;   //小节ID
    public String localPath;    //本地地址
    public String url;          //远程地址
    public boolean success;     //是否成功
}

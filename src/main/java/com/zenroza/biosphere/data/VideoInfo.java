/*
 * Plain holder for a video's pixel size and its duration.
 */
package com.zenroza.biosphere.data;

public class VideoInfo {
    public int width;      //视频的像素宽
    public int height;     //视频的像素高
    public int duration;   //视频时长
}

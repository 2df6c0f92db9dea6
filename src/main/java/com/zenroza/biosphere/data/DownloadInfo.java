package com.zenroza.biosphere.data;

import java.util.Date;

/**
 * Download record for one video; all fields are private and no accessors are declared in this
 * class.
 */
public class DownloadInfo {
    private Date createTime;          //下载生成时间
    private long start;                //下载开始时间
    private long end;                  //下载结束时间
    private long id;                   //数据库id
    private String title;             //下载标题
    private String format;            //下载类型
    private String videoId;            //下载vid
    private String videoCover;        //下载视频的封面
    private String marqueeData;        //跑马灯内容
    /**
     * status, definition and the subtitle fields are plain ints, so their meaning rests on
     * whatever code sets them.
     */
    private int status;                //下载状态信息
    private int definition;            //下载的清晰度
    private boolean invisibleMarquee;  //跑马灯是否隐藏

    private int subtitleModel;         //是否开启字幕
    private int downloadMode;          //下载模式
    private int subtitleNum;           //语言状态
    private int firstSubtitleStatus;   //第一语言字幕状态
    private int secondSubtitleStatus;  //第二语言字幕状态
    private String logoPath;          //下载视频的水印路径
}

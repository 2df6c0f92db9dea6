// Stand-in for the Aliyun player demo module's global settings (not served): the play type, the
// seek mode, the region of play auths and the folder name of course downloads.
package com.aliyun.player.alivcplayerexpand.constants;

public class GlobalPlayerConfig {

    public enum PLAYTYPE {
        URL,
        AUTH
    }

    /** Region of the play auths that the course player asks for. */
    public static String mRegion = "cn-shanghai";

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;

    /** Folder, under the download root and the user id, that holds course downloads. */
    public static final String DOWNLOAD_DIR_PATH = "course_download";

    public static class PlayConfig {
        /** Seeks land on the exact position instead of the nearest key frame. */
        public static boolean mEnableAccurateSeekModule = false;
    }
}

// Stand-in for the Aliyun player demo module (not served): what a player overlay does when shown,
// hidden or reset. A view hidden with End stays hidden until reset.
package com.aliyun.player.alivcplayerexpand.view.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public interface ViewAction {

    enum HideType {
        Normal,
        End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode screenMode);
}

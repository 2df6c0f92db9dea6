// Stand-in for the Aliyun player demo module's render view (not served): a FrameLayout holding a
// SurfaceView or TextureView over the stand-in engine (AliPlayer), to which every call is passed.
// Nothing is drawn on the surface, since the stand-in engine decodes nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType {
        TEXTURE_VIEW,
        SURFACE_VIEW
    }

    private final AliPlayer mAliPlayer;
    private View mDisplayView;
    private boolean mHardwareDecoder = true;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        if (mDisplayView != null) {
            removeView(mDisplayView);
        }
        mDisplayView = surfaceType == SurfaceType.SURFACE_VIEW
                ? new SurfaceView(getContext()) : new TextureView(getContext());
        // The view is only added to the layout; in this stub its surface is never handed to the
        // player, unlike the demo's render view, which passes the surface to the player once it is
        // created.
        addView(mDisplayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void setDataSource(VidAuth vidAuth) {
        mAliPlayer.setDataSource(vidAuth);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void release() {
        mAliPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliPlayer.setConfig(playerConfig);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mAliPlayer.setCacheConfig(cacheConfig);
    }

    public void setAutoPlay(boolean isAutoPlay) {
        mAliPlayer.setAutoPlay(isAutoPlay);
    }

    public void setSpeed(float speed) {
        mAliPlayer.setSpeed(speed);
    }

    public float getVolume() {
        return mAliPlayer.getVolume();
    }

    public void setVolume(float volume) {
        mAliPlayer.setVolume(volume);
    }

    public void selectTrack(int trackIndex) {
        mAliPlayer.selectTrack(trackIndex);
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mAliPlayer.currentTrack(type);
    }

    public void enableHardwareDecoder(boolean enable) {
        // In this stub the flag is only stored and never reaches the player, unlike the demo's
        // render view, which passes it on to the player.
        mHardwareDecoder = enable;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        mAliPlayer.setOnLoadingStatusListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mAliPlayer.setOnSeekCompleteListener(listener);
    }
}

package com.zenroza.biosphere.widget.videoview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroza.commoncore.utils.ScreenUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The list player of the feeds: a DKPlayer VideoView clipped to rounded corners, so it fits the
 * rounded cover of the item that it plays in.
 */
public class CornerVideoView extends VideoView {

    private static final float RADIUS_DP = 8;

    public CornerVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CornerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int radius = ScreenUtils.dip2px(context, RADIUS_DP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

/*
 * A screen with a status-bar spacer and a share button that opens a share popup at the bottom of
 * the root layout. initView sets the spacer's height to the status bar height so the title row
 * starts below it. The popup is built on the first share tap and then reused on later taps.
 */
package com.zenroza.biosphere.view.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.VideoContract;
import com.zenroza.biosphere.pop.ShareVideoPop;
import com.zenroza.commoncore.utils.StatusBarUtils;

public class VideoActivity extends BasicsMVPActivity<VideoContract.VideoPresenter> implements VideoContract.View {

    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    private ShareVideoPop shareVideoPop;

    @Override
    public void initView() {
        vBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    @OnClick({R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // Created once on first tap and kept for later taps.
                if (shareVideoPop == null) {
                    shareVideoPop = new ShareVideoPop(context);
                }
                // Anchored to the root layout with zero offsets, so it appears at the bottom edge.
                shareVideoPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);

                break;

        }
    }

    @Override
    protected VideoContract.VideoPresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }


}

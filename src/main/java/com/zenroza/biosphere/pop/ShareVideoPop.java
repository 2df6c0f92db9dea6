/*
 * A video share popup that inflates R.layout.pop_share, binds four views through ButterKnife and
 * handles their clicks in onViewClicked, where the close button dismisses the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class ShareVideoPop extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_square)
    LinearLayout llShareSquare;
    @BindView(R.id.ll_share_keep)
    LinearLayout llShareKeep;

    public ShareVideoPop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected void bindView() {
        // The content view must be set before ButterKnife.bind, because the binding looks up every
        // id inside getContentView().
        setContentView(View.inflate(mActivity, R.layout.pop_share, null));
        ButterKnife.bind(this, getContentView());
    }

    @OnClick({R.id.img_close, R.id.ll_share_wechat, R.id.ll_share_square, R.id.ll_share_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks are told apart by view id, since all four bound ids share this one handler.
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}

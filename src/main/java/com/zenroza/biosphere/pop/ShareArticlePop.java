/*
 * Share sheet popup laid out from pop_share_article, with a close icon and four share or report
 * options. Every one of these ids is routed to onViewClicked by the @OnClick annotation, and of
 * them only the close icon leads to an action: it dismisses the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class ShareArticlePop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_square)
    LinearLayout llShareSquare;
    @BindView(R.id.ll_)
    LinearLayout ll;
    @BindView(R.id.ll_share_report)
    LinearLayout llShareReport;

    public ShareArticlePop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_share_article;
    }

    @OnClick({R.id.img_close, R.id.ll_share_report, R.id.ll_share_qq, R.id.ll_share_wechat, R.id.ll_share_square})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_share_report:
                break;
            case R.id.ll_share_qq:
                break;
            case R.id.ll_share_wechat:
                break;
            case R.id.ll_share_square:
                break;
        }
    }
}

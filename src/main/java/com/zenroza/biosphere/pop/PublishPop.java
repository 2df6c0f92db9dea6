/*
 * Popup offering three publish actions and a close icon, laid out from pop_publish through
 * BasePopup. Clicks reach onViewClicked through PublishPop_ViewBinding. Each action first tells
 * the registered listener which option was chosen and then dismisses the popup. The listener is
 * optional: with none set, every option simply closes the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class PublishPop extends BasePopup {
    private Activity activity;
    @BindView(R.id.ll_example)
    LinearLayout llExample;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.ll_close)
    ImageView llClose;

    private onClickListener onClickListener;
    public PublishPop(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }



    /**
     * The listener is called before dismiss, so a callback that opens another screen runs while
     * this popup is still showing.
     */
    @OnClick({R.id.ll_example, R.id.ll_activity, R.id.ll_close, R.id.ll_offer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_example:
                if(onClickListener!=null){
                    onClickListener.onPublishExample();
                }
                dismiss();
                break;
            case R.id.ll_activity:
                if(onClickListener!=null){
                    onClickListener.onPublishActivity();
                }
                dismiss();
                break;
            case R.id.ll_offer:
                if(onClickListener!=null){
                    onClickListener.onPublishOffer();
                }
                dismiss();
                break;
            case R.id.ll_close:
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Replaces any earlier listener. Passing null turns the three actions into plain close
     * buttons.
     */
    public void setOnClickListener(PublishPop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_publish;
    }

    public interface onClickListener{
        void onPublishActivity();
        void onPublishExample();
        void onPublishOffer();
    }
}

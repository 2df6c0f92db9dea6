/*
 * Gender picker popup: tapping the boy or girl option reports a label and a numeric code to the
 * GenderClickListener, then dismisses the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class ChangeSexPop extends BasePopup {

    private GenderClickListener genderClickListener;

    public interface GenderClickListener{
        void changeGender(String gender, int sex);
    }

    public void setSexClickListener(GenderClickListener genderClickListener) {
        this.genderClickListener = genderClickListener;
    }

    public ChangeSexPop(Activity context) {
        super(context, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_sex;
    }

/**
 * tv_boy sends ("男", 1) and tv_girl sends ("女", 2). dismiss() runs whether or not a listener is
 * set, so either tap always closes the popup.
 */
@OnClick({R.id.tv_boy, R.id.tv_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_boy:
                if (genderClickListener != null) {
                    genderClickListener.changeGender("男",1);
                }
                dismiss();
                break;
            case R.id.tv_girl:
                if (genderClickListener != null) {
                    genderClickListener.changeGender("女",2);
                }
                dismiss();
                break;
        }
    }
}

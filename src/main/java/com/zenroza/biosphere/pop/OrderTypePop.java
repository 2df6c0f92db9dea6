/*
 * Shows a drop-down popup that spans the screen width, wraps its height and displays one of two
 * option panels, picked by a type code given at construction. The constructor inflates the layout,
 * binds both panels through OrderTypePop_ViewBinding and sets which one is visible, so the type
 * cannot change for the life of the popup. Showing the popup through showAsDropDown dims the host
 * activity's window to 0.7 alpha, and dismiss sets it back to 1. Both steps need the stored
 * activity.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;

public class OrderTypePop extends PopupWindow{

    private Activity activity;
    private View view;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private int type=1;

    public OrderTypePop(Activity activity,int type) {
        this.activity = activity;
        this.type=type;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.pop_order_type, null);
        setContentView(view);
        // Binding must come after the layout is inflated and before the visibility switch, because
        // llOrder and llState stay null until it runs.
        ButterKnife.bind(this, view);
        // Type 1 shows the order panel and hides the state panel; any other value, such as 0 or 2,
        // does the reverse.
        if(type==1){
            llOrder.setVisibility(View.VISIBLE);
            llState.setVisibility(View.GONE);
        }else{
            llOrder.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
        }


        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.7f;
        view.setLayoutParams(wl);
        this.setOutsideTouchable(false);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.7f;
        activity.getWindow().setAttributes(wl);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 1;
        activity.getWindow().setAttributes(wl);
    }
}

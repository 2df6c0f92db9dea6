/*
 * A bubble popup attached to an anchor that lets the user pick one of two sort types, 1 or 2. The
 * chosen type is kept in a field and shown by giving the active label color_3ec75a and the other
 * color_333333. Each pick is reported to the listener, and then the popup dismisses.
 */
package com.zenroza.biosphere.pop.common;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.zenroza.biosphere.R;

public class FilterAttachPop extends BubbleAttachPopupView {
    private FilterPopListener listener;
    private TextView tvFilterHot, tvFilterTime;
    /**
     * The starting selection; the two-argument constructor overrides it, and onCreate applies it
     * to the views.
     */
    private int type = 1; // 1-热门，2-最新

    public FilterAttachPop(Context context) {
        super(context);
    }

    public void setListener(FilterPopListener listener) {
        this.listener = listener;
    }

    /**
     * Only repaints the two labels and does not store the type. It uses the views found in
     * onCreate, so calling it earlier throws a NullPointerException. Any value other than 1 or 2
     * leaves the colors unchanged.
     */
    public void setType(int type) {
        if (type == 1) {
            tvFilterHot.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
            tvFilterTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else if (type == 2) {
            tvFilterHot.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            tvFilterTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }
    }

    public FilterAttachPop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvFilterHot = findViewById(R.id.tv_filter_hot);
        tvFilterTime = findViewById(R.id.tv_filter_time);

        // The field is updated before the listener is told, so onTypeChange receives the new
        // value.
        tvFilterHot.setOnClickListener(view -> {
            type = 1;
            setType(1);
            if (listener != null) {
                listener.onTypeChange(type);
            }
            dismiss();
        });
        tvFilterTime.setOnClickListener(view -> {
            type = 2;
            setType(2);
            if (listener != null) {
                listener.onTypeChange(type);
            }
            dismiss();
        });

        // Applies the constructor-supplied or default type once the views exist.
        setType(type);
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.item_filter_type;
    }

    public interface FilterPopListener {
        void onTypeChange(int type);
    }
}

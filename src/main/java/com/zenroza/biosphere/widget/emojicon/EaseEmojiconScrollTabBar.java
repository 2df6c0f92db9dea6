package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenroza.biosphere.databinding.EaseScrollTabItemBinding;
import com.zenroza.biosphere.databinding.EaseWidgetEmojiconTabBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab row of the expression panel, one icon a group; the group shown has a grey background.
 */
public class EaseEmojiconScrollTabBar extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFE5E5E5;

    private final EaseWidgetEmojiconTabBarBinding binding;
    private final List<EaseScrollTabItemBinding> tabs = new ArrayList<>();
    private EaseScrollTabBarItemClickListener itemClickListener;

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }

    public EaseEmojiconScrollTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = EaseWidgetEmojiconTabBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void addTab(int icon) {
        EaseScrollTabItemBinding tab = EaseScrollTabItemBinding.inflate(LayoutInflater.from(getContext()), binding.tabContainer, true);
        tab.ivIcon.setImageResource(icon);
        int position = tabs.size();
        tab.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        tabs.add(tab);
    }

    public void removeAllTabs() {
        binding.tabContainer.removeAllViews();
        tabs.clear();
    }

    public void selectedTo(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getRoot().setBackgroundColor(i == position ? COLOR_SELECTED : 0);
        }
    }

    public void setTabBarItemClickListener(EaseScrollTabBarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface EaseScrollTabBarItemClickListener {
        void onItemClick(int position);
    }
}

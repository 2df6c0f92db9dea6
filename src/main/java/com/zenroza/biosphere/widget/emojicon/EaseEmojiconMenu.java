/*
 * init hands the groups to the tab bar and the pager. From then on the pager reports taps, which
 * go on to the menu listener, and page changes, which this class turns into page dots and the
 * selected tab.
 */
package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.zenroza.biosphere.databinding.EaseWidgetEmojiconBinding;

import java.util.List;

/**
 * The expression panel under a chat or comment input: pages of expressions, page dots for the
 * group shown, and a tab per group. Taps go to the listener set with setEmojiconMenuListener.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase implements EaseEmojiconPagerView.EaseEmojiconPagerViewListener {

    /**
     * Columns and rows of one page; the last cell of each page is the delete key.
     */
    private static final int COLUMNS = 7;
    /**
     * 7 x 3 gives 21 cells: 20 expressions and the delete key.
     */
    private static final int ROWS = 3;

    private final EaseWidgetEmojiconBinding binding;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = EaseWidgetEmojiconBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Fills the panel with the groups, the first group shown. Calling it again replaces them.
     */
    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        // Clearing first lets init be called again without duplicate tabs.
        binding.tabBar.removeAllTabs();
        for (EaseEmojiconGroupEntity groupEntity : groupEntities) {
            binding.tabBar.addTab(groupEntity.getIcon());
        }
        // A tab tap jumps to the group's first page; the page change then comes back through
        // onGroupPageSelected.
        binding.tabBar.setTabBarItemClickListener(position -> binding.pagerView.setGroupPosition(position));
        // Set before the pager's init, which reports the first page straight away; without it, the
        // dots and the tab would not be set up.
        binding.pagerView.setPagerViewListener(this);
        binding.pagerView.init(groupEntities, COLUMNS, ROWS);
    }

    @Override
    public void onExpressionClicked(EaseEmojicon emojicon) {
        // With no listener set, taps are dropped.
        if (listener != null) {
            listener.onExpressionClicked(emojicon);
        }
    }

    @Override
    public void onDeleteImageClicked() {
        if (listener != null) {
            listener.onDeleteImageClicked();
        }
    }

    @Override
    public void onGroupPageSelected(int groupPosition, int pageInGroup, int groupPageCount) {
        binding.indicatorView.init(groupPageCount);
        binding.indicatorView.selectTo(pageInGroup);
        binding.tabBar.selectedTo(groupPosition);
    }
}

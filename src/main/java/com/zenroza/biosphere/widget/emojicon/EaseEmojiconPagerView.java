/*
 * init builds every page view up front and records, in three tables, which group each page belongs
 * to and where each group starts; the adapter then only adds and removes those stored views. Every
 * page selection, whether from a swipe, a tab jump through setGroupPosition or init itself, goes
 * through notifyPageSelected. That method turns the pager index into group, page within group and
 * page count for the listener. Taps on a page's grid go straight to the same listener.
 */
package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenroza.biosphere.databinding.EaseExpressionGridviewBinding;
import com.zenroza.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the expression panel. Every group is cut into pages of columns x rows cells, the
 * last cell being the delete key, and the groups' pages follow each other in one pager.
 */
public class EaseEmojiconPagerView extends ViewPager {

    private EaseEmojiconPagerViewListener pagerViewListener;
    /**
     * Every page stays built and held for the pager's life, so a page keeps its views while off
     * screen.
     */
    private final List<View> pageViews = new ArrayList<>();
    /**
     * For each page, the group it belongs to; for each group, its first page and page count.
     */
    private final List<Integer> pageGroups = new ArrayList<>();
    private final List<Integer> groupFirstPages = new ArrayList<>();
    private final List<Integer> groupPageCounts = new ArrayList<>();

    public EaseEmojiconPagerView(@NonNull Context context) {
        this(context, null);
    }

    public EaseEmojiconPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Registered once here, so page changes after any later init are reported too.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPageSelected(position);
            }
        });
    }

    public void setPagerViewListener(EaseEmojiconPagerViewListener pagerViewListener) {
        this.pagerViewListener = pagerViewListener;
    }

    public void init(List<EaseEmojiconGroupEntity> groupEntities, int columns, int rows) {
        // Clearing all tables first lets init be called again to replace the content.
        pageViews.clear();
        pageGroups.clear();
        groupFirstPages.clear();
        groupPageCounts.clear();
        // One cell of each page is the delete key, so 7 columns and 3 rows leave 20 expressions.
        int perPage = columns * rows - 1;
        for (int group = 0; group < groupEntities.size(); group++) {
            List<EaseEmojicon> emojicons = groupEntities.get(group).getEmojiconList();
            // Rounds up, and an empty group still gets one page holding only the delete key.
            // Example: 45 expressions at 20 per page give (45 + 19) / 20 = 3 pages, of 20, 20 and
            // 5.
            int pages = Math.max(1, (emojicons.size() + perPage - 1) / perPage);
            // Pages are numbered across all groups, so a group's first page is the number of pages
            // built before it.
            groupFirstPages.add(pageViews.size());
            groupPageCounts.add(pages);
            for (int page = 0; page < pages; page++) {
                int end = Math.min(emojicons.size(), (page + 1) * perPage);
                // subList views the group's list rather than copying it.
                pageViews.add(createPage(emojicons.subList(page * perPage, end), columns));
                pageGroups.add(group);
            }
        }
        setAdapter(new EmojiconPagerAdapter());
        if (!pageViews.isEmpty()) {
            // The explicit report makes sure the listener hears the first page even if the pager
            // already stood at item 0, where setCurrentItem reports no change.
            setCurrentItem(0, false);
            notifyPageSelected(0);
        }
    }

    /**
     * Shows the first page of the group; a position past the groups does nothing.
     */
    public void setGroupPosition(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < groupFirstPages.size()) {
            // Jumps without animation, which still fires onPageSelected when the page changes.
            setCurrentItem(groupFirstPages.get(groupPosition), false);
        }
    }

    private void notifyPageSelected(int position) {
        if (pagerViewListener == null || position < 0 || position >= pageGroups.size()) {
            return;
        }
        int group = pageGroups.get(position);
        // Example: groups of 3 and 2 pages with pager position 4 give group 1, first page 3, so
        // page 1 of 2.
        pagerViewListener.onGroupPageSelected(group, position - groupFirstPages.get(group), groupPageCounts.get(group));
    }

    private View createPage(List<EaseEmojicon> emojicons, int columns) {
        // Inflated against this pager for its layout parameters but not attached; the pager
        // adapter attaches it.
        EaseExpressionGridviewBinding page = EaseExpressionGridviewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        page.gridview.setNumColumns(columns);
        page.gridview.setAdapter(new EmojiconGridAdapter(emojicons));
        page.gridview.setOnItemClickListener((parent, view, position, id) -> {
            if (pagerViewListener == null) {
                return;
            }
            // The cell after the last expression is the delete key, matching the grid adapter's
            // extra cell.
            if (position == emojicons.size()) {
                pagerViewListener.onDeleteImageClicked();
            } else {
                pagerViewListener.onExpressionClicked(emojicons.get(position));
            }
        });
        return page.getRoot();
    }

    /**
     * The cells of one page: its expressions, then the delete key.
     */
    private static class EmojiconGridAdapter extends BaseAdapter {
        private static final String DELETE_KEY = "\u232B";
        private final List<EaseEmojicon> emojicons;

        EmojiconGridAdapter(List<EaseEmojicon> emojicons) {
            this.emojicons = emojicons;
        }

        @Override
        public int getCount() {
            // One extra cell for the delete key.
            return emojicons.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < emojicons.size() ? emojicons.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are only ever made below, so the cast holds for a recycled view.
            TextView cell = (TextView) convertView;
            if (cell == null) {
                cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dip2px(parent.getContext(), 44)));
            }
            cell.setText(position < emojicons.size()
                    ? EaseSmileUtils.getSmiledText(parent.getContext(), emojicons.get(position).getEmojiText())
                    : DELETE_KEY);
            return cell;
        }
    }

    private class EmojiconPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored view is added back as it is; destroyItem only detaches it.
            View page = pageViews.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page from the pager but keeps it in pageViews for the next
            // instantiateItem.
            container.removeView((View) object);
        }
    }

    public interface EaseEmojiconPagerViewListener {
        void onExpressionClicked(EaseEmojicon emojicon);

        void onDeleteImageClicked();

        /**
         * A page was shown: its group, its index within the group and the group's page count.
         */
        void onGroupPageSelected(int groupPosition, int pageInGroup, int groupPageCount);
    }
}

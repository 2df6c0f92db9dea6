package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel of the comment boxes: a grid of the emojicons of its groups, in group order,
 * ending with a delete key. Unicode emoji show as text, picture emojicons as their icon.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private static final int COLUMNS = 7;
    private final List<EaseEmojicon> emojicons = new ArrayList<>();
    private GridView gridView;

    public EaseEmojiconMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EaseEmojiconMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EaseEmojiconMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Fills the panel with the groups' emojicons; a second call replaces them.
     */
    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        emojicons.clear();
        if (groupEntities != null) {
            for (EaseEmojiconGroupEntity group : groupEntities) {
                if (group != null && group.getEmojiconList() != null) {
                    emojicons.addAll(group.getEmojiconList());
                }
            }
        }
        if (gridView == null) {
            gridView = new GridView(getContext());
            gridView.setNumColumns(COLUMNS);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setVerticalSpacing(dp(8));
            gridView.setAdapter(new EmojiAdapter());
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                if (listener == null) {
                    return;
                }
                if (position == emojicons.size()) {
                    listener.onDeleteImageClicked();
                } else {
                    listener.onExpressionClicked(emojicons.get(position));
                }
            });
            addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        } else {
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // the delete key after the emojicons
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
            EaseEmojicon emojicon = position < emojicons.size() ? emojicons.get(position) : null;
            if (emojicon != null && emojicon.getType() == EaseEmojicon.Type.BIG_EXPRESSION && emojicon.getIcon() != 0) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
                imageView.setImageResource(emojicon.getIcon());
                return imageView;
            }
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            textView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setText(emojicon == null ? "\u232B" : emojicon.getEmojiText());
            return textView;
        }
    }
}

/*
 * A translucent list panel for picking a section. init inflates the layout and gives a vertical
 * RecyclerView a CourseSectionAdapter built over the sectionBeans list; item clicks go to the
 * listener as positions. setData refills that list and notifies the adapter, and updateIndex moves
 * the single isSelect flag and redraws.
 */
package com.dorderix.libvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.libvideo.adapter.CourseSectionAdapter;
import com.dorderix.libvideo.bean.SectionBean;
import com.zenroza.libvideo.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseSectionView extends LinearLayout {

    private OnChooseSectionClickListener listener;
    /**
     * -1 means no section is selected.
     */
    private int currentIndex= -1;
    RecyclerView recyclerView;
    private CourseSectionAdapter courseSectionAdapter;
    /**
     * Final and handed to the adapter once in init; setData changes its contents, never the
     * reference.
     */
    private final List<SectionBean> sectionBeans = new ArrayList<>();

    public void setListener(OnChooseSectionClickListener listener) {
        this.listener = listener;
    }

    public interface OnChooseSectionClickListener {
        void onSectionClick(int index);
    }

    public ChooseSectionView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        courseSectionAdapter = new CourseSectionAdapter(sectionBeans);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.my_section_view, this, true);
        setBackgroundColor(Color.parseColor("#66000000"));
        recyclerView = inflate.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clicks that arrive while no listener is set are dropped. The clicked row is not marked
        // here; callers mark it through updateIndex.
        courseSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSectionClick(position);
            }
        });
        recyclerView.setAdapter(courseSectionAdapter);
    }

    public void updateIndex(int index) {
        currentIndex = index;
        // Every flag is cleared first so that at most one row ends up selected.
        for (int i=0; i < courseSectionAdapter.getData().size(); i++) {
            if (courseSectionAdapter.getData().get(i).isSelect) {
                courseSectionAdapter.getData().get(i).isSelect = false;
            }
        }
        // An out-of-range index leaves all rows cleared. With 5 sections, updateIndex(5) or
        // updateIndex(-1) selects nothing.
        if (currentIndex >= 0 && currentIndex < courseSectionAdapter.getData().size()) {
            courseSectionAdapter.getData().get(currentIndex).isSelect = true;
        }
        courseSectionAdapter.notifyDataSetChanged();
    }

    public void setData(List<SectionBean> data) {
        // The elements are copied in, so later changes to the caller's own list are not seen.
        sectionBeans.clear();
        sectionBeans.addAll(data);
        courseSectionAdapter.notifyDataSetChanged();
    }
}

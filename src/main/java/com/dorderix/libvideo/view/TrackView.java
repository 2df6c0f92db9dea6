/*
 * A translucent list of the player's video definitions, used to choose a quality. setTrackList
 * turns each TrackInfo into a Track, taking a label from trackMap and a rank from trackOrderMap.
 * It sorts the tracks highest rank first and hands them to the adapter. A row click or
 * setTrackDefinition then marks one row selected and rebinds every row, so TrackAdapter paints
 * that row in the highlight colour. Only row clicks notify the listener.
 */
package com.dorderix.libvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.zenroza.libvideo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TrackView extends LinearLayout {

    /**
     * Maps vodDefinition codes to the label shown in the row; a code not listed here gets a null
     * name.
     */
    public final HashMap<String, String> trackMap = new HashMap<>();
    /**
     * Ranks each code from 0 for the lowest resolution up to 6 for 4K; it is used only for
     * sorting.
     */
    public final HashMap<String, Integer> trackOrderMap = new HashMap<>();
    private final TrackAdapter trackAdapter = new TrackAdapter();
    private OnTrackChangeListener listener;


    public TrackView(@NonNull Context context) {
        this(context, null);
    }

    public TrackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(OnTrackChangeListener listener) {
        this.listener = listener;
    }


    public interface OnTrackChangeListener {
        void onTrackChange(Track track);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_track, this, true);
        setBackgroundColor(Color.parseColor("#66000000"));
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both maps are filled here, before any setTrackList call can read them.
        initTrackList();
        initTrackOrder();
        recyclerView.setAdapter(trackAdapter);
        trackAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Selection is exclusive: only the clicked position stays true. All rows are rebound
            // to repaint their colours before the listener receives the clicked Track.
            Track track = trackAdapter.getData().get(position);
            List<Track> tracks = trackAdapter.getData();
            for (int i = 0; i < tracks.size(); i++) {
                tracks.get(i).selected = i == position;
            }
            trackAdapter.notifyItemRangeChanged(0, tracks.size());

            if (listener != null) {
                listener.onTrackChange(track);
            }
        });
    }

    private void initTrackList() {
        trackMap.put("FD", "360P 流畅");
        trackMap.put("LD", "540P 标清");
        trackMap.put("SD", "720P 高清");
        trackMap.put("HD", "1080P 超清");
        trackMap.put("OD", "原画");
        trackMap.put("2K", "1440P 2K");
        trackMap.put("4K", "2160P 4K");
    }

    private void initTrackOrder() {
        trackOrderMap.put("FD", 0);
        trackOrderMap.put("LD", 1);
        trackOrderMap.put("SD", 2);
        trackOrderMap.put("HD", 3);
        trackOrderMap.put("OD", 4);
        trackOrderMap.put("2K", 5);
        trackOrderMap.put("4K", 6);
    }

    public void setTrackList(List<TrackInfo> trackInfoList) {
        List<Track> trackList = new ArrayList<>();
        for (int i = 0; i < trackInfoList.size(); i++) {
            TrackInfo trackInfo = trackInfoList.get(i);
            // A code with no rank falls back to 0, so it sorts together with FD at the bottom.
            Integer order = trackOrderMap.get(trackInfo.vodDefinition);
            trackList.add(new Track(trackInfo.vodDefinition, trackMap.get(trackInfo.vodDefinition), trackInfo.index, order == null ? 0 : order));
        }
        // Track.compareTo puts the higher order first: SD(2), 4K(6), FD(0) become 4K, SD, FD.
        Collections.sort(trackList);
        // Every new Track starts unselected, so no row is highlighted until setTrackDefinition or
        // a click.
        trackAdapter.setNewData(trackList);
    }

    public void setTrackDefinition(String trackDefinition) {
        List<Track> tracks = trackAdapter.getData();
        for (int i = 0; i < tracks.size(); i++) {
            // The match is by equals on the code, so a code no row has, or null, leaves every row
            // unselected.
            tracks.get(i).selected = tracks.get(i).definition.equals(trackDefinition);
        }
        trackAdapter.notifyItemRangeChanged(0, tracks.size());
    }

    public static class TrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

        public TrackAdapter() {
            super(R.layout.item_track);
        }

        @Override
        protected void convert(BaseViewHolder helper, Track item) {
            TextView textView = helper.getView(R.id.tv_definition);
            textView.setText(item.name);
            if (item.selected) {
                textView.setTextColor(Color.parseColor("#3ec75a"));
            } else {
                textView.setTextColor(Color.WHITE);
            }
        }
    }

    public static class Track implements Comparable<Track> {
        public String definition;
        public String name;
        public boolean selected;
        public int index;
        public int order;

        public Track(String definition, String name, int index, int order) {
            this.definition = definition;
            this.name = name;
            this.index = index;
            this.order = order;
        }

        @Override
        public int compareTo(Track obj) {
            // The comparison is reversed, giving descending order. Ranks run from 0 to 6, so the
            // subtraction cannot overflow.
            return obj.order - order;
        }
    }
}

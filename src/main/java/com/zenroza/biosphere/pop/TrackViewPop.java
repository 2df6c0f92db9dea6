/*
 * Video definition (quality) picker shown as a vertical list with thin dividers and a cancel
 * button. The two maps, filled while the view is built, turn a track's definition code into a
 * display label and a rank. setTrackList wraps each player TrackInfo into a Track, sorts highest
 * rank first and shows the result. A tap marks only the tapped row selected and reports it to the
 * listener, while setTrackDefinition marks every row with the given code; selected rows are drawn
 * in green.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopTrackViewBinding;
import com.zenroza.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 清晰度弹窗
 */
public class TrackViewPop extends BasePopup {

    private PopTrackViewBinding binding;
    public final HashMap<String, String> trackMap = new HashMap<>();
    public final HashMap<String, Integer> trackOrderMap = new HashMap<>();
    private final TrackAdapter trackAdapter = new TrackAdapter();
    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public TrackViewPop(Activity context) {
        super(context, 1);
        setAnimationStyle(R.style.popwindow_anim_style);
        initMyView();
    }

    /**
     * Both maps must be filled before any setTrackList call, since it reads them to build each
     * Track.
     */
    private void initMyView() {
        RecyclerView recyclerView = binding.recyclerview;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        new DividerBuilder(mActivity)
                .size(ScreenUtils.dip2px(mActivity,0.5f))
                .colorRes(R.color.color_EEEEEE)
                .build()
                .addTo(recyclerView);
        initTrackList();
        initTrackOrder();
        recyclerView.setAdapter(trackAdapter);
        // Clears every other selection so only the tapped row is highlighted, redraws all rows,
        // then passes the Track with its player index to the listener if one is set.
        trackAdapter.setOnItemClickListener((adapter, view, position) -> {
            Track track = trackAdapter.getData().get(position);
            List<Track> list = trackAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                Track track1 = list.get(i);
                track1.selected = i == position;
            }
            trackAdapter.notifyItemRangeChanged(0, list.size());
            if (listener != null) {
                listener.onTrackClick(track);
            }
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void bindView() {
        binding = PopTrackViewBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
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

    public void setTrackList(List<TrackInfo> trackList) {
        List<Track> tracks = new ArrayList<>();
        for (int i = 0; i < trackList.size(); i++) {
            TrackInfo info = trackList.get(i);
            // Codes missing from the maps get rank 0 and a null label, and rank 0 ties with FD.
            Integer order = trackOrderMap.get(info.vodDefinition);
            tracks.add(new Track(info.vodDefinition, trackMap.get(info.vodDefinition), info.index,
                    order == null ? 0 : order));
        }
        // The sort is stable, so tracks of equal rank keep the player's order. Example: codes SD,
        // 4K, FD get ranks 2, 6, 0 and are shown as 4K, SD, FD.
        Collections.sort(tracks);
        trackAdapter.setNewData(tracks);
    }

    /**
     * Matches by code, so it only has an effect after setTrackList; a code that no row has leaves
     * nothing selected.
     */
    public void setTrackDefinition(String definition) {
        List<Track> tracks = trackAdapter.getData();
        for (int i = 0; i < tracks.size(); i++) {
            Track track = tracks.get(i);
            track.selected = track.definition.equals(definition);
        }
        trackAdapter.notifyItemRangeChanged(0, tracks.size());
    }

    public static class Track implements Comparable<Track> {
        public String definition;
        public String name;
        public int index;
        public int order;
        public boolean selected;

        public Track(String definition, String name, int index, int order) {
            this.definition = definition;
            this.name = name;
            this.index = index;
            this.order = order;
        }

        @Override
        public int compareTo(Track o) {
            // The reversed subtraction puts higher ranks first: for this=FD (0) and o=4K (6) it
            // returns 6, so FD sorts after 4K.
            return o.order - order;
        }
    }

    public static class TrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

        public TrackAdapter() {
            super(R.layout.item_track);
        }

        @Override
        protected void convert(BaseViewHolder helper, Track item) {
            TextView textView = (TextView) helper.getView(R.id.tv_definition);
            textView.setText(item.name);
            // Selected rows use green text and all others black, so each rebind reflects the
            // current selected flags.
            if (item.selected) {
                textView.setTextColor(Color.parseColor("#3ec75a"));
            } else {
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    public interface ClickListener {
        void onTrackClick(Track track);
    }

}

/*
 * Bottom popup that lists camera filters horizontally in a RecyclerView and marks one as selected
 * when tapped. The constructor inflates the layout and looks up the views. It then builds one
 * CameraFilterBean per entry from three parallel arrays and hands the list to CameraFilterAdapter.
 * A tap clears the selection on every item, selects the tapped one, redraws the list and then
 * notifies the registered OnSetFilterListener, which is not told which filter was chosen.
 */
package com.zenroza.biosphere.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.live.CameraFilterAdapter;
import com.zenroza.biosphere.bean.video.CameraFilterBean;
import com.zenroza.commoncore.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>直播间滤镜 弹窗</p>
 */

public class CameraFiltersPop extends BasePopupWindow {

    /**
     * 滤镜类型数组
     */
    private String[] filtersNameArr = new String[]{
            "白兰", "标准", "超脱", "纯真", "粉嫩", "怀旧", "蓝调", "浪漫", "清凉", "清新", "日系", "唯美", "香氛", "樱红", "元气", "云裳"
    };
    /**
     * Parallel to filtersNameArr and filtersResIdArr: index i in all three describes the same
     * filter, so a filter must be added or removed in all three arrays together. initFiltersRV
     * loops up to filtersNameArr.length, so a shorter array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] filtersFlagResIdArr = new int[]{
            R.mipmap.ic_camera_filter_type01,//白兰
            R.mipmap.ic_camera_filter_type02,//标准
            R.mipmap.ic_camera_filter_type03,//超脱
            R.mipmap.ic_camera_filter_type04,//纯真
            R.mipmap.ic_camera_filter_type05,//粉嫩
            R.mipmap.ic_camera_filter_type07,//怀旧
            R.mipmap.ic_camera_filter_type08,//蓝调
            R.mipmap.ic_camera_filter_type09,//浪漫
            R.mipmap.ic_camera_filter_type10,//清凉
            R.mipmap.ic_camera_filter_type11,//清新
            R.mipmap.ic_camera_filter_type12,//日系
            R.mipmap.ic_camera_filter_type13,//唯美
            R.mipmap.ic_camera_filter_type14,//香氛
            R.mipmap.ic_camera_filter_type15,//樱红
            R.mipmap.ic_camera_filter_type16,//元气
            R.mipmap.ic_camera_filter_type17,//云裳
    };

    /**
     * 滤镜列表数组
     */
    private int[] filtersResIdArr = new int[]{
            R.mipmap.ic_filter01,
            R.mipmap.ic_filter02,
            R.mipmap.ic_filter03,
            R.mipmap.ic_filter04,
            R.mipmap.ic_filter05,
            R.mipmap.ic_filter07,
            R.mipmap.ic_filter08,
            R.mipmap.ic_filter09,
            R.mipmap.ic_filter10,
            R.mipmap.ic_filter11,
            R.mipmap.ic_filter12,
            R.mipmap.ic_filter13,
            R.mipmap.ic_filter14,
            R.mipmap.ic_filter15,
            R.mipmap.ic_filter16,
            R.mipmap.ic_filter17
    };

    private RecyclerView rvCameraFilters;
    /**
     * Filled once in initFiltersRV and given to the adapter. Which filter is selected is held in
     * each bean's select flag.
     */
    private List<CameraFilterBean> cameraFilterList = new ArrayList<>();
    private CameraFilterAdapter cameraFilterAdapter;
    private SeekBar sbProgress;

    /**
     * Optional; selectFilter checks it for null, so taps still work when no listener is set.
     */
    private OnSetFilterListener onSetFilterListener;

    public interface OnSetFilterListener {
        /**
         * Takes no argument, so the callback receives neither the position nor the bean that was
         * chosen.
         */
        void setFilter();
    }

    public void setOnSetFilterListener(OnSetFilterListener onSetFilterListener) {
        this.onSetFilterListener = onSetFilterListener;
    }

    /**
     * Order matters here. setContentView must run before mInitIView, whose findViewById calls need
     * the inflated layout, and the views must exist before initFiltersRV configures the
     * RecyclerView.
     */
    public CameraFiltersPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
        // The alpha of this color is 00, so the popup's background color is fully transparent.
        this.setBackgroundColor(Color.parseColor("#00000000"));

        mInitIView();
        initFiltersRV();
    }

    private void initFiltersRV() {
        rvCameraFilters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cameraFilterAdapter = new CameraFilterAdapter();
        rvCameraFilters.setAdapter(cameraFilterAdapter);
        // Adds 10 dp gaps between items, plus one before the first item and one after the last,
        // converted to pixels for the current screen density.
        DividerBuilder dividerBuilder = new DividerBuilder(getContext())
                .size(DensityUtil.dip2px(getContext(), 10))
                .showFirstDivider()
                .showLastDivider();
        dividerBuilder.build().addTo(rvCameraFilters);
        // Builds one bean per name in array order, so adapter position i maps to index i of each
        // array.
        for (int i = 0; i < filtersNameArr.length; i++) {
            CameraFilterBean bean = new CameraFilterBean(filtersNameArr[i], filtersFlagResIdArr[i], filtersResIdArr[i]);
            cameraFilterList.add(bean);
        }

        cameraFilterAdapter.setNewInstance(cameraFilterList);
        //设置点击
        cameraFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectFilter(position);
            }
        });
    }

    private void mInitIView() {
        rvCameraFilters = findViewById(R.id.rv_camera_filters_type);
        sbProgress = (SeekBar) findViewById(R.id.sb_progress);
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.pop_camera_filters);
    }

    /**
     * Single selection: clears every item's flag, sets the tapped one, and refreshes the whole
     * list. For example, tapping position 3 after position 0 leaves only item 3 selected; the
     * listener then fires.
     */
    private void selectFilter(int position) {
        for (int i = 0; i < cameraFilterAdapter.getItemCount(); i++) {
            cameraFilterAdapter.getItem(i).setSelect(false);
        }
        cameraFilterAdapter.getItem(position).setSelect(true);
        cameraFilterAdapter.notifyDataSetChanged();
        if (onSetFilterListener != null) {
            onSetFilterListener.setFilter();
        }
    }


}

/*
 * Shows a three-column grid where the user reorders channels, moves them between a selected
 * section and a recommended section, and saves the selected ones. getDataSuccess lays out one list
 * as a header (type 1), the selected channels (type 3), a second header (type 2) and the
 * recommended channels (type 4). The adapter and ItemDragHelperCallback report drags back through
 * the OnChannelDragListener methods, which reorder that list. Tapping the right title toggles edit
 * mode, and leaving edit mode sends each selected channel with its 1-based order to the presenter.
 * saveChannelSuccess then posts an RxEditChannel event and restores the title.
 */
package com.zenroza.biosphere.view.channel;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.adapter.common.ChannelAdapter;
import com.zenroza.biosphere.bean.rx.RxEditChannel;
import com.zenroza.biosphere.contract.home.EditChannelContract;
import com.zenroza.biosphere.databinding.ActivityEditChannelBinding;
import com.zenroza.biosphere.entity.AllChannel;
import com.zenroza.biosphere.entity.Channel;
import com.zenroza.biosphere.entity.ChannelBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.listener.ItemDragHelperCallback;
import com.zenroza.biosphere.listener.OnChannelDragListener;
import com.zenroza.biosphere.listener.OnChannelListener;
import com.zenroza.biosphere.presenter.home.EditChannelPresenter;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class EditChannelActivity extends StatusActivity<EditChannelPresenter> implements OnChannelDragListener, EditChannelContract.View {

    private ActivityEditChannelBinding binding;
    private ItemTouchHelper mItemTouchHelper;
    private ChannelAdapter mAdapter;
    /**
     * Optional outside observer of moves; while it is null, the drag callbacks only reorder the
     * local list.
     */
    private OnChannelListener mOnChannelListener;
    private boolean isEdit = false;
    //频道列表
    private final List<Channel> channels = new ArrayList<>();
    //已选择的频道
    private final List<Channel> selectedChannels = new ArrayList<>();
    //未选择的频道
    private final List<Channel> unselectedChannels = new ArrayList<>();

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.mOnChannelListener = onChannelListener;
    }

    @Override
    protected void bindView() {
        binding = ActivityEditChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loading the channels, and getDataSuccess is the view callback that fills the
        // grid.
        presenter.getData();
    }

    @Override
    public void initView() {
        initChannel();
        initTitle("修改频道");
        initRightTitle("编辑");
        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The first tap enters edit mode and the next tap leaves it. The title returns to
                // 编辑 only once saveChannelSuccess runs, not here.
                isEdit = !isEdit;
                mAdapter.startEditMode(isEdit);
                if (isEdit) {
                    initRightTitle("完成");
                } else {
                    List<Channel> dataList = mAdapter.getData();
                    List<ChannelBean> saveDataList = new ArrayList<>();
                    // 只保存已选择的频道（类型 3）及其顺序
                    for (Channel data : dataList) {
                        if (data.getItemType() == 3) {
                            ChannelBean channelBean = new ChannelBean();
                            channelBean.id = data.id;
                            // The order is 1-based among selected channels only, skipping headers.
                            // For example, [header, A, B, header, C] saves A with order 1 and B
                            // with order 2.
                            channelBean.order = saveDataList.size() + 1;
                            saveDataList.add(channelBean);
                        }
                    }
                    presenter.saveChannel(saveDataList);
                }
            }
        });
    }

    //设置类型
    private void setDataType(List<Channel> mList, int type) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setItemType(type);
        }
    }

    public void initChannel() {
        mAdapter = new ChannelAdapter(channels);
        GridLayoutManager layoutmanager = new GridLayoutManager(context, 3);
        binding.recyclerview.setLayoutManager(layoutmanager);
        binding.recyclerview.setAdapter(mAdapter);
        layoutmanager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers span all three columns, so each starts its own row, while channel cells
                // take one column each.
                int type = mAdapter.getItemViewType(position);
                // 标题行（类型 1、2）占满整行
                return ((type == 1 || type == 2) ? 3 : 1);
            }
        });

        // The callback and the adapter both report drag events to this activity, and onStartDrag
        // hands the view holder to the ItemTouchHelper.
        ItemDragHelperCallback mCallback = new ItemDragHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mAdapter.setOnChannelDragListener(this);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerview);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder baseViewHolder) {
        mItemTouchHelper.startDrag(baseViewHolder);
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        if (mOnChannelListener != null) {
            // Subtracting 1 removes the first header row from both positions before they are
            // passed to the outside listener.
            mOnChannelListener.onItemMove(starPos - 1, endPos - 1);
        }
        onMove(starPos, endPos);

    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        onMove(starPos, endPos);
        if (mOnChannelListener != null) {
            // The start position also drops the count the adapter reports through
            // getMyChannelSize, while the end position only drops the first header.
            mOnChannelListener.onMoveToMyChannel(starPos - 1 - mAdapter.getMyChannelSize(), endPos - 1);
        }

    }

    @Override
    public void onMoveToRecommendChannel(int starPos, int endPos) {
        onMove(starPos, endPos);
        if (mOnChannelListener != null) {
            // The end position drops both header rows and the adapter's selected count, while the
            // start position drops only the first header.
            mOnChannelListener.onMoveToRecommendChannel(starPos - 1, endPos - 2 - mAdapter.getMyChannelSize());
        }
    }

    private void onMove(int starPos, int endPos) {
        // Removing and then inserting at endPos leaves the item at index endPos, which matches
        // notifyItemMoved. For example, moving index 1 to index 3 in [a,b,c,d] gives [a,c,d,b].
        Channel channel = channels.get(starPos);
        channels.remove(starPos);
        channels.add(endPos, channel);
        mAdapter.notifyItemMoved(starPos, endPos);
    }

    @Override
    protected EditChannelPresenter initPresenter() {
        return new EditChannelPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getDataSuccess(AllChannel allChannel) {
        List<AllChannel.MyChannelItem> myChannel = allChannel.getMyChannel();
        List<AllChannel.RecommendChannelItem> recommendChannel = allChannel.getRecommendChannel();
        // The list is only appended to, never cleared, so each call adds a second copy of the
        // headers and channels.
        channels.add(new Channel(1, "已选择频道", -1));
        //已选择频道
        if (myChannel != null && !myChannel.isEmpty()) {
            for (AllChannel.MyChannelItem item : myChannel) {
                Channel channel = new Channel(3, item.getName(), item.getId());
                selectedChannels.add(channel);
            }
        }
        //未选择的频道
        if (recommendChannel != null && !recommendChannel.isEmpty()) {
            for (AllChannel.RecommendChannelItem item : recommendChannel) {
                Channel channel = new Channel(4, item.getName(), item.getId());
                unselectedChannels.add(channel);
            }
        }
        // Forces the item types so the span lookup and the save filter see 3 for selected channels
        // and 4 for recommended ones.
        setDataType(selectedChannels, 3);
        setDataType(unselectedChannels, 4);
        channels.addAll(selectedChannels);
        channels.add(new Channel(2, "推荐频道", -1));
        channels.addAll(unselectedChannels);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveChannelSuccess() {
        // Posts the event on the shared RxBus so subscribers learn the saved channel set has
        // changed, then switches the title back to 编辑.
        RxBus.getInstance().post(new RxEditChannel());
        initRightTitle("编辑");
    }
}

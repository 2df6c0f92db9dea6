/*
 * Shows one type of liked content for a user as a paged list, filtered by the search text of the
 * hosting LikeItemSearchActivity when there is one, and lets the user select and delete likes. The
 * presenter fetches pages through getUserLikeList, and getUserLikeListSuccess either replaces the
 * list (page 1) or appends to it. It also pushes the counts to the parent tab, the activity and
 * RxBus, and enables load-more while fewer items are shown than the count for this type.
 * setEnableEdit switches an edit mode in which taps toggle selection; the select-all flag and each
 * item's isSelect are kept in step by onChooseClick, choose and chooseAll. Deletion goes through a
 * confirm pop to presenter.delLike, whose success reloads page 1, as does every onResume.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AllLikeAdapter;
import com.zenroza.biosphere.bean.user.UserLikeList;
import com.zenroza.biosphere.contract.user.LikeItemContract;
import com.zenroza.biosphere.databinding.FragmentLikeItemBinding;
import com.zenroza.biosphere.diff.UserLikeItemDiffCallback;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.presenter.user.LikeItemPresenter;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.LikeItemSearchActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class LikeItemFragment extends StatusFragment<LikeItemPresenter> implements LikeItemContract.View, AllLikeAdapter.OnItemClickListener {
    private FragmentLikeItemBinding binding;
    private AllLikeAdapter adapter;
    /**
     * Page number of the request in flight; it is reset to 1 by refresh and set to loadedPage + 1
     * by load-more.
     */
    private int current = 1;
    /**
     * Last page whose result arrived; it only changes in getUserLikeListSuccess, so after page 2
     * loads and a request for page 3 fails, the next load-more asks for page 3 again.
     */
    private int loadedPage = 1;
    private final int pageSize = 20;
    /**
     * Decides which count field gates load-more and is stamped into each item's itemType, which
     * onLikeItemClick uses to pick the detail screen.
     */
    private int type;
    /**
     * Stays 0 when the one-argument newInstance was used, because Bundle.getInt returns 0 for a
     * missing key.
     */
    private int userId;
    private Animation showAnim, hideAnim;
    private boolean isEnableEdit = false; // 是否可编辑
    private boolean chooseAll = false;    // 是否全选

    public static LikeItemFragment newInstance(int type) {
        LikeItemFragment fragment = new LikeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LikeItemFragment newInstance(int type, int userId) {
        LikeItemFragment fragment = new LikeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLikeItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 获取搜索内容
     */
    private String getContent() {
        if (getActivity() instanceof LikeItemSearchActivity) {
            return ((LikeItemSearchActivity) getActivity()).getSearchContent();
        }
        return "";
    }

    @Override
    protected void init() {
        // init needs the arguments from newInstance for type and userId, so a fragment built any
        // other way fails at once.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方式创建");
        }
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show);
        type = getArguments().getInt("type");
        userId = getArguments().getInt("userId");
        adapter = new AllLikeAdapter();
        // The diff callback is what setDiffNewData uses on page-1 results, so a refresh updates
        // changed rows instead of rebuilding the whole list.
        adapter.setDiffCallback(new UserLikeItemDiffCallback());
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // 设置下拉刷新方式
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the page after the last one loaded, so a failed load-more is
            // asked for again.
            current = loadedPage + 1;
            presenter.getUserLikeList(current, pageSize, userId, type, getContent());
        });
        // 全选事件
        binding.tvChooseAll.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                choose();
            }
        });
        binding.ivChooseAll.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                choose();
            }
        });
        // 删除事件
        binding.btnDelete.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Each selected id gets a leading comma and substring(1) drops the first one;
                // selected ids 3 and 8 give ",3,8", which is sent as "3,8".
                StringBuilder sb = new StringBuilder();
                List<UserLikeList.UserLikeItem> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    UserLikeList.UserLikeItem item = data.get(i);
                    if (item.isSelect) {
                        sb.append(",").append(item.id);
                    }
                }
                // An empty builder means no item was selected.
                if (sb.toString().isEmpty()) {
                    showToast("请先选择待删除的点赞内容");
                } else {
                    new DeleteWarnPop(context).setDeleteOnClickListener(() -> presenter.delLike(type, sb.substring(1))).showAtCenter();
                }
            }
        });
    }

    @Override
    protected LikeItemPresenter initPresenter() {
        return new LikeItemPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onLikeItemClick(int position) {
        // In edit mode a tap only toggles selection and never opens a detail screen.
        if (isEnableEdit) {
            onChooseClick(position);
            return;
        }
        UserLikeList.UserLikeItem item = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // item类型
        if (item.itemType == 1) {
            bundle.putInt("videoId", item.id);
            bundle.putInt("type", 7);
            bundle.putInt("userId", userId);
            // The video list gets the current search text along with the user, so it can show the
            // same filtered set.
            bundle.putString("content", getContent());
            App.launch(context, VideoListActivity.class, bundle);
        } else if (item.itemType == 5) {
            bundle.putInt("id", item.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        } else if (item.itemType == 2) {
            bundle.putInt("id", item.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (item.itemType == 4) {
            bundle.putInt("id", item.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        }
    }

    @Override
    public void onLikeLongClick(int position) {
        // 仅支持用户自己界面长按取消点赞
        if (getActivity() instanceof LikeItemSearchActivity && userId == UserUtil.getUserId(context)) {
            UserLikeList.UserLikeItem item = adapter.getData().get(position);
            // Long-press deletes a single like, so the id alone is passed where btnDelete passes a
            // comma-joined list.
            new DeleteWarnPop(context).setDeleteOnClickListener(() -> presenter.delLike(type, item.id + "")).showAtCenter();
        }
    }

    @Override
    public void onChooseClick(int position) {
        UserLikeList.UserLikeItem item = adapter.getData().get(position);
        // 改变位置选中状态
        item.isSelect = !item.isSelect;
        // The "edit" payload asks the adapter for a partial rebind of the row.
        adapter.notifyItemChanged(position, "edit");
        // 判断是否全选
        List<UserLikeList.UserLikeItem> data = adapter.getData();
        // The scan stops at the first unselected item; an empty list leaves the flag true.
        boolean isChooseAll = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelect) {
                isChooseAll = false;
                break;
            }
        }
        // 设置全选状态
        setChooseStatus(isChooseAll);
    }

    @Override
    public void onAvatarClick(int position) {
        // This local userId is the item's own user and shadows the field.
        int userId = adapter.getData().get(position).userId;
        UserCenterActivity.start(context, userId);
    }

    @Override
    public void onFollowClick(int position) {

    }

    @Override
    public void getUserLikeListSuccess(UserLikeList likeList) {
        // Only a successful response advances loadedPage, which load-more builds on.
        loadedPage = current;
        // 更新子tab内容点赞数量
        if (getParentFragment() != null && getParentFragment() instanceof OtherLikeFragment) {
            ((OtherLikeFragment) getParentFragment()).setTabData(likeList.count);
        }
        // 更新tab内容点赞数量
        if (getActivity() != null && getActivity() instanceof LikeItemSearchActivity) {
            ((LikeItemSearchActivity) getActivity()).setTabData(likeList.count);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        setItemType(likeList.list);
        // size becomes the total number of items shown once this page is added, and it is compared
        // with the server count below.
        int size = likeList.list != null ? likeList.list.size() : 0;
        // 刷新时旧数据会被替换，不计入已加载数量
        if (current != 1) {
            size += adapter.getData().size();
        }
        if (current == 1) {
            // An empty first page shows the empty view, but the list is still handed to the
            // adapter so old rows are replaced.
            if (likeList.list == null || likeList.list.isEmpty()) {
                showViewEmpty();
            }
            adapter.setDiffNewData(likeList.list);
        } else if (likeList.list != null) {
            adapter.addData(likeList.list);
        }
        // With 20 rows shown and a second page of 20, size is 40; if count.video is 45 load-more
        // stays on, but at 40 of 40 it turns off.
        if (type == 1) {
            binding.refreshLayout.setEnableLoadMore(size < likeList.count.video);
        } else if (type == 2) {
            binding.refreshLayout.setEnableLoadMore(size < likeList.count.answer);
        } else if (type == 4) {
            binding.refreshLayout.setEnableLoadMore(size < likeList.count.note);
        } else if (type == 5) {
            binding.refreshLayout.setEnableLoadMore(size < likeList.count.data);
        }
        // The whole count object is posted on every successful load, first page or not.
        RxBus.getInstance().post(likeList.count);
    }

    @Override
    public void delLikeItemSuccess() {
        // Reloading page 1 removes the deleted rows and brings fresh counts.
        refresh();
    }

    public void refresh(){
        // loadedPage is left alone here and becomes 1 only when this request succeeds.
        current = 1;
        presenter.getUserLikeList(current, pageSize, userId, type, getContent());
    }

    private void setItemType(List<UserLikeList.UserLikeItem> userLikeItems) {
        if (userLikeItems == null) return;
        for (int i = 0; i < userLikeItems.size(); i++) {
            UserLikeList.UserLikeItem item = userLikeItems.get(i);
            // New items take the current type, edit mode and select-all flag, so a page loaded
            // while select-all is on arrives already selected.
            item.itemType = this.type;
            item.isEnableEdit = this.isEnableEdit;
            item.isSelect = this.chooseAll;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the result replaces the list instead of being appended.
        refresh();
    }

    public void setEnableEdit(boolean enableEdit) {
        if (enableEdit) {
            binding.llLikeBottom.setVisibility(View.VISIBLE);
            binding.llLikeBottom.startAnimation(showAnim);
        } else {
            binding.llLikeBottom.startAnimation(hideAnim);
            binding.llLikeBottom.setVisibility(View.GONE);
        }
        // The flag is kept for setItemType, and the loop updates rows that are already loaded.
        isEnableEdit = enableEdit;
        // 内部item是否可选中的
        for (UserLikeList.UserLikeItem item : adapter.getData()) {
            item.isEnableEdit = enableEdit;
        }
        // Leaving edit mode clears the select-all icon and every item's selection; entering it
        // only rebinds the rows.
        if (!enableEdit) {
            // 取消则取消全选
            setChooseStatus(false);
            chooseAll(false);
        } else {
            adapter.notifyItemRangeChanged(0, adapter.getData().size(), "edit");
        }
    }

    /**
     * 设置全选状态
     */
    private void setChooseStatus(boolean chooseAll) {
        // Only the flag and the icon change here; items are untouched, because onChooseClick has
        // already set them.
        this.chooseAll = chooseAll;
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
    }

    /**
     * 是否全选
     */
    private void choose() {
        // Flips the flag and then, unlike setChooseStatus, pushes the new state onto every item
        // through chooseAll.
        chooseAll = !chooseAll;
        if (this.chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
        chooseAll(chooseAll);
    }

    public void chooseAll(boolean isChooseAll) {
        // The copy is shallow, so setting isSelect still changes the adapter's own item objects.
        List<UserLikeList.UserLikeItem> itemList = new ArrayList<>(adapter.getData());
        for (UserLikeList.UserLikeItem item : itemList) {
            item.isSelect = isChooseAll;
        }
        // Rebinds every row with the "edit" payload so the checkboxes show the new state.
        adapter.notifyItemRangeChanged(0, adapter.getData().size(), "edit");
    }

}

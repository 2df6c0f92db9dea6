/*
 * Shows one category of collected items, for the logged-in user or for another user, in a paged
 * list with pull-to-refresh, load-more and an edit mode for deleting several items at once. init
 * reads the category and optional user id from the arguments and hands both to the presenter.
 * Loads start from onResume, refreshData or the refresh layout, and each page comes back through
 * getMyCollectSuccess, which replaces the list on page 1 and appends to it otherwise. The search
 * text comes from the host when that host is a CollectSearchActivity. Edit and selection flags are
 * stored on the item objects themselves and redrawn by the adapter with an "edit" payload.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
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
import com.zenroza.biosphere.adapter.common.AllCollectAdapter;
import com.zenroza.biosphere.contract.user.MyCollectContract;
import com.zenroza.biosphere.databinding.FragmentMyCollectBinding;
import com.zenroza.biosphere.diff.AllCollectDiffCallback;
import com.zenroza.biosphere.entity.AllCollect;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.presenter.user.MyCollectPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.MyCollectActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的收藏
 */
public class MyCollectFragment extends StatusFragment<MyCollectPresenter> implements MyCollectContract.View, AllCollectAdapter.OnItemClickListener {

    private FragmentMyCollectBinding binding;
    private AllCollectAdapter allCollectAdapter;
    /**
     * Only the initial list given to the adapter; later updates go through setDiffNewData and
     * addData, and reads go through getData().
     */
    private final List<AllCollect> allCollectList = new ArrayList<>();
    /**
     * page is the page being requested, while loadedPage is the last page whose response arrived,
     * so load-more asks for loadedPage + 1; after pages 1 and 2 have loaded, load-more requests
     * page 3.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Category code from the "type" argument; it is also written onto each loaded item as
     * itemType, which onCollectItemClick uses to choose the detail screen.
     */
    private int type;
    /**
     * True until onResume has loaded once; onDestroyView sets it back so a recreated view loads
     * again.
     */
    private boolean isFirst = true;
    private DeleteWarnPop deleteAllWarnPop;
    private DeleteWarnPop deletePop;
    /**
     * Mirrors the select-all checkbox; setEditMode copies it onto newly loaded items while editing
     * is on.
     */
    private boolean chooseAll = false;
    private boolean isEnableEdit = false;
    /**
     * Counts from the last forwarded response, compared with each new response so the host is told
     * only when a count changes.
     */
    private AllCollectBean.Count count = new AllCollectBean.Count();
    Animation hideAnim, showAnim;
    /**
     * Search text used by the last load; onResume compares it with the host's current text to
     * decide whether to reload.
     */
    private String content = "";//搜索内容
    /**
     * Whose collections are shown, from the "userId" argument; null shows the logged-in user's.
     */
    private Integer userId;
    // Author of the row whose follow request was last sent, taken at tap time for onFollowSuccess.
    private int followUserId;
    /**
     * Optional host callback, told the category after a delete succeeds.
     */
    private CollectDeleteSuccess collectDeleteSuccess;

    public void setCollectDeleteSuccess(CollectDeleteSuccess collectDeleteSuccess) {
        this.collectDeleteSuccess = collectDeleteSuccess;
    }

    /**
     * Any host other than a CollectSearchActivity yields an empty string, and a null text becomes
     * empty too, so the content field is never null when onResume calls equals on it.
     */
    private String getContent() {
        String content = "";
        if (getActivity() instanceof CollectSearchActivity) {
            content = ((CollectSearchActivity) getActivity()).getContent();
            if (content == null) content = "";
        }
        return content;
    }

    /**
     * Starts again from page 1 with the host's current search text, going through the presenter's
     * stored content and getData.
     */
    public void refreshData() {
        content = getContent();
        presenter.setContent(getContent());
        page = 1;
        presenter.getData();
    }

    public static MyCollectFragment newInstance(int type) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The older host's form: the type and whose collections, both as text.
     */
    public static MyCollectFragment newInstance(String type, String userId) {
        // A non-numeric type makes parseInt throw; userId is kept as text in the arguments and
        // parsed in init.
        MyCollectFragment fragment = newInstance(Integer.parseInt(type));
        fragment.getArguments().putString("userId", userId);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyCollectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The arguments carry the category, so a fragment made without newInstance stops here.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方式创建");
        }
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show);
        Bundle bundle = getArguments();
        // Bundle.getInt gives 0 when "type" is absent.
        type = bundle.getInt("type");
        presenter.setType(type);
        // Without a "userId" argument, userId stays null and the presenter loads the logged-in
        // user's collections.
        if (bundle.getString("userId") != null) {
            userId = Integer.valueOf(bundle.getString("userId"));
        }
        presenter.setUserId(userId);
        allCollectAdapter = new AllCollectAdapter(allCollectList);
        allCollectAdapter.setDiffCallback(new AllCollectDiffCallback());
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(allCollectAdapter);
        allCollectAdapter.setOnItemClickListener(this);

        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh calls getMyCollectList with explicit arguments instead of setContent and
        // getData, but it still resets to page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            content = getContent();
            presenter.getMyCollectList(userId, type, getContent(), page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            content = getContent();
            presenter.getMyCollectList(userId, type, getContent(), page, pageSize);
        });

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
        binding.btnDelete.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                delete();
            }
        });
    }

    @Override
    protected MyCollectPresenter initPresenter() {
        return new MyCollectPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on the first resume or when the host's search text has changed since the last
        // load, for example from "" to "cell".
        if (isFirst || !content.equals(getContent())) {
            page = 1;
            content = getContent();
            presenter.setContent(getContent());
            presenter.getData();
            isFirst = false;
        }
    }

    /**
     * Does nothing outside edit mode; while editing, new items arrive editable and checked or
     * unchecked to match select-all, so a page appended during select-all shows already checked.
     */
    private void setEditMode(List<AllCollect> list) {
        if (!isEnableEdit) return;
        for (AllCollect i : list) {
            i.isEnableEdit = true;
            i.isSelect = chooseAll;
        }
    }

    /**
     * 设置条目类型
     */
    private void setItemType(List<AllCollect> allCollectList) {
        if (allCollectList == null) {
            return;
        }
        for (AllCollect allCollect : allCollectList) {
            allCollect.itemType = type;
        }
    }

    /**
     * Objects.equals compares the five counts in a null-safe way.
     */
    private boolean areCountSame(AllCollectBean.Count existingCount, AllCollectBean.Count newCount) {
        return Objects.equals(existingCount.course, newCount.course)
                && Objects.equals(existingCount.answer, newCount.answer)
                && Objects.equals(existingCount.note, newCount.note)
                && Objects.equals(existingCount.video, newCount.video)
                && Objects.equals(existingCount.data, newCount.data);
    }

    @Override
    public void onCollectItemClick(int position) {
        // In edit mode a tap toggles selection instead of opening a screen.
        if (isEnableEdit) {
            onChooseClick(position);
            return;
        }
        AllCollect allCollect = allCollectAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // itemType is the fragment's category; for courses the item's own type picks the screen,
        // and any other value opens nothing.
        if (allCollect.itemType == 2) {//问答详情
            bundle.putInt("id", allCollect.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (allCollect.itemType == 3) {//课程详情
            if (allCollect.type == 1 || allCollect.type == 2) {
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (allCollect.type == 3) {//系列课程
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (allCollect.type == 4) {//拼课
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (allCollect.itemType == 4) {//笔记
            bundle.putInt("id", allCollect.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (allCollect.itemType == 1) {//视频列表
            bundle.putInt("videoId", allCollect.id);
            bundle.putInt("type", 4);
            // Falls back to the logged-in user's id; the search text is passed only when the host
            // is the search screen.
            bundle.putInt("userId", userId != null ? userId : UserUtil.getUserId(context));
            if (getActivity() instanceof CollectSearchActivity) {
                bundle.putString("content", content);
            }
            App.launch(context, VideoListActivity.class, bundle);
        } else if (allCollect.itemType == 5) {//资料
            bundle.putInt("id", allCollect.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }


    @Override
    public void onCollectLongClick(int position) {
        // One popup is reused, but its listener is replaced on every long press, so confirming
        // deletes the item at the latest pressed position, read from the adapter at confirm time.
        if (deletePop == null) {
            deletePop = new DeleteWarnPop(context);
        }
        deletePop.setDeleteOnClickListener(() -> {
            AllCollect allCollect = allCollectAdapter.getData().get(position);
            int id = allCollect.id;
            presenter.deleteCollect(type, "" + id);
        });
        deletePop.showAtLocation(binding.llCollectContainer, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onChooseClick(int position) {
        AllCollect allCollect = allCollectAdapter.getData().get(position);
        // Flips the tapped item's flag and redraws only that row with the "edit" payload.
        allCollect.isSelect = !allCollectAdapter.getData().get(position).isSelect;
        allCollectAdapter.notifyItemChanged(position, "edit");
        // Select-all turns on only if every item is selected; one unselected item turns it off.
        boolean isChooseAll = true;
        for (int i = 0; i < allCollectAdapter.getData().size(); i++) {
            if (!allCollectAdapter.getData().get(i).isSelect) {
                isChooseAll = false;
                break;
            }
        }
        setChooseStatus(isChooseAll);
    }

    private void setChooseStatus(boolean isChooseAll) {
        this.chooseAll = isChooseAll;
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
    }

    /**
     * Flips select-all and applies it to every loaded item.
     */
    private void choose() {
        chooseAll = !chooseAll;
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
        chooseAll(chooseAll);
    }

    /**
     * Builds a comma-separated list of selected ids with a leading comma, which substring(1)
     * removes: selected ids 5 and 9 give ",5,9" and then "5,9". With nothing selected it shows a
     * toast instead.
     */
    private void delete() {
        List<AllCollect> collectList = allCollectAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        for (AllCollect allCollect : collectList) {
            if (allCollect.isSelect) {
                stringBuilder.append(",").append(allCollect.id);
            }
        }
        if (stringBuilder.toString().isEmpty()) {
            showToast("请至少选中一项");
        } else {
            String ids = stringBuilder.substring(1);
            if (deleteAllWarnPop == null) {
                deleteAllWarnPop = new DeleteWarnPop(context);
            }
            // The lambda captures the ids when the button is tapped, so selections changed while
            // the popup is open are not included.
            deleteAllWarnPop.setDeleteOnClickListener(() -> presenter.deleteCollect(type, ids));
            deleteAllWarnPop.showAtLocation(binding.llCollectContainer, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 是否编辑
     *
     * @param isEnable 是否启用
     */
    public void setEnableEdit(boolean isEnable) {
        // Showing sets the bar visible before animating it in; hiding starts the animation and
        // then sets the bar to GONE.
        if (isEnable) {
            binding.llCollectBottom.setVisibility(View.VISIBLE);
            binding.llCollectBottom.startAnimation(showAnim);
        } else {
            binding.llCollectBottom.startAnimation(hideAnim);
            binding.llCollectBottom.setVisibility(View.GONE);
        }
        // Each loaded item's edit flag follows the fragment's mode.
        isEnableEdit = isEnable;
        for (AllCollect i : allCollectAdapter.getData()) {
            i.isEnableEdit = isEnableEdit;
        }
        // Leaving edit mode clears select-all and every item's selection; entering only redraws
        // the rows.
        if (!isEnableEdit) {
            setChooseStatus(false);
            chooseAll(false);
        } else {
            allCollectAdapter.notifyItemRangeChanged(0, allCollectAdapter.getData().size(), "edit");
        }
    }

    /**
     * The older host's form of setEnableEdit; the page position is not needed.
     */
    public void setAdapterEditor(int position, boolean isEnable) {
        setEnableEdit(isEnable);
    }

    /**
     * 全选/取消全选
     */
    public void chooseAll(boolean isChooseAll) {
        // The copy is shallow, so setting isSelect changes the adapter's own item objects.
        List<AllCollect> data = new ArrayList<>(allCollectAdapter.getData());
        for (AllCollect i : data) {
            i.isSelect = isChooseAll;
        }
        allCollectAdapter.notifyItemRangeChanged(0, allCollectAdapter.getData().size(), "edit");
    }

    @Override
    public void getMyCollectSuccess(AllCollectBean allCollectBean) {
        // Records the page that arrived, which load-more uses, then stops both refresh and
        // load-more indicators.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        List<AllCollect> allCollectList = null;
        if (allCollectBean != null) {
            AllCollectBean.Count newCount = allCollectBean.count; // 获取新的count
            // Changed counts go to the host: through RxBus for MyCollectActivity, or setTabData
            // for the search screen.
            if (!areCountSame(count, newCount)) { // 检查count是否与新的count相同
                count = newCount; // 如果不同，更新count
                // 发送事件
                if (getActivity() instanceof MyCollectActivity) {
                    RxBus.getInstance().post(allCollectBean.count);
                } else if (getActivity() instanceof CollectSearchActivity) {
                    ((CollectSearchActivity) getActivity()).setTabData(allCollectBean.count);
                }
            }
            allCollectList = allCollectBean.list;
            // Items get the fragment's category as itemType before they are shown.
            setItemType(allCollectList);
            if (allCollectList != null) {
                // Page 1 replaces the list through the diff callback; later pages are appended.
                if (page == 1) {
                    setEditMode(allCollectList);
                    allCollectAdapter.setDiffNewData(allCollectList);
                } else {
                    setEditMode(allCollectList);
                    allCollectAdapter.addData(allCollectList);
                }
            } else {
                // A missing list shows the empty view only on page 1; on a later page the rows
                // already shown stay.
                if (page == 1) {
                    showViewEmpty();
                }
            }
        } else {
            showViewEmpty();
        }
        // A missing list or fewer than pageSize (10) items ends load-more, so a page of 7 items
        // stops further paging.
        if (allCollectList == null || allCollectList.size() < pageSize) {
            //没有更多信息
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void deleteCollectSuccess() {
        // autoRefresh runs the refresh listener, which reloads page 1; the single-item popup is
        // dismissed and the host gets the category as text.
        binding.refreshLayout.autoRefresh();
        if (deletePop != null) {
            deletePop.dismiss();
        }
        if (collectDeleteSuccess != null) {
            collectDeleteSuccess.deleteSuccess(String.valueOf(type));
        }
    }

    @Override
    public void onFollowSuccess(int position) {
        // Uses the author id stored at tap time, not the position, and marks every row by that
        // author as followed before redrawing the whole list.
        int userId = followUserId;
        // 遍历所有数据，找到所有userId匹配的项，并更新关注状态
        for (int i = 0; i < allCollectAdapter.getData().size(); i++) {
            if (allCollectAdapter.getData().get(i).userId == userId) {
                allCollectAdapter.getData().get(i).attentionStatus = 1;
            }
        }

        // 通知适配器数据已更改
        allCollectAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFollowClick(int position) {
        // Ignores positions out of range, and sends a request only for authors not yet followed
        // (attentionStatus 0).
        if (position != -1 && position < allCollectAdapter.getData().size()) {
            AllCollect allCollect = allCollectAdapter.getData().get(position);
            if (allCollect.attentionStatus == 0) {
                followUserId = allCollect.userId;
                presenter.onFollow(allCollect.userId, position);
            }
        }
    }

    @Override
    public void onAvatarClick(int position) {
        // The same range check as for follows, then opens the author's user center.
        if (position != -1 && position < allCollectAdapter.getData().size()) {
            AllCollect allCollect = allCollectAdapter.getData().get(position);
            UserCenterActivity.start(context, allCollect.userId);
        }
    }

    /**
     * Tells the host that a delete went through.
     */
    public interface CollectDeleteSuccess {
        /**
         * Receives the fragment's category code as a string.
         */
        void deleteSuccess(String type);
    }
}

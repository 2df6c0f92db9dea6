/*
 * Shows one category of the current user's works as a paged list, with pull-to-refresh, load-more,
 * an edit mode for multi-select deletion, and taps that open the matching detail screen. The
 * presenter is given the category and the search text. Its callbacks getMyWorksSuccess and
 * deleteWorksSuccess feed results back. The page field holds the requested page and loadedPage the
 * last page that arrived. When hosted in WorksSearchActivity, the search text is read from that
 * activity and checked again on resume, so a changed query reloads from page one. Category counts
 * are passed to the host only when they differ from the last ones seen.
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
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AllWorksAdapter;
import com.zenroza.biosphere.contract.mine.MyWorksContract;
import com.zenroza.biosphere.databinding.FragmentMyWorksBinding;
import com.zenroza.biosphere.diff.AllWorksDiffCallback;
import com.zenroza.biosphere.entity.AllWorks;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.presenter.mine.MyWorksPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.MyWorksActivity;
import com.zenroza.biosphere.view.mine.activity.WorksSearchActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyWorksFragment extends StatusFragment<MyWorksPresenter>
        implements MyWorksContract.View, AllWorksAdapter.OnItemClickListener {

    /**
     * Backing list handed to the adapter in init; the rest of the fragment reads rows through
     * allWorksAdapter.getData().
     */
    private final List<AllWorks> allWorksList = new ArrayList<>();
    private AllWorksAdapter allWorksAdapter;
    /** 分页的页数 */
    private int page = 1;
    /**
     * Only getMyWorksSuccess copies page into this, so a failed load-more leaves it unchanged.
     * Example: with loadedPage 2, load-more asks for page 3; if that fails, the next load-more
     * asks for page 3 again rather than 4.
     */
    private int loadedPage = 1;
    /** 每页个数 */
    private final int pageSize = 10;
    private FragmentMyWorksBinding binding;
    /**
     * Category code from the arguments. The value 5 turns off edit mode and deletion. It is also
     * stamped onto every loaded row as itemType, which onItemClick routes on.
     */
    private int type;

    /** 是否第一次进来 */
    private boolean isFirst = true;
    /** 统计数据 */
    private AllWorksBean.Count count = new AllWorksBean.Count();
    /** 单个删除弹窗 */
    private DeleteWarnPop deletePop;
    /** 全部删除弹窗 */
    private DeleteWarnPop deleteAllWarnPop;
    /** 全选状态 */
    private boolean chooseAll = false;
    /** 是否启动编辑项 */
    private boolean isEnableEdit = false;
    /** 搜索的内容 */
    private String content = "";
    /**
     * Slide animations for the bottom delete bar, loaded in init and used by setEnableEdit.
     */
    Animation hideAnim;
    Animation showAnim;

    /**
     * Resets to page one and passes the current search text to the presenter before asking it to
     * load. Unlike pull-to-refresh, this goes through setContent and getData rather than
     * getMyWorks.
     */
    public void refreshData() {
        page = 1;
        content = getContent();
        presenter.setContent(getContent());
        presenter.getData();
    }

    /**
     * Returns "" when the host is not the search activity or its text is null, so callers can
     * compare with equals without null checks.
     */
    private String getContent() {
        String s = "";
        if (getActivity() instanceof WorksSearchActivity) {
            String searchContent = ((WorksSearchActivity) getActivity()).getSearchContent();
            s = searchContent != null ? searchContent : "";
        }
        return s;
    }

    /**
     * The type is passed through the arguments because init throws when they are missing.
     */
    public static MyWorksFragment newInstance(int type) {
        MyWorksFragment fragment = new MyWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentMyWorksBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方式创建");
        }
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show);
        // Read before setType and before any load, since setItemType and click routing both depend
        // on it.
        type = getArguments().getInt("type");
        presenter.setType(type);

        allWorksAdapter = new AllWorksAdapter(allWorksList);
        // The diff callback lets setDiffNewData on page one rebind only the rows that changed.
        allWorksAdapter.setDiffCallback(new AllWorksDiffCallback());
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(allWorksAdapter);

        allWorksAdapter.setOnItemClickListener(this);

        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh requests page 1 directly with the current text, without going through
        // presenter.setContent.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            content = getContent();
            presenter.getMyWorks(null, type, getContent(), page, pageSize);
        });
        // Builds on loadedPage, not page, so the request follows the last page that actually
        // arrived.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            content = getContent();
            presenter.getMyWorks(null, type, getContent(), page, pageSize);
        });
        // The label and the icon both toggle select-all.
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
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    protected MyWorksPresenter initPresenter() {
        return new MyWorksPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onResume after the view is rebuilt then always reloads, since the new list
        // starts empty.
        isFirst = true;
    }

    /**
     * The first resume after view creation always loads. Later resumes reload page one only when
     * the host's search text differs from the text used last, e.g. "cat" stored and "dog" now.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            page = 1;
            content = getContent();
            presenter.setContent(getContent());
            presenter.getData();
            isFirst = false;
        } else {
            if (!content.equals(getContent())) {
                page = 1;
                content = getContent();
                presenter.setContent(getContent());
                presenter.getData();
            }
        }
    }

    /**
     * 我的作品列表
     */
    @Override
    public void getMyWorksSuccess(AllWorksBean data) {
        // Marks the requested page as loaded, so the next load-more continues from it.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        List<AllWorks> list = null;
        if (data != null) {
            AllWorksBean.Count newCount = data.count;
            // Passes counts to the host only when one of the six counters changed: through RxBus
            // for MyWorksActivity, or setTabData for the search screen.
            if (!areCountSame(count, newCount)) {
                count = newCount;
                if (getActivity() instanceof MyWorksActivity) {
                    RxBus.getInstance().post(data.count);
                } else if (getActivity() instanceof WorksSearchActivity) {
                    ((WorksSearchActivity) getActivity()).setTabData(data.count);
                }
            }
            list = data.list;
            setItemType(list);

            // A null list on page one shows the empty view; on a later page the rows already shown
            // stay.
            if (list == null) {
                if (page == 1) {
                    showViewEmpty();
                }
            } else {
                // Page one replaces the rows through the diff; later pages append. setEditMode
                // runs first so new rows match the current edit and select-all state.
                if (page == 1) {
                    setEditMode(list);
                    allWorksAdapter.setDiffNewData(list);
                } else {
                    setEditMode(list);
                    allWorksAdapter.addData(list);
                }
            }
        }
        // A short or missing page ends paging. Example: 7 rows with pageSize 10 sets no-more-data.
        if (list == null || list.size() < pageSize) {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Does nothing outside edit mode. Otherwise new rows take chooseAll as their selection, so
     * pages loaded after select-all arrive selected. delete() still only collects rows with
     * isActivity 0.
     */
    private void setEditMode(List<AllWorks> list) {
        if (!isEnableEdit) return;
        for (AllWorks allWorks : list) {
            allWorks.isEnableEdit = true;
            allWorks.isSelect = this.chooseAll;
        }
    }

    /**
     * 删除作品
     */
    @Override
    public void deleteWorksSuccess() {
        // autoRefresh fires the refresh listener, which reloads from page one, so the deleted rows
        // drop out.
        binding.refreshLayout.autoRefresh();
        if (deletePop != null) {
            deletePop.dismiss();
        }
    }

    private void setItemType(List<AllWorks> list) {
        if (list == null) return;
        for (AllWorks allWorks : list) {
            allWorks.itemType = type;
        }
    }

    /**
     * 比较两个Count数据是否相同
     */
    private boolean areCountSame(AllWorksBean.Count oldCount, AllWorksBean.Count newCount) {
        // Objects.equals lets null counters compare equal to null rather than throwing.
        return Objects.equals(oldCount.course, newCount.course) &&
                Objects.equals(oldCount.answer, newCount.answer) &&
                Objects.equals(oldCount.note, newCount.note) &&
                Objects.equals(oldCount.reply, newCount.reply) &&
                Objects.equals(oldCount.video, newCount.video) &&
                Objects.equals(oldCount.data, newCount.data);
    }

    /**
     * In edit mode, outside category 5, a tap toggles selection instead of navigating. Otherwise
     * it routes on itemType: 3 and 4 both open question detail, with 4 passing answerId. For 5,
     * sub-types 1 and 2, 3 and 4 pick the course screen, and other sub-types do nothing. Unmatched
     * item types do nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (isEnableEdit && type != 5) {
            onChooseClick(position);
            return;
        }
        AllWorks allWorks = allWorksAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        if (allWorks.itemType == 3) {
            bundle.putInt("id", allWorks.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (allWorks.itemType == 5) {
            if (allWorks.type == 1 || allWorks.type == 2) {
                bundle.putInt("courseId", allWorks.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (allWorks.type == 3) {
                bundle.putInt("courseId", allWorks.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (allWorks.type == 4) {
                bundle.putInt("courseId", allWorks.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (allWorks.itemType == 2) {
            bundle.putInt("id", allWorks.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (allWorks.itemType == 1) {
            bundle.putInt("videoId", allWorks.id);
            bundle.putInt("type", 3);
            bundle.putInt("userId", allWorks.userId);
            // Passes the text the list was last loaded with, only when hosted in the search
            // screen.
            if (getActivity() instanceof WorksSearchActivity) {
                bundle.putString("content", content);
            }
            App.launch(context, VideoListActivity.class, bundle);
        } else if (allWorks.itemType == 4) {
            bundle.putInt("id", allWorks.answerId);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }else if (allWorks.itemType == 6) {
            bundle.putInt("id", allWorks.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // Long-press is ignored for category 5 and for rows with isActivity 1.
        if (type == 5) return;// 该类型不支持删除
        AllWorks allWorks = allWorksAdapter.getData().get(position);
        if (allWorks.isActivity == 1) return;  // isActivity 为 1 的作品不可删除
        if (deletePop == null) {
            deletePop = new DeleteWarnPop(context);
        }
        // The listener is set again on each press so the shared popup deletes the row last
        // pressed. The id goes to the presenter as a string, the same form delete() uses for
        // several ids.
        deletePop.setDeleteOnClickListener(() -> {
            int id = allWorks.id;
            presenter.deleteWorks(type, "" + id);
        });
        deletePop.showAtLocation(binding.llWorksContainer, Gravity.CENTER, 0, 0);
    }

    /**
     * 选中项
     */
    @Override
    public void onChooseClick(int position) {
        // Rows with isActivity 1 cannot be toggled. After a toggle, every row is scanned, and the
        // select-all icon shows selected only if all rows are selected.
        AllWorks allWorks = allWorksAdapter.getData().get(position);
        if (allWorks.isActivity == 1) return;// isActivity 为 1 的作品不可选中
        allWorks.isSelect = !allWorks.isSelect;
        allWorksAdapter.notifyItemChanged(position, "edit");

        boolean isAllSelect = true;
        for (int i = 0; i < allWorksAdapter.getData().size(); i++) {
            if (!allWorksAdapter.getData().get(i).isSelect) {
                isAllSelect = false;
                break;
            }
        }
        setChooseStatus(isAllSelect);
    }

    /**
     * Updates only the flag and icon. choose() also applies the new state to the rows.
     */
    private void setChooseStatus(boolean isChooseAll) {
        this.chooseAll = isChooseAll;
        if (isChooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
    }

    /**
     * 切换全选状态
     */
    private void choose() {
        // Flips select-all, updates the icon, then applies the state to every selectable row.
        this.chooseAll = !this.chooseAll;
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test);
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no);
        }
        chooseAll(chooseAll);
    }

    /**
     * 删除选中项
     */
    private void delete() {
        // Collects selected rows with isActivity 0 as comma-joined ids. Example: ids 12 and 40
        // build ",12,40", and substring(1) gives "12,40". With nothing collected, a toast is shown
        // and no popup opens.
        List<AllWorks> list = allWorksAdapter.getData();
        StringBuilder ids = new StringBuilder();
        for (AllWorks allWorks : list) {
            if (allWorks.isSelect && allWorks.isActivity == 0) {
                ids.append(",").append(allWorks.id);
            }
        }
        if (ids.toString().isEmpty()) {
            showToast("请至少选中一项");
            return;
        }

        String id = ids.substring(1);
        if (deleteAllWarnPop == null) {
            deleteAllWarnPop = new DeleteWarnPop(context);
        }
        // The lambda captures the id string built now, so the confirm deletes what was selected
        // when the popup opened.
        deleteAllWarnPop.setDeleteOnClickListener(() -> presenter.deleteWorks(type, id));
        deleteAllWarnPop.showAtLocation(binding.llWorksContainer, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置编辑模式
     */
    public void setEnableEdit(boolean isEnableEdit) {
        // For category 5 the bar stays hidden, but the rows still receive the edit flag below.
        if (type != 5) {
            if (isEnableEdit) {
                binding.llWorksBottom.setVisibility(View.VISIBLE);
                binding.llWorksBottom.startAnimation(showAnim);
            } else {
                // The hide animation is started before the bar is set to GONE.
                binding.llWorksBottom.startAnimation(hideAnim);
                binding.llWorksBottom.setVisibility(View.GONE);
            }
        } else {
            binding.llWorksBottom.setVisibility(View.GONE);
        }
        this.isEnableEdit = isEnableEdit;
        for (AllWorks allWorks : allWorksAdapter.getData()) {
            allWorks.isEnableEdit = isEnableEdit;
        }

        // Leaving edit mode clears the select-all icon and every selectable row. Entering rebinds
        // all rows with the "edit" payload.
        if (!isEnableEdit) {
            setChooseStatus(false);
            chooseAll(false);
        } else {
            allWorksAdapter.notifyItemRangeChanged(0, allWorksAdapter.getData().size(), "edit");
        }
    }

    /**
     * 选中或者是取消全部
     */
    public void chooseAll(boolean isAll) {
        // Walks a copy of the rows; rows with isActivity 1 keep their current selection.
        for (AllWorks allWorks : new ArrayList<>(allWorksAdapter.getData())) {
            if (allWorks.isActivity == 1) continue;
            allWorks.isSelect = isAll;
        }
        allWorksAdapter.notifyItemRangeChanged(0, allWorksAdapter.getData().size(), "edit");
    }

}

/*
 * Full-width category picker that lays out CategoryBean items in a three-column grid. The list is
 * set through the constructor or setCateBeans. Tapping an item moves the single selection mark to
 * it and refreshes only the affected rows, then reports the item to the listener and closes.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.zenroza.biosphere.adapter.test.CateLevelAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.databinding.PopCommonTypeBinding;

import java.util.List;

public class CateLevelPop extends BasePopup implements CateLevelAdapter.OnItemClickListener {

    private PopCommonTypeBinding binding;
    /**
     * 列表分类
     */
    private List<CategoryBean> cateBeans;
    private CateLevelAdapter levelAdapter;

    /**
     * Must be set before a tap for the choice to be reported; without it a tap updates the
     * selection but shows a prompt toast and keeps the popup open.
     */
    private CommonTypePopClickListener listener;


    public void setListener(CommonTypePopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Before initMyView has built the adapter, only the field is stored and the adapter picks it
     * up later; afterwards the adapter's data is replaced directly.
     */
    public void setCateBeans(List<CategoryBean> cateBeans) {
        this.cateBeans = cateBeans;
        if (levelAdapter != null) {
            levelAdapter.setNewInstance(cateBeans);
        }
    }

    /**
     * The list is stored only after super returns, because bindView and initData run inside the
     * super constructor; initMyView then needs both the binding and the list.
     */
    public CateLevelPop(Activity activity, List<CategoryBean> cateBeans) {
        super(activity, 1);
        this.cateBeans = cateBeans;
        initMyView();
    }

    private void initMyView() {
        levelAdapter = new CateLevelAdapter(cateBeans);
        levelAdapter.setOnItemClickListener(this);
        binding.rvType.setHasFixedSize(true);
        binding.rvType.setFocusable(false);
        binding.rvType.setNestedScrollingEnabled(false);
        binding.rvType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.rvType.setAdapter(levelAdapter);
    }

    @Override
    protected void bindView() {
        binding = PopCommonTypeBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void onItemClick(int position) {
        // Index of the row whose selection was cleared, or -1 when none other was selected.
        // Example: row 2 selected and row 4 tapped gives cutPosition 2, so rows 4 and 2 are
        // refreshed; tapping the already-selected row leaves it at -1.
        int cutPosition = -1;
        for (int i = 0; i < levelAdapter.getData().size(); i++) {
            if (i == position) {
                levelAdapter.getData().get(i).setSelect(true);
            } else {
                if (levelAdapter.getData().get(i).isSelect()) {
                    levelAdapter.getData().get(i).setSelect(false);
                    cutPosition = i;
                }
            }
        }
        //只更新修改项
        levelAdapter.notifyItemChanged(position);
        if (cutPosition != -1) {
            levelAdapter.notifyItemChanged(cutPosition);
        }

        // A negative position or a missing listener goes to the toast branch, and the popup stays
        // open.
        if (listener != null && position >= 0) {
            listener.cateItemClickListener(levelAdapter.getData().get(position), position);
            dismiss();
        } else {
            ToastUtils.show("请选择分类");
        }
    }

    public interface CommonTypePopClickListener {
        void cateItemClickListener(CategoryBean cateBean, int position);
    }

}

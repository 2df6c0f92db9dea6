/*
 * Popup window listing test sub-types in a three-column grid where only one can be selected.
 * Choosing an entry clears isSelect on every item, marks the chosen one, redraws the grid and
 * reports its id and name. On construction, the entry whose id equals the given id is preselected.
 * No listener can be set yet at that point, so the preselection is not reported. Tapping the
 * bottom view closes the popup.
 */
package com.zenroza.biosphere.pop.test;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.biosphere.adapter.common.GridTypeAdapter;
import com.zenroza.biosphere.bean.test.GroupTypeTestBean;
import com.zenroza.biosphere.databinding.PopTestCateBinding;
import com.zenroza.biosphere.pop.BasePopup;

import java.util.List;

public class TestCatePop extends BasePopup {
    private TestCatePop.OnCateClickListener listener;
    private PopTestCateBinding binding;
    private GridTypeAdapter gridTypeAdapter;
    private final List<GroupTypeTestBean.SubType> types;

    /**
     * Id to preselect; if no entry has this id, nothing starts selected.
     */
    private int currentId;

    public void setListener(TestCatePop.OnCateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindView() {
        binding = PopTestCateBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public TestCatePop(Activity activity, List<GroupTypeTestBean.SubType> types, int id) {
        super(activity, 1);
        this.types = types;
        currentId = id;
        myInitView();
    }

    public void myInitView() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 3));
        gridTypeAdapter = new GridTypeAdapter(types);
        gridTypeAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // All flags are cleared first so that exactly one item stays marked after the tap.
            for (int i = 0; i < gridTypeAdapter.getData().size(); i++) {
                gridTypeAdapter.getData().get(i).isSelect = false;
            }
            GroupTypeTestBean.SubType type = gridTypeAdapter.getData().get(position);
            type.isSelect = true;
            // A full refresh is needed because the previous selection may be anywhere in the list.
            gridTypeAdapter.notifyDataSetChanged();
            if (listener != null){
                listener.onTypeClick(type.id, type.name);
            }
        }));
        binding.recyclerview.setAdapter(gridTypeAdapter);
        DividerBuilder divide = new DividerBuilder(mActivity);
        divide.color(0)
                .size(9, TypedValue.COMPLEX_UNIT_DIP).build().addTo(binding.recyclerview);

        int index = -1;
        // Finds the first entry with a matching id: with ids [4, 7, 9] and a currentId of 7, index
        // becomes 1.
        for (int i = 0; i < gridTypeAdapter.getData().size(); i++) {
            if (gridTypeAdapter.getData().get(i).id == currentId) {
                index = i;
                break;
            }
        }
        // select repeats the click handling, but the listener is still null here, so only the
        // highlight changes.
        if (index != -1)
            select(index);
        binding.viewBottom.setOnClickListener((view -> {
            dismiss();
        }));
    }

    /**
     * Same steps as an item click; nIndex must be a valid position in the adapter's data.
     */
    private void select(int nIndex){
        for (int i = 0; i < gridTypeAdapter.getData().size(); i++) {
            gridTypeAdapter.getData().get(i).isSelect = false;
        }
        GroupTypeTestBean.SubType type = gridTypeAdapter.getData().get(nIndex);
        type.isSelect = true;
        gridTypeAdapter.notifyDataSetChanged();
        if (listener != null){
            listener.onTypeClick(type.id, type.name);
        }
    }

    public interface OnCateClickListener {
        void onTypeClick(int id, String name);
    }
}

/*
 * Animated list popup that lets the user pick one qualification category from a list given at
 * construction. The constructor stores the list, fills an AuthCateAdapter shown in a vertical
 * RecyclerView and sets the animation. A row tap closes the popup and hands the chosen bean to the
 * listener.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.mine.AuthCateAdapter;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;
import com.zenroza.biosphere.databinding.PopSelectJopCateBinding;

import java.util.List;

public class SelectAuthCatePop extends BasePopup{
    private PopSelectJopCateBinding binding;
    private AuthCateAdapter authCateAdapter;
    private SelectAuthCateListener listener;
    /**
     * Its order is the row order, so a tapped position maps straight to getItem(position).
     */
    private final List<QualifyLabelBean> cateList;

    public SelectAuthCatePop(Activity mActivity, List<QualifyLabelBean> cateList) {
        super(mActivity, 1);
        this.cateList = cateList;
        initMyView();
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    private void initMyView() {
        authCateAdapter = new AuthCateAdapter();
        authCateAdapter.setList(cateList);
        binding.rvAuthCate.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvAuthCate.setAdapter(authCateAdapter);
        // dismiss runs before the callback. listener has no null check, so setListener must be
        // called before the list can be tapped.
        authCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            listener.selectAuthCate(authCateAdapter.getItem(position));
        });
    }

    @Override
    protected void bindView() {
        binding = PopSelectJopCateBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public void setListener(SelectAuthCateListener listener) {
        this.listener = listener;
    }

    public interface SelectAuthCateListener {
        void selectAuthCate(QualifyLabelBean bean);
    }
}

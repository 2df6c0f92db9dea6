/*
 * Circle choices arrive through setCate from the two page fragments, and what follows depends on
 * needDataCate, which initView reads from the intent. Without it the circle is returned at once.
 * With it the circle is kept in cateId and cateName, and the data-category picker is launched; its
 * answer is merged with them in dataCateLauncher's callback. setCate relies on initView having run
 * first, and when the circle is fixed initView calls setCate itself, so the picker opens straight
 * away.
 */
package com.zenroza.biosphere.view.socialcircle.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.ActivityChooseSocialCircleBinding;
import com.zenroza.biosphere.presenter.docs.SelectDataCateActivity;
import com.zenroza.biosphere.view.socialcircle.fragment.SelectMySocialCircleFragment;
import com.zenroza.biosphere.view.socialcircle.fragment.SelectSocialCircleSquareFragment;

/**
 * 选择社圈
 * Picks the circle a work is published in, from the square (page 0) or the user's own circles
 * (page 1); the pages report the choice through setCate. The result holds "id" and "name".
 * With "need_data_cate" (documents) the data category is picked next in SelectDataCateActivity,
 * and the result holds "cate_id", "cate_name", "data_cate_id" and "data_cate_name"; with
 * "can_change_cate" false the circle passed in as "cate_id" and "name" is kept and only the data
 * category is picked.
 */
public class SelectSocialCircleActivity extends BasicsActivity {

    /**
     * Tab titles, one per pager page; the adapter's count and the TabLayoutMediator both index
     * this array, and createFragment gives every position past 0 the own-circles page.
     */
    private static final String[] TABS = {"圈子广场", "我的圈子"};

    private ActivityChooseSocialCircleBinding binding;
    private boolean needDataCate;
    /**
     * -1 until a circle is chosen; read only when the data-category picker answers, by which time
     * setCate has set it.
     */
    private int cateId = -1;
    private String cateName;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the Activity Result API requires; it is the only way into the data-category step.
     */
    private final ActivityResultLauncher<Intent> dataCateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // A cancelled or empty answer, with the circle still changeable, leaves the user
                // on the circle pages to choose again.
                if (result.getResultCode() == RESULT_OK && data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("cate_id", cateId);
                    intent.putExtra("cate_name", cateName);
                    // The picker answers with camelCase extras, which are renamed here; -1 is the
                    // default when dataCateId is absent.
                    intent.putExtra("data_cate_id", data.getIntExtra("dataCateId", -1));
                    intent.putExtra("data_cate_name", data.getStringExtra("dataCateName"));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!getIntent().getBooleanExtra("can_change_cate", true)) {
                    // Only the data category was to be picked here, so backing out of it ends this
                    // screen too.
                    finish();
                }
            });

    @Override
    protected void bindView() {
        binding = ActivityChooseSocialCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        needDataCate = getIntent().getBooleanExtra("need_data_cate", false);
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(TABS[position])).attach();
        binding.ivBack.setOnClickListener(v -> finish());
        // With the circle fixed, the passed-in circle is used as the choice; both booleans default
        // so that nothing is skipped when the extras are absent.
        if (needDataCate && !getIntent().getBooleanExtra("can_change_cate", true)) {
            setCate(getIntent().getIntExtra("cate_id", -1), getIntent().getStringExtra("name"));
        }
    }

    /**
     * The chosen circle, from either page.
     */
    public void setCate(int id, String name) {
        cateId = id;
        cateName = name;
        if (needDataCate) {
            dataCateLauncher.launch(new Intent(context, SelectDataCateActivity.class));
            return;
        }
        // Plain circle pick: the result carries only id and name, and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {
        ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return SelectSocialCircleSquareFragment.newInstance();
            }
            return SelectMySocialCircleFragment.newInstance();
        }

        @Override
        public int getItemCount() {
            return TABS.length;
        }
    }
}

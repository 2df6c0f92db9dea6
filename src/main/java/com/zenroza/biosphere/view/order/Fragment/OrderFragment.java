/*
 * Hosts a search box above three tabs of order lists; each tab is an OrderItemFragment created
 * with status "1", "2" or "3" and shown in a ViewPager. The tab strip and the pager are kept in
 * step by one listener in each direction. A search sent from the keyboard, or a cleared search,
 * goes through setSearchFragment. There the page on screen reloads with the text, while the other
 * two only store it as the title for their next request. refreshData asks all three pages to
 * reload.
 */
package com.zenroza.biosphere.view.order.Fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.contract.CurrencyContract;
import com.zenroza.biosphere.utils.SoftKeyUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint on resource IDs is suppressed because onViewClicked switches on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class OrderFragment extends BasicsMVPFragment<CurrencyContract.Presenter> implements CurrencyContract.View {


    @BindView(R.id.view_status)
    View statusView;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_order_cannel)
    TextView tvOrderCannel;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.tablayout_order)
    CommonTabLayout tabLayoutOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * Titles are in the same order as the fragments list, so index i names the same page in the
     * tab strip, the pager and setSearchFragment (0, 1, 2).
     */
    private List<String> tabs;
    /**
     * The three pages are kept as fields so setSearchFragment and refreshData can reach each one
     * directly, not through the adapter.
     */
    private OrderItemFragment orderNothingFragment;
    private OrderItemFragment orderingFragment;
    private OrderItemFragment orderEndFragment;


    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order;
    }



    @Override
    protected CurrencyContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void init() {
        tabs = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabs.add("未完成");
        tabs.add("进行中");
        tabs.add("已完成");
        // Each status string is stored in the page's arguments and read back in
        // OrderItemFragment.init, which hands it to the presenter and sends it with every list
        // request.
        orderNothingFragment = OrderItemFragment.newInstance("1");
        orderingFragment = OrderItemFragment.newInstance("2");
        orderEndFragment = OrderItemFragment.newInstance("3");
        fragments.add(orderNothingFragment);
        fragments.add(orderingFragment);
        fragments.add(orderEndFragment);
        for (int i = 0; i < tabs.size(); i++) {
            // The loop counter is copied to a per-iteration local so each anonymous tab entry
            // keeps its own title index.
            int index = i;
            CustomTabEntity tabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabs.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            tabEntities.add(tabEntity);
        }
        TabViewpagerAdapter adapter = new TabViewpagerAdapter(getChildFragmentManager(), context, fragments, tabs);
        vpOrder.setAdapter(adapter);
        tabLayoutOrder.setTabData(tabEntities);
        // The limit equals the tab count (3), so every page stays built once created. That keeps
        // each page's refresh layout bound when it is reached from setSearchFragment or
        // refreshData.
        vpOrder.setOffscreenPageLimit(tabs.size());
        // Tab taps move the pager, and the page listener below moves the tab on swipes, so either
        // control updates the other.
        tabLayoutOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayoutOrder.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpOrder.setCurrentItem(0);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action is reported as handled only for a non-empty search. Empty text shows
                // a toast and returns false, and any other action ID also returns false.
                boolean bl = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtils.show(context, "搜索内容不能为空");
                        bl = false;
                    } else {
                        // The keyboard is hidden before the current page reloads with the search
                        // text.
                        SoftKeyUtils.hideKeyboard(edtSearch);
                        setSearchFragment(search);
                        bl = true;
                    }
                }
                return bl;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box by hand clears the search on every page, the same as the clear
                // icon. Non-empty text only shows the clear icon; a search runs only on the
                // keyboard's search action.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                    setSearchFragment("");
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only the page on screen reloads; the others just store the text for their next refresh.
     * Example: on page 1 with "abc", orderingFragment reloads with "abc", while the other two keep
     * "abc" as their title without reloading. Other page indices change nothing.
     */
    private void setSearchFragment(String search) {
        if (vpOrder.getCurrentItem() == 0) {
            orderNothingFragment.setSearchData(search);
            orderingFragment.setTitle(search);
            orderEndFragment.setTitle(search);
        } else if (vpOrder.getCurrentItem() == 1) {
            orderingFragment.setSearchData(search);
            orderNothingFragment.setTitle(search);
            orderEndFragment.setTitle(search);
        } else if (vpOrder.getCurrentItem() == 2) {
            orderEndFragment.setSearchData(search);
            orderNothingFragment.setTitle(search);
            orderingFragment.setTitle(search);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the status bar placeholder view and the dark status bar font are
        // applied again whenever this screen returns.
        ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text also fires afterTextChanged above, which hides the clear icon.
                edtSearch.setText("");
                setSearchFragment("");
                break;
            default:
                break;
        }
    }

    /**
     * Each page reloads only if its view is bound and the user is logged in (see
     * OrderItemFragment.refreshData).
     */
    public void refreshData() {
        orderNothingFragment.refreshData();
        orderingFragment.refreshData();
        orderEndFragment.refreshData();
    }
}

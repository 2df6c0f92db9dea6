/*
 * Lets the user pick interest categories from a two-column grid and submit them. Loading starts in
 * onCreate through the presenter. getCateSuccess then wraps each category in a selectable item,
 * preselecting those whose id appears in the default list, and tapping an item toggles its
 * selection. Confirming needs at least three items selected; it joins their ids into a comma
 * string, stores that locally and sends it through the presenter. changeInterestSuccess then
 * closes the screen with result 1003, the same code the skip button returns.
 */
package com.zenroza.biosphere.view.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.SPUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.mine.ChangeLikeAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.mine.ChangeLikeBean;
import com.zenroza.biosphere.contract.mine.ChangeLikeContract;
import com.zenroza.biosphere.presenter.mine.ChangeLikePresenter;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @ClassName ChooseLikeActivity
 *
 * 选择兴趣
 */
public class ChooseLikeActivity extends BasicsMVPActivity<ChangeLikePresenter> implements ChangeLikeContract.View {
    @BindView(R.id.rlv_change_like)
    RecyclerView rlvChangeLike;
    @BindView(R.id.llyt_choose_like)
    LinearLayout llytChooseLike;
    @BindView(R.id.tv_sure_login)
    TextView tvSureLogin;
    @BindView(R.id.tv_like_user)
    TextView tvLikeUser;
    @BindView(R.id.tv_like_privacy)
    TextView tvLikePrivacy;
    @BindView(R.id.iv_choose_like_logo)
    ImageView ivchooselikelogo;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private ChangeLikeAdapter changeLikeAdapter;
    /**
     * Backing list shared with changeLikeAdapter. It is created in initView and filled by
     * getCateSuccess, so initView must run before the categories arrive.
     */
    private List<ChangeLikeBean> likes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the category list; the reply comes back through getCateSuccess.
        presenter.getCourseCate();
    }

    @Override
    public void initView() {
        // onResume turns off system-window fitting, so content draws under the status bar. The
        // skip button and logo are pushed down by the bar's height; for example, a 24px top margin
        // with a 72px status bar becomes 96px.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        RelativeLayout.LayoutParams tvSkipLayoutParams = (RelativeLayout.LayoutParams) tvSkip.getLayoutParams();
        tvSkipLayoutParams.topMargin += statusBarHeight;
        tvSkip.setLayoutParams(tvSkipLayoutParams);
        RelativeLayout.LayoutParams ivChooseLikeLogoLayoutParams = (RelativeLayout.LayoutParams) ivchooselikelogo.getLayoutParams();
        ivChooseLikeLogoLayoutParams.topMargin += statusBarHeight;
        ivchooselikelogo.setLayoutParams(ivChooseLikeLogoLayoutParams);
        likes = new ArrayList<>();
        changeLikeAdapter = new ChangeLikeAdapter(likes);
        // Two items per row.
        rlvChangeLike.setLayoutManager(new GridLayoutManager(this, 2));
        rlvChangeLike.setHasFixedSize(true);
        rlvChangeLike.setAdapter(changeLikeAdapter);
        // Toggles only the tapped item's flag and redraws just that position. The three-item
        // minimum is checked later, at submit time.
        changeLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChangeLikeBean changeLikeBean = changeLikeAdapter.getData().get(position);
            changeLikeBean.setSelected(!changeLikeBean.isSelected());
            changeLikeAdapter.notifyItemChanged(position);
        });
    }

    @OnClick({R.id.tv_sure_login, R.id.tv_like_user, R.id.tv_like_privacy, R.id.tv_skip})
    public void onViewClicked(View view) {
        // Only skip and confirm have a case here.
        switch (view.getId()) {
            case R.id.tv_skip:
                // Skip returns 1003 without storing or sending any interests.
                setResult(1003);
                finish();
                break;
            case R.id.tv_sure_login:
                toLogin();
                break;
        }
    }

    private void toLogin() {
        // Blocks submission with a toast when fewer than three items are selected.
        if (changeLikeAdapter.getSelectedLikesNum() < 3) {
            ToastUtils.show(context, "请至少选择三个");
            return;
        }
        StringBuilder userDateSting = new StringBuilder();
        List<Integer> userCate = new ArrayList<>();
        // Collects the selected category ids in grid order.
        for (int i = 0; i < changeLikeAdapter.getData().size(); i++) {
            if (changeLikeAdapter.getData().get(i).isSelected()) {
                userCate.add(changeLikeAdapter.getData().get(i).getCourseCategoryBean().getId());
            }
        }
        // Joins the ids with commas and no trailing separator: ids 4, 7 and 9 give "4,7,9".
        for (int i = 0; i < userCate.size(); i++) {
            if (i == userCate.size() - 1) {
                userDateSting.append(userCate.get(i));
            }else {
                userDateSting.append(userCate.get(i)).append(",");
            }
        }
        // The string is saved under USER_CATE before the request is sent, so the local copy is
        // written whether or not the request succeeds.
        SPUtils.getInstance().put(context, "USER_CATE", userDateSting.toString());
        presenter.changeInterest(userDateSting.toString());
    }

    @Override
    protected ChangeLikePresenter initPresenter() {
        return new ChangeLikePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_like;
    }

    public void sendLoginCodeSuccess() {

    }

    public void loginSuccess() {

    }

    public void checkCodeSuccess() {

    }

    public void loginByThirdPartySuccess(UserInfoBean userInfoBean) {

    }

    public void getAgreementSuccess(String content) {

    }

    @Override
    public void getCateSuccess(List<CategoryBean> list, List<String> defaultList) {
        // Default ids are held as strings, so each category id is compared via String.valueOf; a
        // null default list preselects nothing. For example, defaults ["3","8"] preselect only the
        // categories with ids 3 and 8.
        Set<String> hashSet = defaultList != null ? new HashSet<>(defaultList) : new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            if (hashSet.contains(String.valueOf(list.get(i).getId()))) {
                ChangeLikeBean changeLikeBean = new ChangeLikeBean(true);
                changeLikeBean.setCourseCategoryBean(list.get(i));
                likes.add(changeLikeBean);
            } else {
                ChangeLikeBean changeLikeBean = new ChangeLikeBean(false);
                changeLikeBean.setCourseCategoryBean(list.get(i));
                likes.add(changeLikeBean);
            }
        }
        // The adapter receives the same list object that likes refers to, so later toggles and
        // reads all go through one list.
        changeLikeAdapter.setNewInstance(likes);
        rlvChangeLike.setAdapter(changeLikeAdapter);
    }

    @Override
    public void changeInterestSuccess() {
        // Uses the same result code as skip.
        setResult(1003);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, disabling navigation-bar handling and system-window fitting; this
        // is why initView offsets views by the status-bar height.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .init();
    }
}

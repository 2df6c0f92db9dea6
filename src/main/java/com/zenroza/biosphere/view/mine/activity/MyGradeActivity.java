/*
 * Shows a user's grade: answer count, score, accuracy, the level rules text and a ten-rung level
 * ladder. It shows either the current user or, with the isOther flag, another user whose id comes
 * in the intent. onCreate sizes the status-bar spacer, sets the title, gives the id to the
 * presenter and starts the fetch, and the results return through the three success callbacks.
 * getLevelListSuccess only stores the thresholds that getMyGradeSuccess then reads to fill the
 * ladder, so those thresholds must be in place before the grade arrives.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.GradeAdapter;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.bean.test.GradeBean;
import com.zenroza.biosphere.contract.test.MyGradeContract;
import com.zenroza.biosphere.databinding.ActivityMyGradeBinding;
import com.zenroza.biosphere.presenter.test.MyGradePresenter;
import com.zenroza.biosphere.utils.HtmlCompat;
import com.zenroza.commoncore.utils.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGradeActivity extends StatusActivity<MyGradePresenter> implements MyGradeContract.View {
    ActivityMyGradeBinding binding;
    private GradeAdapter gradeAdapter;
    private Integer userId = null;
    List<WeLevelBean> levelBeans;

    @Override
    protected void bindView() {
        binding = ActivityMyGradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spacer view takes the status bar's height, which is changed in place on its existing
        // layout params.
        ViewGroup.LayoutParams ll = binding.statusBarView.getLayoutParams();
        ll.height = StatusBarUtils.getStatusBarHeight(this);
        // A launch without the "isOther" extra, such as start(), which sends no extras, shows the
        // own-grade view.
        if(getIntent().getBooleanExtra("isOther", false)){
            // userId stays null for the own-grade view, and the presenter receives that null.
            // PersonHomeActivity, its caller, puts the id as a String.
            userId = Integer.valueOf(getIntent().getExtras().getString("userId"));
            binding.tvTitle.setText("Ta的等级");
        }else {
            binding.tvTitle.setText("我的等级");
        }
        // The id is set before getData so it is in place when the fetch starts.
        presenter.setUserId(userId);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    @Override
    public void initView() {
        gradeAdapter = new GradeAdapter();
        // Ten columns, so the ten rungs sit in one row.
        binding.rvGrade.setLayoutManager(new GridLayoutManager(context, 10));
        binding.rvGrade.setAdapter(gradeAdapter);
        // Ten blank rungs show the ladder before any data arrives, and getMyGradeSuccess replaces
        // them.
        List<GradeBean> gradeBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GradeBean gradeBean = new GradeBean();
            gradeBeanList.add(gradeBean);
        }
        gradeAdapter.setNewInstance(gradeBeanList);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected MyGradePresenter initPresenter() {
        return new MyGradePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_grade;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyGradeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getLevelRuleSuccess(String content) {
        binding.tvContent.setText(HtmlCompat.fromHtml(content));
    }

    @Override
    public void getMyGradeSuccess(WeMyGrade weMyGrade) {
        try {
            binding.tvAnswerNum.setText(String.valueOf(weMyGrade.getAnswerSum()));
            binding.tvScore.setText(String.valueOf(weMyGrade.getScore()));
            binding.tvRight.setText(String.valueOf(weMyGrade.getAccuracy()));
            // The score arrives as text; a non-numeric value makes parseInt throw, and the catch
            // leaves the ladder as it was.
            int score = Integer.parseInt(weMyGrade.getScore());
            // A score below the first upgrade score keeps levelId at 0, so every rung is empty; a
            // score that reaches every threshold leaves missingScore at 0.
            int levelId = 0;
            int missingScore = 0;
            // levelBeans must already be set by getLevelListSuccess, otherwise this throws and
            // nothing is shown. levelId becomes the id of the last level whose upgrade score is
            // reached, and missingScore the points still missing for the next one; e.g. score 150
            // against upgrade scores 100, 200 gives missingScore = 50.
            for (int i = 0; i < levelBeans.size(); i++) {
                if (score < levelBeans.get(i).getUpgradeScore()) {
                    missingScore = levelBeans.get(i).getUpgradeScore() - score;
                    break;
                }
                levelId = levelBeans.get(i).getLevelid();
            }

            // Index i is the rung for level id i + 1 and carries a fixed name.
            List<GradeBean> gradeBeanList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                GradeBean gradeBean = new GradeBean();
                if (i == 0) {
                    gradeBean.setContent("童生");
                } else if (i == 1) {
                    gradeBean.setContent("秀才");
                } else if (i == 2) {
                    gradeBean.setContent("举人");
                } else if (i == 3) {
                    gradeBean.setContent("解元");
                } else if (i == 4) {
                    gradeBean.setContent("贡生");
                } else if (i == 5) {
                    gradeBean.setContent("会元");
                } else if (i == 6) {
                    gradeBean.setContent("进士");
                } else if (i == 7) {
                    gradeBean.setContent("探花");
                } else if (i == 8) {
                    gradeBean.setContent("榜眼");
                } else {
                    gradeBean.setContent("状元");
                }
                // The current rung's progress is score * 100 / (score + missingScore), so score
                // 150 with 50 missing gives 15000 / 200 = 75. At the top level missingScore is 0,
                // so a positive score gives 100, while a zero sum throws and the catch skips the
                // update.
                if (levelId == i + 1) {
                    int nonNegativeScore = score > 0 ? score : 0;
                    gradeBean.setLevel(true);
                    gradeBean.setProgress(nonNegativeScore * 100 / (score + missingScore));
                } else if (levelId > i + 1) {
                    gradeBean.setProgress(100);
                    gradeBean.setLevel(true);
                } else if (levelId < i + 1) {
                    gradeBean.setLevel(false);
                    gradeBean.setProgress(0);
                }

                gradeBeanList.add(gradeBean);
            }
            gradeAdapter.setNewInstance(gradeBeanList);
        } catch (Exception e) {

        }

    }

    @Override
    public void getLevelListSuccess(List<WeLevelBean> weLevelBeans) {
        // Only stores the list; the ladder is rebuilt on the next getMyGradeSuccess, not here.
        levelBeans = weLevelBeans;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume, leaving the navigation bar alone and adding no system-window
        // padding; the spacer sized in onCreate keeps content below the status bar.
        ImmersionBar.with(this).navigationBarEnable(false).fitsSystemWindows(false).init();
    }
}

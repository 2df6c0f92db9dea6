/*
 * Seven-day check-in dialog (type 4). initData first clears all seven day views; setSignInfo then
 * fills each day's label and value from the server data and marks checked days. Only the current
 * day animates its check mark, after a delay; earlier days are marked at once.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.user.UserSignBean;
import com.zenroza.biosphere.databinding.PopCheckinBinding;

import java.util.List;

public class CheckInPop extends BasePopup {
    private PopCheckinBinding binding;

    public CheckInPop(Activity activity) {
        super(activity, 4);
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    @Override
    protected void bindView() {
        binding = PopCheckinBinding.inflate(mActivity.getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // Every day starts unchecked, so a day appears checked only after setSignInfo marks it.
        binding.dayOne.initCheckStatus(false);
        binding.dayTwo.initCheckStatus(false);
        binding.dayThree.initCheckStatus(false);
        binding.dayFour.initCheckStatus(false);
        binding.dayFive.initCheckStatus(false);
        binding.daySix.initCheckStatus(false);
        binding.daySeven.initCheckStatus(false);

        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
    }
    /**
     * 初始化签到数据
     *
     * @param userSignBean 签到信息
     */
    public void setSignInfo(UserSignBean userSignBean) {
        // nowNum is the count of checked-in days. Days 1..nowNum are marked and the rest are
        // cleared. Example: nowNum 3 marks days 1 and 2 at once, animates day 3 after 500 ms, and
        // clears days 4 to 7. nowNum 0 clears all seven days.
        int nowNum = userSignBean.nowNum;
        for (int i = 1; i <= 7; i++) {
            // signInfo must hold at least seven entries. Each entry is read as a pair: index 0
            // goes to setDay and index 1 goes to setCurNum.
            List<Integer> day_cur_score = userSignBean.signInfo.get(i - 1);
            if (i == 1) {
                //第一天
                binding.dayOne.setDay(day_cur_score.get(0));
                binding.dayOne.setCurNum(day_cur_score.get(1));
            } else if (i == 2) {
                //第二天
                binding.dayTwo.setDay(day_cur_score.get(0));
                binding.dayTwo.setCurNum(day_cur_score.get(1));
            } else if (i == 3) {
                //第三天
                binding.dayThree.setDay(day_cur_score.get(0));
                binding.dayThree.setCurNum(day_cur_score.get(1));
            } else if (i == 4) {
                //第四天
                binding.dayFour.setDay(day_cur_score.get(0));
                binding.dayFour.setCurNum(day_cur_score.get(1));
            } else if (i == 5) {
                //第五天
                binding.dayFive.setDay(day_cur_score.get(0));
                binding.dayFive.setCurNum(day_cur_score.get(1));
            } else if (i == 6) {
                //第六天
                binding.daySix.setDay(day_cur_score.get(0));
                binding.daySix.setCurNum(day_cur_score.get(1));
            } else {
                //第七天
                binding.daySeven.setDay(day_cur_score.get(0));
                binding.daySeven.setCurNum(day_cur_score.get(1));
            }

            // For a marked day, the branch depends on whether it is today's day (i == nowNum):
            // that day runs setChecked after a posted 500 ms delay, and older days use
            // initCheckStatus(true) with no delay.
            if (i <= nowNum) {
                if (i == 1) {
                    //第一天
                    //第一天签到前没有勾，签到后才勾上
                    if (nowNum == 1) {
                        binding.dayOne.postDelayed(() -> binding.dayOne.setChecked(), 500);
                    } else {
                        binding.dayOne.initCheckStatus(true);
                    }
                } else if (i == 2) {
                    //第二天
                    if (nowNum == 2) {
                        binding.dayTwo.postDelayed(() -> binding.dayTwo.setChecked(), 500);
                    } else {
                        binding.dayTwo.initCheckStatus(true);
                    }
                } else if (i == 3) {
                    //第三天
                    if (nowNum == 3) {
                        binding.dayThree.postDelayed(() -> binding.dayThree.setChecked(), 500);
                    } else {
                        binding.dayThree.initCheckStatus(true);
                    }
                } else if (i == 4) {
                    //第四天
                    if (nowNum == 4) {
                        binding.dayFour.postDelayed(() -> binding.dayFour.setChecked(), 500);
                    } else {
                        binding.dayFour.initCheckStatus(true);
                    }
                } else if (i == 5) {
                    //第五天
                    if (nowNum == 5) {
                        binding.dayFive.postDelayed(() -> binding.dayFive.setChecked(), 500);
                    } else {
                        binding.dayFive.initCheckStatus(true);
                    }
                } else if (i == 6) {
                    //第六天
                    if (nowNum == 6) {
                        binding.daySix.postDelayed(() -> binding.daySix.setChecked(), 500);
                    } else {
                        binding.daySix.initCheckStatus(true);
                    }
                } else {
                    //第七天
                    if (nowNum == 7) {
                        binding.daySeven.postDelayed(() -> binding.daySeven.setChecked(), 500);
                    } else {
                        binding.daySeven.initCheckStatus(true);
                    }
                }
            } else {
                // Cleared explicitly as well, so calling setSignInfo again with a smaller nowNum
                // removes earlier marks.
                if (i == 1) {
                    //第一天
                    binding.dayOne.initCheckStatus(false);
                } else if (i == 2) {
                    //第二天
                    binding.dayTwo.initCheckStatus(false);
                } else if (i == 3) {
                    //第三天
                    binding.dayThree.initCheckStatus(false);
                } else if (i == 4) {
                    //第四天
                    binding.dayFour.initCheckStatus(false);
                } else if (i == 5) {
                    //第五天
                    binding.dayFive.initCheckStatus(false);
                } else if (i == 6) {
                    //第六天
                    binding.daySix.initCheckStatus(false);
                } else {
                    //第七天
                    binding.daySeven.initCheckStatus(false);
                }

            }
        }


    }
}

/*
 * Fills the host's end-of-live summary from a CloseLiveBean and reports the finish button to
 * LiveEndClick. The constructor wires that button right after the base constructor returns, so it
 * depends on binding having been inflated by bindView by then.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopLiveEndBinding;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;

/**
 * 直播结束
 * The summary a host sees when ending a live (time, viewers, comments, new fans, rewards, shares);
 * "直播完成" confirms the end through the listener.
 */
public class LiveEndPop extends BasePopup {

    private PopLiveEndBinding binding;
    private LiveEndClick liveEndClick;

    public LiveEndPop(Activity activity) {
        super(activity, 1);
        // Does not dismiss by itself; closing is left to the listener.
        binding.tvLiveFinish.setOnClickListener(v -> {
            if (liveEndClick != null) {
                liveEndClick.liveFinishClick();
            }
        });
    }

    @Override
    protected void bindView() {
        binding = PopLiveEndBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public void setData(CloseLiveBean bean) {
        // A null bean leaves the views as they were.
        if (bean == null) {
            return;
        }
        binding.tvTime.setText(bean.getLive_time());
        // The counts are turned into text here, while live time and reward are passed to setText
        // as they come.
        binding.tvPerson.setText(String.valueOf(bean.getLook_num()));
        binding.tvComment.setText(String.valueOf(bean.getComment_num()));
        binding.tvFans.setText(String.valueOf(bean.getFans_num()));
        binding.tvReward.setText(bean.getReward());
        binding.tvForward.setText(String.valueOf(bean.getShare_num()));
    }

    public void setLiveEndClick(LiveEndClick liveEndClick) {
        this.liveEndClick = liveEndClick;
    }

    public interface LiveEndClick {
        void liveFinishClick();
    }
}

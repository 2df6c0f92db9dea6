/*
 * Shows six privacy switches and keeps them in sync with the server. onCreate asks the presenter
 * for the current settings, and getPrivacySuccess stores them and draws each switch icon. A tap
 * sends that setting's key with the inverted value. The stored bean and the icon change only when
 * changePrivacySuccess comes back with the key and the new status, so the screen shows confirmed
 * values, not the tapped ones.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.mine.UserPrivacyListBean;
import com.zenroza.biosphere.contract.mine.ChangePrivacyContract;
import com.zenroza.biosphere.databinding.ActivityPrivacySettingBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.ChangePrivacyPresenter;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BasicsMVPActivity<ChangePrivacyContract.Presenter> implements ChangePrivacyContract.View {
    private ActivityPrivacySettingBinding binding;
    /**
     * This stays null until getPrivacyList returns. A toggle tapped before that is ignored by the
     * setPrivacySetting* methods.
     */
    private UserPrivacyListBean privacyListBean;

    @Override
    protected void bindView() {
        binding= ActivityPrivacySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {  
        initTitle(getString(R.string.privacy_setting));
        initListener();
    }

    private void setPrivacySettingIntroduction() {
        if (privacyListBean == null) return;
        // Inversion rule: a stored 1 sends 0, and any other value sends 1. The same rule is used
        // in all six setPrivacySetting* methods.
        presenter.changePrivacy("is_select_my_introduction",
                privacyListBean.getIsSelectMyIntroduction() == 1?0:1);
    }
    private void setPrivacySettingAttention() {
        if (privacyListBean == null) return;
        presenter.changePrivacy("is_select_my_attention",
                privacyListBean.getIsSelectMyAttention() == 1?0:1);
    }
    private void setPrivacySettingFans() {
        if (privacyListBean == null) return;
        presenter.changePrivacy("is_select_my_fans",
                privacyListBean.getIsSelectMyFans() == 1?0:1);
    }
    private void setPrivacySettingFriends() {
        if (privacyListBean == null) return;
        presenter.changePrivacy("is_select_my_friend",
                privacyListBean.getIsSelectMyFriend() == 1?0:1);
    }
    private void setPrivacySettingCollection() {
        if (privacyListBean == null) return;
        presenter.changePrivacy("is_select_my_collection",
                privacyListBean.getIsSelectMyCollection() == 1?0:1);
    }
    private void setPrivacySettingLike() {
        if (privacyListBean == null) return;
        presenter.changePrivacy("is_select_my_like",
                privacyListBean.getIsSelectMyLike() == 1?0:1);
    }

    public void initListener() {
        // Each row is a TextView whose right-hand drawable acts as its switch. A tap only starts a
        // request; the icon waits for changePrivacySuccess.
        binding.tvIntroduce.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingIntroduction();
            }
        });
        binding.tvAttention.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingAttention();
            }
        });
        binding.tvFans.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingFans();
            }
        });
        binding.tvFriends.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingFriends();
            }
        });
        binding.tvCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingCollection();
            }
        });
        binding.tvLike.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setPrivacySettingLike();
            }
        });
    }
    
    @Override
    protected ChangePrivacyPresenter initPresenter() {
        return new ChangePrivacyPresenter(context);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the current settings. Until getPrivacySuccess runs, taps are ignored.
        presenter.getPrivacyList();
    }

    @Override
    public void getPrivacySuccess(UserPrivacyListBean changePrivacyBean) {
        // The bean is stored before drawing. Later taps compute their inverted values from it, and
        // changePrivacySuccess writes confirmed values back into it.
        privacyListBean=changePrivacyBean;
        setPrivacy(changePrivacyBean);
    }
    /**
     * Draws all six switches from one response; each getter feeds the row of the same setting.
     */
    private void setPrivacy(UserPrivacyListBean changePrivacyBean) {
        setIntroduce(changePrivacyBean.getIsSelectMyIntroduction()); 
        setAttention(changePrivacyBean.getIsSelectMyAttention());
        setFans(changePrivacyBean.getIsSelectMyFans());
        setFriend(changePrivacyBean.getIsSelectMyFriend());
        setCollect(changePrivacyBean.getIsSelectMyCollection());
        setLike(changePrivacyBean.getIsSelectMyLike());
    }

    @Override
    public void changePrivacySuccess(String privacy, int status) {
        // The keys must match the strings sent by the setPrivacySetting* methods, and an unknown
        // key changes nothing. Those methods send only once privacyListBean is set, so the bean is
        // dereferenced here without a null check.
        switch (privacy){  
            case "is_select_my_introduction":
                privacyListBean.setIsSelectMyIntroduction(status);
                setIntroduce(status); 
                break; 
            case "is_select_my_attention":
                privacyListBean.setIsSelectMyAttention(status);
                setAttention(status);
                break;
            case "is_select_my_fans":
                privacyListBean.setIsSelectMyFans(status);
                setFans(status);
                break;
            case "is_select_my_friend":
                privacyListBean.setIsSelectMyFriend(status);
                setFriend(status);
                break;
            case "is_select_my_collection":
                privacyListBean.setIsSelectMyCollection(status);
                setCollect(status);
                break;
            case "is_select_my_like":
                privacyListBean.setIsSelectMyLike(status);
                setLike(status);
                break;
        }
    }

    private void setIntroduce(int status) {
        setPrivacyStatus(binding.tvIntroduce,status);
    }
    private void setAttention(int status) {
        setPrivacyStatus(binding.tvAttention,status);
    }
    private void setFans(int status) {
        setPrivacyStatus(binding.tvFans,status);
    }
    private void setFriend(int status) {
        setPrivacyStatus(binding.tvFriends,status);
    }
    private void setCollect(int status) {
        setPrivacyStatus(binding.tvCollect,status);
    }
    private void setLike(int status) {
        setPrivacyStatus(binding.tvLike,status);
    }

    /**
     * Status 1 sets the switch-on icon as the right drawable, and any other value sets switch-off.
     * It applies to whichever row TextView is passed in.
     */
    private void setPrivacyStatus(TextView tvIntroduce, int status) {
        if (status == 1) {
            tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_switch_on, 0);
        } else {
            tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_switch_off, 0);
        }
    }

}

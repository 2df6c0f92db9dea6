/*
 * Drives the real-name verification screen. It shows the user's existing verification record, lets
 * them pick and upload three ID photos, and submits the name, the ID number and a Base64 copy of
 * the front photo through UserAuthPresenter. The status field holds the record's status and
 * decides which widgets show and whether the photo slots and the submit button react; only status
 * 2 and the initial 3 allow editing. Each picked photo is uploaded under the tag front, back or
 * user, and upLoadImageSuccess stores the returned path, which toCertification needs before it
 * submits. A status-2 record opens a refusal popup that blocks touches on this screen while it is
 * showing.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.mine.RealNameAuthBean;
import com.zenroza.biosphere.contract.mine.UserAuthContract;
import com.zenroza.biosphere.databinding.ActivityUserAuthBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.RefuseReasonPop;
import com.zenroza.biosphere.presenter.mine.UserAuthPresenter;
import com.zenroza.biosphere.utils.Base64Util;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhoneAndPwdUtil;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.ImageUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class UserAuthActivity extends StatusActivity<UserAuthPresenter> implements UserAuthContract.View {

    private ActivityUserAuthBinding binding;
    /**
     * Each list keeps the picker's last result for its slot and is passed back to the picker the
     * next time that slot is opened.
     */
    private List<LocalMedia> mSelectUp = new ArrayList<>();
    private List<LocalMedia> mSelectDown = new ArrayList<>();
    private List<LocalMedia> mSelectUser = new ArrayList<>();

    /**
     * Starts at 3 so the slots and the submit button work before any record arrives, and also when
     * the loaded record is null.
     */
    private int status = 3;

    /**
     * Created only when a status-2 record arrives; while it is null, taps on tvReason do nothing.
     */
    private RefuseReasonPop refuseReasonPop;
    //实名认证

    public static void start(Context context) {
        Intent intent = new Intent(context, UserAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * These hold upload paths and stay empty until upLoadImageSuccess reports an upload for their
     * slot; an empty path blocks submission.
     */
    private String frontImage = "";
    private String backImage = "";
    private String userImage = "";
    /**
     * Null until a front photo is picked, since the back and hand-held photos are never
     * Base64-encoded.
     */
    private String frontImageBase;

    @Override
    protected void bindView() {
        binding = ActivityUserAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("实名认证");
        binding.llAuthUserAttention.setVisibility(View.VISIBLE);
        binding.btnAuthNext.setText(R.string.submit);
        initListener();
    }

    @Override
    protected UserAuthPresenter initPresenter() {
        return new UserAuthPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the presenter for the current record once the base class has finished its own
        // creation.
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    public void initListener() {

        binding.tvReason.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // With no rejected record there is no popup to show.
                if (refuseReasonPop == null) return;
                refuseReasonPop.show();
            }
        });
        binding.rlIdCardsHeader.setOnClickListener(new FastClickListener() {

            @Override
            protected void onClick() {
                // Picking is allowed only for a rejected record (2) or before any record is known
                // (3); pending (0) and approved (1) records are read-only.
                if (status == 2 || status == 3) {
                    PictureSelectUtil.selectSinglePhoto(context, mSelectUp, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result == null || result.isEmpty()) return;
                            // Only the first selected item is used, which matches a single-photo
                            // pick.
                            String filePathFromLocalMedia = AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0));
                            mSelectUp = result;
                            binding.ivCameraHeader.setVisibility(View.GONE);
                            ImageUtils.getPic(filePathFromLocalMedia, binding.civIdHeader, context, R.mipmap.icon_id_cards_header);
                            // The Base64 copy is taken from the local file at pick time; a later
                            // failed upload does not clear it.
                            frontImageBase = Base64Util.file2Base64(filePathFromLocalMedia);
                            if (!mSelectUp.isEmpty()) {
                                List<String> list = new ArrayList<>();
                                list.add(filePathFromLocalMedia);
                                // The tag front must match the first branch of upLoadImageSuccess,
                                // or the returned path is dropped and submission stays blocked.
                                presenter.upLoadImage("front", ImageToFileUtils.toFileLists(list));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        binding.rlIdCardsBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {

                if (status == 2 || status == 3) {
                    // Same flow as the front slot but with the tag back and no Base64 copy.
                    PictureSelectUtil.selectSinglePhoto(context, mSelectDown, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result == null || result.isEmpty()) return;
                            String filePathFromLocalMedia = AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0));
                            binding.ivCameraBack.setVisibility(View.GONE);
                            mSelectDown = result;
                            ImageUtils.getPic(filePathFromLocalMedia, binding.civIdBack, context, R.mipmap.icon_id_cards_back);
                            if (!mSelectDown.isEmpty()) {
                                List<String> list = new ArrayList<>();
                                list.add(filePathFromLocalMedia);
                                presenter.upLoadImage("back", ImageToFileUtils.toFileLists(list));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        binding.rlPutIdCards.setOnClickListener(new FastClickListener() {

            @Override
            protected void onClick() {
                if (status == 2 || status == 3) {
                    // Same flow with the tag user, for the photo of the user holding the ID card.
                    PictureSelectUtil.selectSinglePhoto(context, mSelectUser, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result == null || result.isEmpty()) return;
                            String filePathFromLocalMedia = AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0));
                            binding.ivCameraPut.setVisibility(View.GONE);
                            mSelectUser = result;
                            ImageUtils.getPic(filePathFromLocalMedia, binding.civIdPut, context, R.mipmap.icon_put_id_cards);
                            if (!mSelectUser.isEmpty()) {
                                List<String> list = new ArrayList<>();
                                list.add(filePathFromLocalMedia);
                                presenter.upLoadImage("user", ImageToFileUtils.toFileLists(list));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        binding.btnAuthNext.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Uses the same status rule as the photo slots, so pending and approved records
                // cannot be resubmitted from here.
                if (status == 3 || status == 2) {
                    toCertification();
                }
            }
        });

    }

    @Override
    public void getUserAuthSuccess(RealNameAuthBean authBean) {
        // A null record changes nothing, leaving status at 3 and the form editable.
        if (null != authBean) {
            // The record id is kept in the presenter so a later submission can refer to it.
            presenter.setId(authBean.getId());
            binding.etAuthName.setText(authBean.getUserName());
            binding.tvName.setText(authBean.getUserName());
            binding.tvIdCards.setText(authBean.getIdCard());
            // Moves the cursor to the end of the filled text, for example to position 18 for an
            // 18-character ID number.
            binding.etAuthName.setSelection(binding.etAuthName.getText().toString().length());
            binding.etAuthIdCards.setText(authBean.getIdCard());
            binding.etAuthIdCards.setSelection(binding.etAuthIdCards.getText().toString().length());
            this.status = authBean.getStatus();
            // For a pending record the server images replace the camera icons in each slot that
            // has one; the activity's own upload paths stay empty.
            if (authBean.getStatus() == 0) {
                //认证中

                if (!TextUtils.isEmpty(authBean.getFrontImage())) {
                    binding.ivCameraHeader.setVisibility(View.GONE);
                    GlideUtils.loadImage(context, authBean.getFrontImage(), binding.civIdHeader);
                }

                if (!TextUtils.isEmpty(authBean.getReverseImage())) {
                    binding.ivCameraBack.setVisibility(View.GONE);
                    GlideUtils.loadImage(context, authBean.getReverseImage(), binding.civIdBack);
                }

                if (!TextUtils.isEmpty(authBean.getHandImage())) {
                    binding.ivCameraPut.setVisibility(View.GONE);
                    GlideUtils.loadImage(context, authBean.getHandImage(), binding.civIdPut);
                }
                binding.btnAuthNext.setText("等待审核");

                binding.etAuthName.setVisibility(View.GONE);
                binding.etAuthIdCards.setVisibility(View.GONE);
                binding.tvIdCards.setVisibility(View.VISIBLE);
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvReason.setVisibility(View.GONE);

            } else if (1 == authBean.getStatus()) {
                //认证成功
                binding.btnAuthNext.setText("审核成功");

                binding.etAuthName.setVisibility(View.GONE);
                binding.etAuthIdCards.setVisibility(View.GONE);
                binding.tvIdCards.setVisibility(View.VISIBLE);
                binding.tvName.setVisibility(View.VISIBLE);
                binding.llSuccess.setVisibility(View.VISIBLE);
                binding.tvReason.setVisibility(View.GONE);

                // An approved record hands its three stored images to the presenter instead of to
                // the activity's upload fields.
                presenter.setFrontImage(authBean.getFrontImage());
                presenter.setBackImage(authBean.getReverseImage());
                presenter.setUserImage(authBean.getHandImage());
                initTitle("认证成功");
            } else if (2 == authBean.getStatus()) {
                //审核失败
                presenter.setFrontImage("");
                // Clears the presenter's image values, and the activity's upload paths are still
                // empty, so a resubmission needs all three photos to be picked and uploaded again.
                presenter.setBackImage("");
                presenter.setUserImage("");
                binding.btnAuthNext.setText("重新提交");

                binding.etAuthName.setVisibility(View.VISIBLE);
                binding.etAuthIdCards.setVisibility(View.VISIBLE);
                binding.tvIdCards.setVisibility(View.GONE);
                binding.tvName.setVisibility(View.GONE);
                binding.tvReason.setVisibility(View.VISIBLE);

                // A new popup is built for each rejected record; Cancel closes this screen as
                // well, while OK only dismisses the popup so the user can edit and resubmit.
                refuseReasonPop = new RefuseReasonPop(context);
                refuseReasonPop.setContent(authBean.getReason());
                refuseReasonPop.setListener(new RefuseReasonPop.OnPopClickListener<RefuseReasonPop>() {
                    @Override
                    public void onCancel(RefuseReasonPop pop) {
                        pop.dismiss();

                        finish();
                    }

                    @Override
                    public void onOk(RefuseReasonPop pop) {
                        pop.dismiss();
                    }
                });
                refuseReasonPop.show();
            }
        }
    }

    @Override
    public void getUserAuthSuccess() {
        // Called after a submission; it shows the same success layout as status 1 but does not
        // touch the photo slots or the status field.
        binding.btnAuthNext.setText("审核成功");

        binding.etAuthName.setVisibility(View.GONE);
        binding.etAuthIdCards.setVisibility(View.GONE);
        binding.tvIdCards.setVisibility(View.VISIBLE);
        binding.tvName.setVisibility(View.VISIBLE);
        binding.llSuccess.setVisibility(View.VISIBLE);
        initTitle("认证成功");
    }

    @Override
    public void upLoadImageSuccess(String type, String path) {
        // An unknown type is ignored, and a second upload for the same slot replaces the earlier
        // path.
        if ("front".equals(type)) {
            frontImage = path;
        } else if ("back".equals(type)) {
            backImage = path;
        } else if ("user".equals(type)) {
            userImage = path;
        }
    }

    private void toCertification() {
        // The checks run in this order and stop at the first failure with a toast. For example, an
        // empty back path is reported even when the hand-held photo is also missing.
        if (TextUtils.isEmpty(binding.etAuthName.getText().toString())) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etAuthIdCards.getText().toString())) {
            showToast("请输入身份证号");
            return;
        }
        if (!PhoneAndPwdUtil.checkUserId(binding.etAuthIdCards.getText().toString())) {
            showToast("身份格式错误");
            return;
        }
        if (TextUtils.isEmpty(frontImage)) {
            showToast("请选择身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(backImage)) {
            showToast("请选择身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(userImage)) {
            showToast("请选择手持身份证照片");
            return;
        }
        // This can still be empty after the front upload succeeded, for example if encoding the
        // picked file produced nothing.
        if (TextUtils.isEmpty(frontImageBase)) {
            showToast("获取base64编码失败");
            return;
        }
        // Only the name, the ID number and the front photo's Base64 text reach the presenter here;
        // the three upload paths act only as preconditions in this method.
        presenter.userAuth(binding.etAuthName.getText().toString(),
                binding.etAuthIdCards.getText().toString(),
                frontImageBase);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the refusal popup is showing, returning false without calling super keeps touches
        // from reaching this screen's views.
        if (refuseReasonPop != null && refuseReasonPop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

}

/*
 * Collects optional profile data into fields as the user picks each item, then hands it all to the
 * presenter in one save. The avatar is uploaded as soon as it is chosen, so headImagePath already
 * holds the server path by save time. The introduction pictures are uploaded only on save, and
 * their returned paths trigger the actual profile save through uploadAllImageSuccess. The gender
 * pop-up and both pickers are built on first use and then reused. A successful save sets RESULT_OK
 * and finishes, while skip finishes with no result.
 */
package com.zenroza.biosphere.view.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AddImageAdapter;
import com.zenroza.biosphere.contract.mine.BaseInfoContract;
import com.zenroza.biosphere.pop.ChangeGenderPop;
import com.zenroza.biosphere.presenter.user.BaseInfoPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * 完善基本信息
 * The step after a first login: avatar, nickname, gender, birth year, home province, a short
 * introduction and its pictures. "Next" saves them (v1/user/save_userInfo); "skip" leaves them
 * for later. Either way the screen returns to the login flow.
 */
public class BaseInfoActivity extends BasicsMVPActivity<BaseInfoPresenter> implements BaseInfoContract.View, ChangeGenderPop.GenderClickListener {

    /** The introduction takes at most this many characters. */
    static final int MAX_INTRODUCTION = 200;

    /**
     * This cap on introduction pictures goes both to the adapter and to the photo picker.
     */
    private static final int MAX_IMAGES = 9;

    @BindView(R.id.civ_edit_header)
    CircleImageView civEditHeader;
    @BindView(R.id.llyt_change_sex)
    LinearLayout llytChangeSex;
    @BindView(R.id.llyt_change_time)
    LinearLayout llytChangeTime;
    @BindView(R.id.llyt_change_address)
    LinearLayout llytChangeAddress;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.iv_choose_like_logo)
    ImageView ivchooselikelogo;
    @BindView(R.id.tv_choose_image)
    TextView tvChooseImage;
    @BindView(R.id.llyt_user_content)
    LinearLayout llytUserContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rlv_add_image)
    RecyclerView rlvAddImage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvGender;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /** The uploaded avatar's path, empty until an avatar is uploaded. */
    private String headImagePath = "";

    /** 1 male, 2 female, 0 not given. */
    private int gender = 0;

    /**
     * Stays empty until a year is picked, and is sent empty in that case.
     */
    private String birthYear = "";

    /**
     * Stays empty until a province is picked, and is sent as it stands.
     */
    private String province = "";

    /**
     * The introduction pictures, owned here. The adapter starts on this very list, later receives
     * copies through setList, and the picker gets a copy as its preselection.
     */
    private final List<LocalMedia> images = new ArrayList<>();

    /**
     * Built in initView before any picture can be chosen, so the picker callback can always use
     * it.
     */
    private AddImageAdapter imageAdapter;

    private ChangeGenderPop genderPop;

    private TimePickerView timePickerView;

    private OptionsPickerView<String> provincePickerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initView() {
        tvNext.setText("下一步");
        tvSkip.setText("跳过");
        // The counter starts at 0/200 to match the empty field, and afterTextChanged keeps it
        // current.
        tvNumber.setText("0/" + MAX_INTRODUCTION);
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past the limit is cut off; setText comes back here with the cut text.
                if (s.length() > MAX_INTRODUCTION) {
                    edtInput.setText(s.subSequence(0, MAX_INTRODUCTION));
                    // Places the cursor after the last kept character. For example, when 250
                    // characters are pasted, 200 are kept and the cursor sits at 200.
                    edtInput.setSelection(MAX_INTRODUCTION);
                    showToast("输入字数超过了" + MAX_INTRODUCTION + "个");
                    // Returns without updating the counter, because the nested call from setText,
                    // seeing exactly 200 characters, has already set it to 200/200.
                    return;
                }
                tvNumber.setText(s.length() + "/" + MAX_INTRODUCTION);
            }
        });
        imageAdapter = new AddImageAdapter(images);
        imageAdapter.setSelectMax(MAX_IMAGES);
        // Shows the chosen pictures three to a row.
        rlvAddImage.setLayoutManager(new GridLayoutManager(context, 3));
        rlvAddImage.setAdapter(imageAdapter);
    }

    @butterknife.OnClick({R.id.civ_edit_header, R.id.edt_input, R.id.tv_choose_image, R.id.tv_next, R.id.tv_time,
            R.id.edt_name, R.id.tv_sex, R.id.tv_address, R.id.tv_skip})
    public void onViewClicked(View view) {
        // Dispatches by view id. edt_input and edt_name are bound but match no branch, so tapping
        // them does nothing here.
        int id = view.getId();
        if (id == R.id.civ_edit_header) {
            chooseHeader();
        } else if (id == R.id.tv_choose_image) {
            chooseImages();
        } else if (id == R.id.tv_sex) {
            // The keyboard is hidden before the bottom pop-up opens, so it does not cover the
            // choices.
            SoftInputUtils.hideSoftInput(this);
            // Created once and then reused, with this activity receiving the pick through
            // changeGender.
            if (genderPop == null) {
                genderPop = new ChangeGenderPop(this);
                genderPop.setSexClickListener(this);
            }
            genderPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.tv_time) {
            SoftInputUtils.hideSoftInput(this);
            chooseBirthYear();
        } else if (id == R.id.tv_address) {
            SoftInputUtils.hideSoftInput(this);
            chooseProvince();
        } else if (id == R.id.tv_next) {
            save();
        } else if (id == R.id.tv_skip) {
            // Skip finishes without setting a result. LoginActivity's REQUEST_BASE_INFO branch
            // goes on into the app either way.
            finish();
        }
    }

    /**
     * Picks one photo with nothing preselected and uploads it straight away. Cancelling, or
     * getting an empty result, leaves the current avatar and headImagePath unchanged.
     */
    private void chooseHeader() {
        PictureSelectUtil.selectSinglePhoto(this, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    String path = AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0));
                    presenter.uploadHeaderImage(ImageToFileUtils.toFile(path));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void chooseImages() {
        // The picker returns the whole new selection, so the list is replaced rather than appended
        // to, and a null result clears it.
        PictureSelectUtil.selectPhoto(this, new ArrayList<>(images), MAX_IMAGES, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                images.clear();
                if (result != null) {
                    images.addAll(result);
                }
                // The adapter gets its own copy, so later edits to images don't reach it until the
                // next setList.
                imageAdapter.setList(new ArrayList<>(images));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Offers a year-only picker from 1 January 1900 up to the moment the picker is first built,
     * opening on the current year.
     */
    private void chooseBirthYear() {
        if (timePickerView == null) {
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only the year is kept. For example, any date in 1990 gives "1990", shown as
                // 1990年.
                birthYear = String.valueOf(calendar.get(Calendar.YEAR));
                tvTime.setText(birthYear + "年");
            })
                    .setDate(Calendar.getInstance())
                    .setRangDate(start, end)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLabel("年", "", "", "", "", "")
                    .build();
        }
        timePickerView.show();
    }

    private void chooseProvince() {
        if (provincePickerView == null) {
            // The callback captures this same list, so the chosen index maps into the entries the
            // picker shows. For example, index 0 selects the first entry of login_provinces.
            List<String> provinces = Arrays.asList(getResources().getStringArray(R.array.login_provinces));
            provincePickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                province = provinces.get(options1);
                tvAddress.setText(province);
            }).build();
            provincePickerView.setPicker(provinces);
        }
        provincePickerView.show();
    }

    /**
     * The nickname is required; pictures of the introduction are uploaded first and saved with
     * their paths.
     */
    private void save() {
        // The name is trimmed, so a nickname of only spaces counts as empty and stops the save.
        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
            showToast("请输入昵称");
            return;
        }
        SoftInputUtils.hideSoftInput(this);
        // With pictures, the save waits for uploadAllImageSuccess to deliver their paths. Without
        // pictures, it saves at once with an empty paths string.
        if (!images.isEmpty()) {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : images) {
                files.add(ImageToFileUtils.toFile(AndroidFileUtils.getFilePathFromLocalMedia(context, media)));
            }
            presenter.uploadAllImages(files);
        } else {
            editUserInfo("");
        }
    }

    /**
     * The nickname is trimmed again here, while the introduction is sent untrimmed and is already
     * capped at 200 characters.
     */
    private void editUserInfo(String imagePaths) {
        // In the order of v1/user/save_userInfo: avatar, nickname, gender, birth year, province,
        // introduction, its pictures.
        presenter.editUserInfo(headImagePath, edtName.getText().toString().trim(), gender, birthYear,
                province, edtInput.getText().toString(), imagePaths);
    }

    @Override
    protected BaseInfoPresenter initPresenter() {
        return new BaseInfoPresenter(context);
    }

    @Override
    public void changeGender(String sex, int gender) {
        // gender is the number sent in the save (1 or 2), and sex is only the label shown to the
        // user.
        this.gender = gender;
        tvGender.setText(sex);
    }

    @Override
    public void uploadHeaderImageSuccess(String imagUrl) {
        // Stored so that a later save sends the uploaded path rather than the local file.
        headImagePath = imagUrl;
        GlideUtils.loadUserAvatar(context, imagUrl, civEditHeader);
    }

    @Override
    public void uploadAllImageSuccess(String imagUrl) {
        // The upload result is passed through unchanged as the pictures' paths, which is when the
        // profile is actually saved.
        editUserInfo(imagUrl);
    }

    @Override
    public void editUserInfoSuccess() {
        // RESULT_OK marks the info as saved, though LoginActivity's REQUEST_BASE_INFO branch
        // ignores the result code and finishes the login either way.
        setResult(RESULT_OK);
        finish();
    }
}

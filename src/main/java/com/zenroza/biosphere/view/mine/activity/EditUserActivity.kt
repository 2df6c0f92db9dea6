/*
 * Drives a profile editing screen for nickname, avatar, gender, birth year, region, an
 * introduction of up to 200 characters and one background image. On create it asks the presenter
 * for the current profile, and getMyUserInfoSuccess fills the fields and seeds the state that a
 * save sends back: headImagePath, typeGender, birthYear and ivUserBgUrl. The region list is parsed
 * from province.json on a worker thread that a main-looper Handler starts, and it feeds a
 * one-column options picker. The avatar is uploaded as soon as it is picked. A new background
 * image waits until save, is uploaded first, and its returned paths reach editUserInfo through
 * uploadAllImageSuccess. A successful save posts RxEditInfo and closes; back and the back icon go
 * through a confirm dialog instead.
 */
package com.zenroza.biosphere.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.util.KeyboardUtils
import com.zenroza.base.bean.UserInfoBean
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.JsonBean
import com.zenroza.biosphere.bean.rx.RxEditInfo
import com.zenroza.biosphere.contract.mine.EditUserContract
import com.zenroza.biosphere.databinding.ActivityEditUserBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.ChangeGenderPop
import com.zenroza.biosphere.pop.common.CommonTipPop
import com.zenroza.biosphere.presenter.mine.EditUserPresenter
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.GetJsonDataUtil
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.ImageToFileUtils
import com.zenroza.biosphere.utils.PictureSelectUtil
import com.zenroza.commoncore.utils.AndroidFileUtils
import com.zenroza.commoncore.utils.ImageUtils
import com.zenroza.commoncore.utils.RxBus
import ezy.ui.layout.LoadingLayout
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.threeten.bp.LocalDate

class EditUserActivity : StatusActivity<EditUserPresenter>(), EditUserContract.View, ChangeGenderPop.GenderClickListener {

    /**
     * Set in bindView, and every later access uses !!, so no view may be touched before bindView
     * runs.
     */
    private var binding: ActivityEditUserBinding? = null

    /**
     * Background image picked locally but not uploaded yet; when non-null, a save uploads it
     * before submitting the profile.
     */
    var localMedia: LocalMedia? = null
    /**
     * Passed to the single-photo selector as its current selection; the avatar handler replaces it
     * with the selector's result list.
     */
    var mSelectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Written by the parsing thread in initJsonData and read on the main thread by chooseCity and
     * the picker callback.
     */
    private var mOptions1Items: List<JsonBean> = ArrayList()
    /**
     * Display names in mOptions1Items order, so a picker index maps straight back to an
     * mOptions1Items entry.
     */
    private val province: MutableList<String> = ArrayList()
    private var optionsPickerView: OptionsPickerView<String>? = null
    private var timePickerView: TimePickerView? = null

    /**
     * Avatar path sent on save: the server value from getMyUserInfoSuccess until
     * uploadHeaderImageSuccess replaces it.
     */
    private var headImagePath = ""
    private var birthYear = ""
    /**
     * Numeric gender code sent on save, seeded from the profile and updated by changeGender.
     */
    private var typeGender = 0

    /**
     * Existing background URL from the profile, sent on save when no new image is pending;
     * deleting the image resets it to empty.
     */
    private var ivUserBgUrl = ""
    /**
     * Introduction text before and after each edit, compared by handleIntroduceChange to tell
     * additions from deletions.
     */
    private var beforeTitle: String? = ""
    private var afterTitle: String? = ""

    /**
     * Non-null once parsing has started, which keeps a repeated MSG_FILTER_DATA from starting a
     * second thread.
     */
    private var mThread: Thread? = null
    private var changeGenderPop: ChangeGenderPop? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, EditUserActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun bindView() {
        binding = ActivityEditUserBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Profile data returns asynchronously through getMyUserInfoSuccess, which overwrites the
        // fields and state.
        presenter.getData()
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding!!.llLoading
    }

    override fun initView() {
        initEditTextListener()
        // Goes through mHandler so the parse thread is started from the main looper.
        mHandler.sendEmptyMessage(MSG_FILTER_DATA)
        initListener()
    }

    private fun initEditTextListener() {
        // Records the text before each edit and, after it, runs the length check and counter
        // update.
        binding!!.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTitle = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                afterTitle = s.toString()
                handleIntroduceChange()
            }
        })
        // The nickname is limited by GB18030 byte count rather than character count; see
        // inputFilter.
        binding!!.edtName.filters = arrayOf(inputFilter)
        // Stops the parent from taking the touch sequence so the multi-line input can scroll
        // itself; returning false leaves normal EditText handling in place.
        binding!!.edtInput.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    private fun handleIntroduceChange() {
        // Only growth is checked. Example: 200 characters plus a paste of 5 gives 205, the first
        // 200 are kept and a toast shows. Setting the text runs the watcher again with 205 before
        // and 200 after, which is a shrink, so it stops there.
        val bLen = beforeTitle!!.length
        val aLen = afterTitle!!.length
        //字数添加时,不能超过200,超过限制时截断
        if (bLen < aLen) {
            // Text that was already over 200 before the edit is put back unchanged, so further
            // additions are refused.
            if (beforeTitle!!.length > 200) {
                binding!!.edtInput.setText(beforeTitle)
                binding!!.edtInput.setSelection(binding!!.edtInput.text.toString().length)
            } else if (afterTitle!!.length > 200) {
                val str = binding!!.edtInput.text.toString().substring(0, 200)
                binding!!.edtInput.setText(str)
                binding!!.edtInput.setSelection(binding!!.edtInput.text.toString().length)
                showToast("输入字数超过了200个")
            }
        }
        // Counter in the form n/200, updated after every change, deletions included.
        binding!!.tvWordsNum.text = "${binding!!.edtInput.length()}/200"
    }

    fun initListener() {
        // Enabled from the start, so the system back action always shows the quit dialog and never
        // finishes the screen directly.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showQuitTip()
                }
            }
        )

        binding!!.ivBack.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                showQuitTip()
            }
        })

        binding!!.civEditHeader.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                //头像选择
                if (mSelectList.isNotEmpty()) mSelectList.clear()
                PictureSelectUtil.selectSinglePhoto(context, mSelectList,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            mSelectList = result
                            if (mSelectList.isNotEmpty()) {
                                val imagePath =
                                    AndroidFileUtils.getFilePathFromLocalMedia(context, mSelectList[0])
                                // Shows the picked image at once and uploads it right away,
                                // separate from the save flow; the returned path arrives in
                                // uploadHeaderImageSuccess.
                                ImageUtils.getPic(
                                    imagePath,
                                    binding!!.civEditHeader, context, R.mipmap.icon_mine_default
                                )
                                //开始图片上传
                                presenter.uploadHeaderImage(ImageToFileUtils.toFile(imagePath))
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        })

        binding!!.tvChooseImage.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                //图片选择
                PictureSelectUtil.selectSinglePhotoCut(context,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only kept locally here; the upload happens in editUserInfo, and the
                            // preview replaces the choose-image prompt.
                            localMedia = result[0]
                            val imagePath =
                                AndroidFileUtils.getFilePathFromLocalMedia(context, localMedia)
                            ImageUtils.getPic(imagePath, binding!!.ivUserBg, context, R.mipmap.icon_default_none)
                            binding!!.tvChooseImage.visibility = View.GONE
                            binding!!.rlUserBg.visibility = View.VISIBLE
                        }

                        override fun onCancel() {}
                    })
            }
        })

        binding!!.tvChooseCity.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                //弹出地址选择器
                KeyboardUtils.hideSoftInput(binding!!.edtInput)
                // Hides the keyboard first so the picker is not covered.
                chooseCity()
            }
        })

        binding!!.tvTime.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                //弹出出生日期选择器
                KeyboardUtils.hideSoftInput(binding!!.edtInput)
                initTimePicker()
            }
        })
        binding!!.tvSave.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                KeyboardUtils.hideSoftInput(binding!!.edtInput)
                editUserInfo()
            }
        })
        binding!!.tvSex.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                KeyboardUtils.hideSoftInput(binding!!.edtInput)
                //弹出性别选择
                if (changeGenderPop == null) changeGenderPop = ChangeGenderPop(context)
                changeGenderPop?.setSexClickListener(this@EditUserActivity)
                changeGenderPop?.showAtLocation(binding!!.llParent, Gravity.BOTTOM, 0, 0)
            }
        })
        binding!!.ivDel.setOnClickListener(object : FastClickListener() {
            public override fun onClick() {
                //删除图片
                localMedia = null
                ivUserBgUrl = ""
                binding!!.tvChooseImage.visibility = View.VISIBLE
                binding!!.rlUserBg.visibility = View.GONE
            }
        })
    }

    /**
     * Both exits lead here; only confirming finishes the screen, and unsaved input is dropped.
     */
    private fun showQuitTip() {
        val tipDialog: CommonTipPop = CommonTipPop.Builder(context)
            .setPopTitle("确定退出")
            .setPopContent("退出后，您填写的信息将不会保存")
            .setOnOkClickListener(object :
                CommonTipPop.OnOkClickListener<CommonTipPop> {
                override fun onOk(v: View, pop: CommonTipPop) {
                    pop.dismiss()
                    finish()
                }
            })
            .setOnCancelClickListener(object :
                CommonTipPop.OnCancelClickListener<CommonTipPop> {
                override fun onCancel(v: View, pop: CommonTipPop) {
                    pop.dismiss()
                }
            })
            .build()
        tipDialog.show()
    }

    private fun editUserInfo() {
        val nickName = binding!!.edtName.text.toString()
        val address = binding!!.tvChooseCity.text.toString()
        val content = binding!!.edtInput.text.toString()
        // Two paths: with a pending background image, the upload goes first and
        // uploadAllImageSuccess submits with the returned paths; otherwise the profile is
        // submitted now with ivUserBgUrl.
        if (localMedia != null) {
            //开始图片上传，将url提交到数据上
            val imagePath = AndroidFileUtils.getFilePathFromLocalMedia(context, localMedia)
            val imageFile = ImageToFileUtils.toFile(imagePath)
            val files: MutableList<File> = ArrayList()
            files.add(imageFile)
            presenter.uploadIntroductionImage(files)
        } else {
            presenter.editUserInfo(
                headImagePath,
                nickName,
                typeGender,
                birthYear,
                address,
                content,
                ivUserBgUrl
            )
        }
    }

    override fun initPresenter(): EditUserPresenter {
        return EditUserPresenter(context)
    }

    private fun initTimePicker() {
        if (timePickerView == null) {
            // Built on first use and reused, so its range ends at the date of the first tap for
            // the life of the screen.
            val defaultStartDate = LocalDate.now()
            val yearDefault = defaultStartDate.year
            val monthDefault = defaultStartDate.monthValue
            val dayDefault = defaultStartDate.dayOfMonth

            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar.set(year, month, day) with a zero-based month, so this is the first day of
            // 1900.
            startDate[1900, 0] = 1
            val endDate = Calendar.getInstance()
            // LocalDate months run from 1 and Calendar months from 0, so monthValue 3 becomes
            // Calendar month 2.
            endDate[yearDefault, monthDefault - 1] = dayDefault
            //时间选择器
            timePickerView = TimePickerBuilder(
                this
            ) { date: Date, _: View? ->
                val str = DateUtil.getTime(date)
                // The value from DateUtil.getTime is sent on save as it is; the label adds the
                // year suffix.
                birthYear = str
                binding!!.tvTime.text = "${birthYear}年"
            }
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(
                    R.layout.pickerview_custom_time
                ) { v: View ->
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    // The custom layout's confirm button must call returnData, which fires the
                    // selection callback above, before closing.
                    tvSure?.setOnClickListener { v1: View ->
                        timePickerView?.returnData()
                        timePickerView?.dismiss()
                    }
                    tvCancel?.setOnClickListener { v1: View? -> timePickerView?.dismiss() }
                }
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true) //是否显示为中心模式
                .setDecorView(null)
                .build()
        }
        timePickerView?.show()
    }

    private fun chooseCity() {
        // Built once, so the province list is set only on the first tap, from whatever
        // mOptions1Items holds at that time.
        if (optionsPickerView == null) {
            //地址选择器
            optionsPickerView = OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                binding!!.tvChooseCity.text = mOptions1Items[options1].pickerViewText
            }
                .setLayoutRes(
                    R.layout.pickerview_custom_options
                ) { v: View ->
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    tvSure?.setOnClickListener { v1: View ->
                        optionsPickerView?.returnData()
                        optionsPickerView?.dismiss()
                    }
                    tvCancel?.setOnClickListener { v1: View? -> optionsPickerView?.dismiss() }
                }
                .setSelectOptions(0, 1)
                .setContentTextSize(16)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.color_white))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_666666))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_666666))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_666666))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_666666))
                .isCenterLabel(false)
                .setLineSpacingMultiplier(1.6f)
                .setLabels("", "市", "区")
                .setOutSideColor(0x66000000)
                .build()
            if (mOptions1Items.isNotEmpty()) {
                for (i in mOptions1Items.indices) {
                    val value = mOptions1Items[i].pickerViewText
                    province.add(value)
                }
            }
            optionsPickerView?.setPicker(province)
        }
        optionsPickerView?.show()
    }

    private val MSG_FILTER_DATA = 1
    private val FILTER_DATA_SUCCESS = 2
    private val FILTER_DATA_ERROR = 3
    /**
     * Tied to the main looper, so the toast for a parse error reported from the worker thread
     * still runs on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Parsing runs off the main thread because it reads and converts the whole JSON
                // file.
                MSG_FILTER_DATA -> if (mThread == null) {
                    mThread = Thread { initJsonData() }
                    mThread?.start()
                }
                FILTER_DATA_ERROR -> showToast("解析失败")
            }
        }
    }

    private fun initJsonData() {
        // Runs on the worker thread; the read is passed to parseData, whose result replaces
        // mOptions1Items in one assignment.
        val jsonData = GetJsonDataUtil().getJson(this, "province.json")
        mOptions1Items = parseData(jsonData)
        mHandler.sendEmptyMessage(FILTER_DATA_SUCCESS)
    }

    /**
     * 输入框可输入字符判断
     */
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        try {
            // dest holds the full current text, including any span being replaced, so that span is
            // left out before counting.
            val destByte = (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length).toString()).toByteArray(
                charset("GB18030")
            )
            val sourceByte = source.toString().toByteArray(
                charset("GB18030")
            )
            // GB18030 takes one byte per ASCII letter and two per common CJK character. Example: 3
            // letters already present (3 bytes) plus 8 pasted CJK characters (16 bytes) gives 19 >
            // 18, so the insertion is refused.
            if (destByte.size + sourceByte.size > 18) {
                showToast("最多可以输入9个汉字字符或者18个英文字母")
                // Returning an empty string drops the whole insertion; it is not shortened to fit.
                return@InputFilter ""
            }
            source
        } catch (e: UnsupportedEncodingException) {
            // On this exception the input is refused as well.
            e.printStackTrace()
            ""
        }
    }

    /**
     * Converts each array element with Gson. On any exception the entries parsed so far are
     * returned and the error toast is posted.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {
        //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each element is read as an object and converted to JSON text again before Gson
                // binds it to JsonBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(FILTER_DATA_ERROR)
        }
        return detail
    }

    /**
     * Callback from ChangeGenderPop; the label text and the code stored for saving both come from
     * the pop.
     */
    override fun changeGender(gender: String, genderType: Int) {
        binding!!.tvSex.text = gender
        typeGender = genderType
    }

    //-------------------------------数据返回-------------------
    override fun getMyUserInfoSuccess(userInfo: UserInfoBean?) {
        // Null profiles are ignored. Otherwise every field is filled, and the state sent on save
        // is replaced.
        if (userInfo != null) {
            binding!!.edtName.setText(userInfo.userName)
            binding!!.edtName.setSelection(binding!!.edtName.text.toString().length)

            // Codes 1 and 2 choose the two labels below; any other code is still stored but leaves
            // the label as laid out.
            typeGender = userInfo.gender

            if (1 == userInfo.gender) {
                binding!!.tvSex.text = "男"
            } else if (2 == userInfo.gender) {
                binding!!.tvSex.text = "女"
            }
            binding!!.tvTime.text = "${userInfo.birthYear}年"
            // The profile must carry a non-null birthYear and headImg, since !! throws on null.
            birthYear = userInfo.birthYear!!
            binding!!.tvChooseCity.text = userInfo.province
            // Setting the text fires the introduction watcher, so the counter updates and text
            // over 200 characters is cut.
            binding!!.edtInput.setText(userInfo.introduction)

            //用户背景图片数据
            val imgs = userInfo.introductionImg
            // Only the first introduction image is used as the background; with none, the
            // choose-image prompt is shown.
            if (imgs != null && imgs.isNotEmpty()) {
                ivUserBgUrl = imgs[0]
                GlideUtils.loadImage(context, ivUserBgUrl, binding!!.ivUserBg)
                binding!!.rlUserBg.visibility = View.VISIBLE
                binding!!.tvChooseImage.visibility = View.GONE
            } else {
                binding!!.tvChooseImage.visibility = View.VISIBLE
                binding!!.rlUserBg.visibility = View.GONE
            }

            headImagePath = userInfo.headImg!!
            GlideUtils.loadUserAvatar(context, headImagePath, binding!!.civEditHeader)
        }
    }

    /**
     * Makes the uploaded avatar the path sent on the next save.
     */
    override fun uploadHeaderImageSuccess(imagePath: String) {
        headImagePath = imagePath
    }

    /**
     * Second half of the save path for a new background image: the fields are read again now and
     * submitted with the uploaded paths instead of ivUserBgUrl.
     */
    override fun uploadAllImageSuccess(imagePaths: String) {
        val nickName = binding!!.edtName.text.toString()
        val address = binding!!.tvChooseCity.text.toString()
        val content = binding!!.edtInput.text.toString()
        presenter.editUserInfo(
            headImagePath,
            nickName,
            typeGender,
            birthYear,
            address,
            content,
            imagePaths
        )
    }

    override fun editUserInfoSuccess() {
        //数据更新
        RxBus.getInstance().post(RxEditInfo())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on each resume, so the bar settings and keyboard handling also hold after
        // returning from the pickers.
        ImmersionBar.with(this)
            .navigationBarEnable(false)
            .keyboardEnable(true)
            .init()
    }
}

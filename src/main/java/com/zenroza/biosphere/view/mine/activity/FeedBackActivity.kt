/*
 * Collects feedback text plus up to three photos and sends them through the report presenter. The
 * grid adapter shows the chosen photos, and its add tile calls onAddPicClick. That opens the
 * picker, and the picker's result replaces the whole selection. On submit, the text must be
 * non-empty, and each chosen LocalMedia is turned into a file path and then into a File. On
 * success a toast is shown and the screen closes.
 */
package com.zenroza.biosphere.view.mine.activity

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.GridImageAdapter
import com.zenroza.biosphere.contract.mine.SendReportContract
import com.zenroza.biosphere.databinding.ActivityFeedBackBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.mine.SendReportPresenter
import com.zenroza.biosphere.utils.ImageToFileUtils
import com.zenroza.biosphere.utils.PictureSelectUtil
import com.zenroza.commoncore.utils.AndroidFileUtils
import java.io.File

class FeedBackActivity : BasicsMVPActivity<SendReportContract.Presenter>(), SendReportContract.View,
    GridImageAdapter.OnAddPicClickListener {
    private lateinit var binding: ActivityFeedBackBinding
    override fun initPresenter(): SendReportPresenter {
        return SendReportPresenter(context)
    }

    override fun bindView() {
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle(getString(R.string.feed_back))
        mSelectedImage = ArrayList()
        mImageAdapter = GridImageAdapter(this, this)
        // The adapter limit matches the limit of 3 passed to the picker, and the grid has 3
        // columns, so a full selection fills one row.
        mImageAdapter!!.setSelectMax(3)
        binding.rlvFeedBackPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rlvFeedBackPhoto.setHasFixedSize(true)
        binding.rlvFeedBackPhoto.adapter = mImageAdapter
        binding.btnFeedBackSure.setOnClickListener(object : FastClickListener() {
            protected override fun onClick() {
                if (TextUtils.isEmpty(binding.edtFeedBack.getText().toString())) {
                    showToast("请输入反馈内容")
                    return
                }
                // Stays empty when no photos were chosen, so feedback with text only is sent with
                // an empty file list.
                var files: MutableList<File> = ArrayList()
                if (mSelectedImage != null && !mSelectedImage!!.isEmpty()) {
                    val mSelectImageList: MutableList<String?> = ArrayList()
                    for (mSelectedMedia in mSelectedImage!!) {
                        val filePath =
                            AndroidFileUtils.getFilePathFromLocalMedia(this@FeedBackActivity, mSelectedMedia)
                        mSelectImageList.add(filePath)
                    }
                    // Paths are collected first and converted in one pass. The list may hold nulls
                    // because getFilePathFromLocalMedia's result is typed as nullable here.
                    files = ImageToFileUtils.toFileLists(mSelectImageList)
                }
                presenter.sendReport(binding.edtFeedBack.getText().toString(), files)
            }
        })
    }

    /**
     * Null until initView runs, which is why the submit handler checks for null before reading it.
     */
    private var mSelectedImage: ArrayList<LocalMedia>? = null
    private var mImageAdapter: GridImageAdapter? = null
    override fun onAddPicClick() {
        // Passes the current selection into the picker along with the limit of 3.
        PictureSelectUtil.selectPhoto(this, mSelectedImage, 3, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Replaces the earlier selection entirely rather than adding to it, then refreshes
                // the grid.
                mSelectedImage = result
                mImageAdapter!!.setList(mSelectedImage)
            }

            // Cancelling keeps the previous selection as it was.
            override fun onCancel() {}
        })
    }

    override fun sendReportSuccess() {
        showToast("反馈成功")
        super.finishAfterTransition()
    }
}

/*
 * Publishes a data item with optional images and manages its attached files. addData first uploads
 * any images in one multipart request, joins the returned paths into a comma-separated attachment
 * string, and then calls doAddData; with no images it calls doAddData at once with an empty
 * string. doAddData runs a word check on the title and text before the add request unless both are
 * empty, and reports success through addDataSuccess. uploadFile, renameFile and delFile each make
 * one request and hand back the FileInfoItem they were given, so the view can update that entry.
 */
package com.zenroza.biosphere.presenter.docs;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.docs.PublishDocsContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class PublishDocsPresenter extends BasicsMVPPresenter<PublishDocsContract.View>
        implements PublishDocsContract.Presenter{
    private final Api apiService;

    public PublishDocsPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void uploadFile(FileInfoItem fileInfoItem, String fileName, String path, long fileSize) {
        // fileName, path and fileSize are sent as given, and the returned String is paired with
        // the caller's item in uploadFileSuccess.
        apiService.fileUpload(fileName,path,fileSize).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<String>>() {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.uploadFileSuccess(fileInfoItem, value.getData());
                    }
                });
    }

    @Override
    public void addData(String title, String file_id, int coursesCateProId, int
            coursesCateItemId, String text, List<File> fileList, String price) {
        // A null or empty list skips the image upload and goes straight to doAddData with no
        // attachment.
        if (fileList != null && fileList.size()>0) {
            List<MultipartBody.Part> list= UploadUtils.getUploadParams(fileList);
            apiService.uploadImage(list).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UploadFileBean>>>(context,true,
                            "正在上传图片, 请稍后...") {
                        @Override
                        protected void success(BasicsResponse<List<UploadFileBean>> value) {
                            // Each path gets a leading comma, and the first comma is stripped
                            // below. For example, paths a.png and b.png build ",a.png,b.png",
                            // which ends as "a.png,b.png".
                            StringBuilder images = new StringBuilder();
                            for (UploadFileBean uploadFileBean:value.getData()){
                                String path=uploadFileBean.getPath();
                                images.append(",").append(path);
                            }
                            // If the upload returns no entries, the attachment stays an empty
                            // string.
                            String attachment="";
                            if(images.length()>0){
                                attachment= images.substring(1);
                            }
                            doAddData(title,file_id,coursesCateProId,coursesCateItemId,text,attachment,price);
                        }
                    });
        } else {
            doAddData(title,file_id,coursesCateProId,coursesCateItemId,text,"",price);
        }
    }

    /**
     * Can be called directly when the attachment string is already built; addData calls it after
     * any upload.
     */
    public void doAddData(String title, String file_id, int coursesCateProId, int coursesCateItemId,
                          String text, String attachment,String price){
        // title + text is empty only when both are empty strings, and then the word check is
        // skipped. A null part concatenates as the text null, so it counts as non-empty and goes
        // through the check.
        if (TextUtils.isEmpty(title + text)) {
            apiService.addData(title,file_id,coursesCateProId,coursesCateItemId,text,attachment,price)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.addDataSuccess();
                        }
                    });
        }
        else{
            // The add request is chained after the word check, so it is sent only if the check's
            // response is emitted from RxBasicsFunc1. The check's own data is ignored, and both
            // responses go through RxBasicsFunc1.
            apiService.checkWords(title + text).flatMap(new RxBasicsFunc1<>())
                    .flatMap(objectBasicsResponse ->
                            apiService.addData(title,file_id,coursesCateProId,coursesCateItemId,text,attachment,price))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.addDataSuccess();
                        }
                    });
        }

    }

    @Override
    public void renameFile(FileInfoItem fileInfoItem, String name) {
        // Only the item's id is sent with the new name; the item itself is passed back with the
        // name so the view can rename it locally.
        apiService.saveFileName(fileInfoItem.id,name)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.renameFileSuccess(fileInfoItem,name);
                    }
                });
    }

    @Override
    public void delFile(FileInfoItem fileInfoItem) {
        // Deletes by the item's id and returns the same item object to delFileSuccess.
        apiService.delDataFile(fileInfoItem.id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.delFileSuccess(fileInfoItem);
                    }
                });
    }
}

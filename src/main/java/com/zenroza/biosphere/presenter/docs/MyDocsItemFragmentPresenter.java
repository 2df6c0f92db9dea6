/*
 * Loads and acts on a user's data files for one list fragment. The list comes from Api.getMyData
 * in one of two modes: the interested mode sends 1 as the first argument and a null type, and the
 * typed mode sends null and the type. getData reads the mode from the fields set by init, while
 * getDocsItemList takes it as arguments and leaves those fields untouched. The other methods fetch
 * a file URL for one adapter row, request a download, and delete an entry, and the URL and delete
 * callbacks echo back what the caller passed.
 */
package com.zenroza.biosphere.presenter.docs;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.docs.MyDocsItemBean;
import com.zenroza.biosphere.contract.docs.MyDocsItemContract;

import java.util.List;

public class MyDocsItemFragmentPresenter extends StatusPresenter<MyDocsItemContract.View>
        implements MyDocsItemContract.Presenter {

    private final Api apiService;
    /**
     * Mode flag read by getData; it is false until init runs, so an uninitialised presenter
     * fetches by type.
     */
    private boolean isInterested;
    /**
     * Type sent in the typed mode; it is 0 until init sets it.
     */
    private int type;

    public MyDocsItemFragmentPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Call this before getData, which takes no arguments of its own and relies on these two
     * fields.
     */
    public void init(boolean isInterested,int type){
        this.isInterested=isInterested;
        this.type=type;
    }

    @Override
    public void getData() {
        if(isInterested){
            // Interested mode sends 1 and a null type; the empty third argument and null fourth
            // argument are fixed in every call in this class.
            apiService.getMyData(1,null,"",null).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsItemBean>>>() {
                        @Override
                        protected void success(BasicsResponse<List<MyDocsItemBean>> value) {
                            // Content is shown before the list is handed over, even when the list
                            // is null or empty.
                            view.showViewContent();
                            view.getDocsItemListSuccess(value.getData());
                        }
                    });
        }else{
            // Typed mode sends null first and then the stored type; for example, init(false, 3)
            // requests type 3.
            apiService.getMyData(null,type,"",null).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsItemBean>>>() {
                        @Override
                        protected void success(BasicsResponse<List<MyDocsItemBean>> value) {
                            view.showViewContent();
                            view.getDocsItemListSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void getDocsItemList(boolean isInterested, int type) {
        // Sends the same two requests as getData but uses the arguments. The fields set by init do
        // not change, so a later getData still uses the earlier mode.
        if(isInterested){
            apiService.getMyData(1,null,"",null).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsItemBean>>>() {
                        @Override
                        protected void success(BasicsResponse<List<MyDocsItemBean>> value) {
                            view.showViewContent();
                            view.getDocsItemListSuccess(value.getData());
                        }
                    });
        }else{
            apiService.getMyData(null,type,"",null).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsItemBean>>>() {
                        @Override
                        protected void success(BasicsResponse<List<MyDocsItemBean>> value) {
                            view.showViewContent();
                            view.getDocsItemListSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void getFileUrl(MyDocsFileListAdapter adapter, int position, int fileId) {
        // The adapter and position are captured so the returned URL can be matched to the row that
        // asked for it, even if other rows request URLs in the meantime.
        apiService.getFileUrl(fileId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<String>>() {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getFileUrlSuccess(adapter, position, value.getData());
                    }
                });
    }

    @Override
    public void fileDownload(int fileId) {
        apiService.fileDownload(fileId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {

                    }
                });
    }

    @Override
    public void delMyDocs(String id) {
        // Deletion goes through Api.delMyStudy with the given id, and the same id is passed to
        // delDocSuccess so the view can drop that entry.
        apiService.delMyStudy(id).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.delDocSuccess(id);
                    }
                });
    }
}

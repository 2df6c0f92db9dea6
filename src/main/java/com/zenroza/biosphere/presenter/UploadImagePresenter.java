/*
 * Presenter for the image upload contract, built on BasicsMVPPresenter, which receives the
 * activity from the constructor. The screen hands it a list of files through uploadImage.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.LoginContract;
import com.zenroza.biosphere.contract.UploadImageContract;

import java.io.File;
import java.util.ArrayList;

public class UploadImagePresenter extends BasicsMVPPresenter<UploadImageContract.View> implements UploadImageContract.UploadImagePresenter {

    public UploadImagePresenter(BasicsActivity baseActivity, LoginContract.View view) {
        super(baseActivity);
        Api api = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void uploadImage(ArrayList<File> files) {
    }
}

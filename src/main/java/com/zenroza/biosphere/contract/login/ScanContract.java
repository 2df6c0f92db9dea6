/*
 * Pairs a view with a presenter typed on it. scan takes a code string with boxed type and scene
 * ids, and the view has four argument-free outcome callbacks.
 */
package com.zenroza.biosphere.contract.login;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ScanContract {

    interface View extends BasicsMVPContract.View {

        void needAuth();

        void cancelAuth();

        void onScanFailure();

        void authSuccess();
    }

    interface ScanPresenter extends BasicsMVPContract.Presenter<View> {

        void scan(String scanCode, Integer scanType,Integer sceneId);
    }
}

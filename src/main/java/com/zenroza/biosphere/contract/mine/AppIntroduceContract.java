/*
 * Pairs a status-aware view that receives one content string with a presenter, typed on that view,
 * whose getAboutUs takes no arguments.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;

/**
 * @description <p>
 * app简介
 */
public interface AppIntroduceContract {
    interface View extends StatusContract.View {
        void getAboutUsSuccess(String content);
    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getAboutUs();
    }
}

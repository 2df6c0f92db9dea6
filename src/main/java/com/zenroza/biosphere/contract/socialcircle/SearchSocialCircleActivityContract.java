package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSearchBean;

/**
 * Search screen contract on the basic MVP base rather than the status base.
 */
public interface SearchSocialCircleActivityContract {

    interface Presenter extends BasicsMVPContract.Presenter<SearchSocialCircleActivityContract.View> {

        /**
         * The id argument selects which kind of result to search for, alongside the entered
         * text.
         */
        void getSearchContent(int id, String searchContent);

    }

    interface View extends BasicsMVPContract.View {

        void getSearchContentSuccess(SocialCircleSearchBean socialCircleSearchBean);

    }

}

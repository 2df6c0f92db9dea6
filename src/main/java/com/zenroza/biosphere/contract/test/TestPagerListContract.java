/*
 * MVP pair built on StatusContract for a reel screen. The Presenter loads category groups, a
 * reel's status and a filtered, paged reel list, and redoes a list by id and type_id. The View's
 * onRedoListSuccess receives an int id.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.test.GroupTypeTestBean;
import com.zenroza.biosphere.bean.test.ReelListInfoBean;

import java.util.List;

public interface TestPagerListContract {
    interface View extends StatusContract.View{
        void getCateInfoSuccess(List<GroupTypeTestBean> data);
        void getReelStatusSuccess(Integer data);
        void getReelListSuccess(ReelListInfoBean data);
        void onRedoListSuccess(int id);

    }
    interface Presenter extends StatusContract.Presenter<View>{
        void getCateInfo(int cateId);
        void getReelStatus(int reel_id);
        /**
         * Besides cateId, it takes three more category ids, one, two and three; as boxed Integers
         * any of them can be null.
         */
        void getReelList(Integer page, Integer pageSize, Integer cateId, Integer oneCateId, Integer twoCateId,Integer threeCateId);
        void redoList(int id,int type_id);
    }

}

/*
 * Minimal BasicsMVPContract for a my-documents fragment. getDataCateList is answered with a list
 * of MyDocsBean categories through getDataCateListSuccess.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 我的资料fragment Contract类
 */
public interface MyDocsFragmentContract {
    interface View extends BasicsMVPContract.View{
        // 获取文档分类列表成功
        void getDataCateListSuccess(List<MyDocsBean> docsCategory);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 获取数据分类列表
        void getDataCateList();
    }

}

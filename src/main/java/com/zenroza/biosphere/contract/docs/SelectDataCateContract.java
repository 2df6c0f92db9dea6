/*
 * Category picker contract: getDataCateList answers through getDataCateListSuccess with a list of
 * MyDocsBean. It has the same request shape as MyDocsFragmentContract.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 选择文档分类Contract类
 */
public interface SelectDataCateContract {
    interface View extends BasicsMVPContract.View {
        // 获取文档分类列表成功
        void getDataCateListSuccess(List<MyDocsBean> docsCategory);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 获取文档分类列表
        void getDataCateList();
    }

}

/*
 * Feeds a document list screen with three separate loads, each answered by its own View callback.
 * They are the data categories, a paged list filtered by type, cateId and dataCateId, and a circle
 * list.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 资料列表Contract类
 */
public interface DocsListContract {
    interface View extends StatusContract.View {
        // 获取资料列表
        void getDataListSuccess(DocsListBean data);
        // 获取数据分类列表成功
        void getDataCateListSuccess(List<MyDocsBean> docsCategory);
        // 获取群列表
        void getCircleListSuccess(List<CategoryBean> list);
    }

    /**
     * getDataList's parameters are all plain ints, in the order type, page, pageSize, cateId,
     * dataCateId.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取数据分类列表
        void getDataCateList();
        // 获取数据列表
        void getDataList(int type, int page, int pageSize,  int cateId, int dataCateId);
        // 获取群列表
        void getCircleList();
    }

}

/*
 * Picture grid that keeps an "add" tile at its end. The constructor registers the picture and add
 * layouts, routes child clicks on the delete, picture and add views through the library's
 * child-click handling, and seeds the data with one GridPictureAdd. monitorCountChange is called
 * after the data changes; it trims the list back to nine items and re-appends an add tile when the
 * last item is a picture. Items are told apart only by getItemType: 1 for GridPicture, 2 for
 * GridPictureAdd.
 */
package com.zenroza.biosphere.adapter.common;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

public class GridPictureAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final int ITEM_TYPE_PICTURE = 1;
    private static final int ITEM_TYPE_PICTURE_ADD = 2;
    private static final int PICTURE_NUM_MAX = 9; //这里限制最多9张图

    public GridPictureAdapter() {
        addItemType(ITEM_TYPE_PICTURE, R.layout.item_glid_picture);
        addItemType(ITEM_TYPE_PICTURE_ADD, R.layout.item_glid_picture_add);
        addChildClickViewIds(R.id.iv_delete, R.id.iv_picture, R.id.iv_picture_add);

        // Seeding with the add tile means even a grid with no pictures shows a way to add one.
        addData(new GridPictureAdd());
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == ITEM_TYPE_PICTURE) {
            GridPicture lp = (GridPicture) item;
        }
        if (item.getItemType() == ITEM_TYPE_PICTURE_ADD) {
            GridPictureAdd lp = (GridPictureAdd) item;
        }
    }

    /**
     * 监听每次数据变化以更新“添加”项
     */
    public void monitorCountChange() {
        // num is read once and not re-read after removeAt. Nine pictures plus an add tile gives
        // 10, so the last item (the add tile) is removed and the else branch only refreshes,
        // leaving nine pictures. Eight pictures with no add tile gives 8, the last item is a
        // GridPicture, so an add tile is appended. Eight pictures plus an add tile gives 9, the
        // last item is the add tile, so only a refresh happens.
        int num = getItemCount();
        if (num > PICTURE_NUM_MAX) {
            // 数量超过9则移除最后一个
            removeAt(num - 1);
        }
        if (num == 0) {
            // 没有数据，添加“添加”按钮
            addData(new GridPictureAdd());
            notifyDataSetChanged();
        } else if (num > 0 && num <= PICTURE_NUM_MAX && getItem(num - 1) instanceof GridPicture) {
            // 数据数小于最大数并且最后一个项（即添加项）不是添加项，则添加添加项
            addData(new GridPictureAdd());
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 添加item实体类，实现接口
     */
    public static class GridPicture implements MultiItemEntity {
        private String picturePath;
        private String videoPath;

        /**
         * The one-argument constructor below leaves videoPath null, so only this constructor
         * records a video alongside the picture.
         */
        public GridPicture(String picturePath, String videoPath) {
            this.picturePath = picturePath;
            this.videoPath = videoPath;
        }

        public GridPicture(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getPicturePath() {
            return picturePath;
        }

        @Override
        public int getItemType() {
            // This value must equal the type registered for item_glid_picture in the adapter
            // constructor, or the item gets the wrong layout.
            return ITEM_TYPE_PICTURE;
        }
    }

    public static class GridPictureAdd implements MultiItemEntity {

        @Override
        public int getItemType() {
            return ITEM_TYPE_PICTURE_ADD;
        }
    }

}

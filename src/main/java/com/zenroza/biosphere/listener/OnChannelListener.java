package com.zenroza.biosphere.listener;

/**
 * Callbacks for moving channel items within and between the two channel lists.
 */
public interface OnChannelListener {

    /**
     * 选中的Item换到了右边
     *
     * @param starPos
     * @param endPos
     */
    public void onItemMove(int starPos, int endPos);

    /**
     * 移到到右边
     *
     * @param starPos
     * @param endPos
     */
    public void onMoveToMyChannel(int starPos, int endPos);

    /**
     * 移动到左边
     *
     * @param starPos
     * @param endPos
     */
    public void onMoveToRecommendChannel(int starPos, int endPos);

}

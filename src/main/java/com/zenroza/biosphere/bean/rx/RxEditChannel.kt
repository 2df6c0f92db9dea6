package com.zenroza.biosphere.bean.rx

/**
 * 频道编辑
 */
class RxEditChannel

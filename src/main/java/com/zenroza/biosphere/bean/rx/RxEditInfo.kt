package com.zenroza.biosphere.bean.rx

/**
 * 信息编辑
 */
class RxEditInfo

/*
 * Subclass of JCommonService with no members of its own.
 */
package com.zenroza.biosphere.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}

/*
 * Predicate that keeps a chat message only when its id, as a string, is in the given id list.
 */
package com.zenroza.biosphere.view.chat

import com.zenroza.biosphere.bean.chat.CommonMessageBean

import kotlin.jvm.internal.Lambda

internal class ConversationIdFilter(
    private val idsOfList: List<String>
) : Lambda<Boolean>(1), Function1<CommonMessageBean, Boolean> {
    override fun invoke(it: CommonMessageBean): Boolean {
        return idsOfList.contains("${it.id}")
    }
}

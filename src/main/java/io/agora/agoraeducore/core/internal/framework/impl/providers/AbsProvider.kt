/*
 * Holds a thread-safe set of listeners of type T and fans events out to them; subclasses call
 * iterateListeners to notify every registered listener.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import com.google.gson.Gson

import java.util.concurrent.CopyOnWriteArraySet

internal abstract class AbsProvider<T> {

    protected val gson = Gson()
    /**
     * Being a set, registering the same listener twice keeps only one entry.
     */
    private val listeners = CopyOnWriteArraySet<T>()

    @Synchronized
    fun iterateListeners(callback: ((T) -> Unit)?) {
        listeners.forEach { if (null != callback) callback(it) }
    }

    @Synchronized
    fun registerListener(listener: T) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListeners(listener: T) {
        listeners.remove(listener)
    }

}

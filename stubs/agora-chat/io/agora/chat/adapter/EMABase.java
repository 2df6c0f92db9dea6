// Stand-in for the Agora Chat SDK (not served): the base of the adapters that wrap the chat
// engine's native objects, holding the native handle.
package io.agora.chat.adapter;

public class EMABase {
    protected long nativeHandler;
}

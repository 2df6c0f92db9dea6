package com.zenroza.biosphere.utils;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Ticks once a second on the main looper, calling every callback that is registered for a view
 * holder.
 */
public class CountDownHandler extends Handler {

    private final HashMap<BaseViewHolder, Callback> callbacks = new HashMap<>();

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Callbacks run on the same thread as add and remove, so the loop runs over a copy
            // of the holders and a callback may add or remove holders while it runs.
            Iterator<BaseViewHolder> it = new ArrayList<>(callbacks.keySet()).iterator();
            while (it.hasNext()) {
                BaseViewHolder holder = it.next();
                Callback callback = callbacks.get(holder);
                if (callback != null) {
                    callback.onCountDown();
                }
            }
            // Reposting itself keeps the tick going until shutDown removes it.
            postDelayed(this, 1000);
        }
    };

    public CountDownHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Each holder has at most one callback, and adding again replaces the earlier one.
     */
    public void addCallback(BaseViewHolder viewHolder, Callback callback) {
        callbacks.put(viewHolder, callback);
    }

    public void removeCallback(BaseViewHolder viewHolder) {
        callbacks.remove(viewHolder);
    }

    public void startCountDown() {
        // Calling this twice without shutDown keeps a single loop, because any pending run of the
        // shared runnable is removed before it is posted again.
        removeCallbacks(runnable);
        postDelayed(runnable, 1000);
    }

    public void shutDown() {
        removeCallbacks(runnable);
    }

    public interface Callback {
        void onCountDown();
    }
}

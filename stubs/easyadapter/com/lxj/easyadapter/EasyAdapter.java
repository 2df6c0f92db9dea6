// Small working replacement for library EasyAdapter (not served): single-layout adapter; the
// caller binds each row in bind(), and partial updates (notifyItemChanged with a payload) in
// bindWithPayloads().
package com.lxj.easyadapter;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layoutId;
    }

    protected abstract void bind(@NonNull ViewHolder holder, T t, int position);

    /** Called instead of bind() when the row is changed with payloads; binds fully unless overridden. */
    protected void bindWithPayloads(@NonNull ViewHolder holder, T t, int position, @NonNull List<?> payloads) {
        bind(holder, t, position);
    }

    @Override
    protected final void convert(@NonNull ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    @Override
    protected final void convert(@NonNull ViewHolder holder, T t, int position, @NonNull List<?> payloads) {
        bindWithPayloads(holder, t, position, payloads);
    }

    @Override
    public EasyAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        return this;
    }
}

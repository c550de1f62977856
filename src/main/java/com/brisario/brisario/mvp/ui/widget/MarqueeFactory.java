/*
 * setData turns each data item into a view through generateMarqueeItemView and stores the views in
 * mViews. Each view's click listener passes on a ViewHolder recording the item and its index. A
 * MarqueeView registers through attach when it takes the factory, and from then on setData pushes
 * new views to it with refresh. Views made before that wait in mViews until setMarqueeFactory
 * reads them.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows a MarqueeView flips through, one view per data item; subclasses make the view.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        // Replaces the rows rather than appending, and a null list leaves no rows.
        mViews.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T view = generateMarqueeItemView(datas.get(i));
                ViewHolder<T, E> holder = new ViewHolder<>(view, datas.get(i), i);
                view.setOnClickListener(v -> {
                    // The listener is read at click time, so setOnItemClickListener works whether
                    // it is called before or after setData.
                    if (onItemClickListener != null) onItemClickListener.onItemClickListener(holder);
                });
                mViews.add(view);
            }
        }
        if (marqueeView != null) marqueeView.refresh(mViews);
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V mView;
        public E data;
        public int position;

        public ViewHolder(V mView, E data, int position) {
            this.mView = mView;
            this.data = data;
            this.position = position;
        }
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x: only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoading = false;
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) notifyDataSetChanged();
    }

    // Headers share one vertical layout shown as the first item; data positions are offset by it.
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) notifyItemInserted(0);
        return mHeaderLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The library's count also includes its empty view, footer and load-more view. This one
        // counts only the header layout, when it has children, plus the data.
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        return position < headers ? HEADER_VIEW : getDefItemViewType(position - headers);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() instanceof ViewGroup) ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    // K is the view holder class given as the generic argument of this adapter's class chain.
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        Constructor<?> ctor = ((Class<?>) arg).getDeclaredConstructor(View.class);
                        ctor.setAccessible(true);
                        return (K) ctor.newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        // On a failed construction the library logs the error and falls back to a
                        // plain BaseViewHolder. It also builds a non-static inner holder class by
                        // passing the adapter as the outer instance. This stub looks up only a
                        // constructor taking a View, and any failure throws.
                        throw new IllegalStateException("cannot create " + arg, e);
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) return;
        int headers = getHeaderLayoutCount();
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            });
        }
        convert(holder, getItem(position - headers));
        autoLoadMore(position);
    }

    // Asks for the next page when the last item is bound.
    private void autoLoadMore(int position) {
        // In the library the load-more view is the last item, and binding it starts the request.
        // With no such view here, binding the last data item starts it instead.
        if (mRequestLoadMoreListener == null || !mNextLoadEnable || mLoading
                || mData.isEmpty() || position < getItemCount() - 1) return;
        mLoading = true;
        if (mRecyclerView != null) mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        else mRequestLoadMoreListener.onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoading = false;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public void loadMoreComplete() {
        mLoading = false;
        mNextLoadEnable = true;
    }

    public void loadMoreEnd() {
        mLoading = false;
        mNextLoadEnable = false;
    }

    // Without a footer to tap, a failed page is asked again when the last item is bound again.
    public void loadMoreFail() {
        mLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}

/*
 * Pages a list into a RecyclerView from an asynchronous source that subclasses supply through
 * fetchPage, and shows one extra footer row while a page loads or after a load fails. refresh
 * fetches the first page with a null token and replaces the list, while loadMore fetches the page
 * named by the stored token and appends it. Binding the last item queues a loadMore, so scrolling
 * to the end pulls the next page. The loading, refreshing and loadError flags decide the row count
 * and the footer's view type, and fetch results come back through onPageLoaded or finishWithError.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class AsyncRecyclerViewAdapater<T, VH extends AsyncRecyclerViewAdapater.ViewHolder<T>>
        extends RecyclerView.Adapter<VH> {
    private Context context;
    private int pageSize;
    private List<T> items = new ArrayList<>();
    /**
     * Token for the next page, as returned with the last loaded page; null stops loadMore.
     */
    private String pageToken;
    protected boolean loading;
    protected boolean refreshing;
    protected Exception loadError;
    /**
     * Item count at which the last automatic loadMore was queued, so binding the same last row
     * again does not queue a second request; refresh resets it to zero.
     */
    private int lastRequestedSize;

    public AsyncRecyclerViewAdapater(Context context, int pageSize) {
        this.context = context;
        this.pageSize = pageSize;
    }

    /**
     * Adds the footer row at index items.size(). If an error footer is already there, that same
     * row becomes the progress row by clearing loadError and marking the row changed. Does nothing
     * while already loading.
     */
    private void showLoadingFooter() {
        if (!loading) {
            if (loadError == null) {
                notifyItemInserted(items.size());
            } else {
                loadError = null;
                notifyItemChanged(items.size());
            }
            loading = true;
        }
    }

    /**
     * Only the first matching item is replaced; if none matches, nothing changes.
     */
    public void replaceItem(T item) {
        for (int i = 0; i < items.size(); i++) {
            if (isSameItem(items.get(i), item)) {
                items.set(i, item);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns false while a fetch is running or when no next page token is known; an empty list is
     * handled as a refresh instead.
     */
    public boolean loadMore() {
        if (loading || refreshing) {
            return false;
        }
        if (items == null || items.size() == 0) {
            return refresh();
        }
        if (pageToken == null) {
            return false;
        }

        showLoadingFooter();
        this.fetchPage(pageToken, pageSize, new AsyncCallback<T>() {
            @Override
            public void onPage(List<T> elements, String nextPageToken) {
                // The append position is read when the page arrives, not when it was requested, so
                // items inserted in the meantime stay ahead of the new page.
                int position = 0;
                if (items != null) {
                    position = items.size();
                }
                onPageLoaded(position, elements, nextPageToken);
            }

            @Override
            public void onError(Exception ex) {
                finishWithError(ex);
            }
        });
        return true;
    }

    public void loadIfEmpty() {
        if (items == null || items.size() == 0) {
            refresh();
        }
    }

    public boolean refresh() {
        if (loading || refreshing) {
            return false;
        }
        // refreshing is set before the footer is shown, so loadMore and a second refresh are
        // refused until this fetch answers.
        refreshing = true;
        showLoadingFooter();
        this.fetchPage(null, pageSize, new AsyncCallback<T>() {
            @Override
            public void onPage(List<T> elements, String nextPageToken) {
                // The old items are cleared only once the new first page has arrived, so a failed
                // refresh keeps the current list on screen.
                refreshing = false;
                loadError = null;
                lastRequestedSize = 0;
                if (items == null) {
                    items = new ArrayList<T>();
                } else {
                    items.clear();
                }
                onPageLoaded(0, elements, nextPageToken);
                // On success the subclass's showError receives null; on failure it receives the
                // exception.
                showError(null);
            }

            @Override
            public void onError(Exception ex) {
                refreshing = false;
                finishWithError(ex);
                showError(ex);
            }
        });
        return true;
    }

    private static class ProgressHolder<T> extends ViewHolder<T> {
        public ProgressHolder(ProgressBar itemView) {
            super(itemView);
        }
    }

    private static class ErrorViewHolder extends ViewHolder implements View.OnClickListener {
        private AsyncRecyclerViewAdapater adapter;
        private final TextView messageView;

        public ErrorViewHolder(AsyncRecyclerViewAdapater adapter, ViewGroup itemView, TextView messageView, Button retryButton) {
            super(itemView);
            this.adapter = adapter;
            this.messageView = messageView;
            retryButton.setOnClickListener(this);
        }

        public void showError(Exception ex) {
            messageView.setText(ex.getMessage());
        }

        @Override
        public void onClick(View view) {
            // Retry goes through loadMore, which falls back to refresh when the list is empty.
            adapter.loadMore();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the progress footer and 2 the error footer with a retry button, matching
        // getItemViewType; any other type is built by the subclass.
        if (viewType == 1) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return (VH) new ProgressHolder<T>(progressBar);
        }
        if (viewType == 2) {
            Button retryButton = new Button(context);
            retryButton.setText(context.getString(R.string.action_retry));
            retryButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView message = new TextView(context);
            message.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(message);
            layout.addView(retryButton);

            return (VH) new ErrorViewHolder(this, layout, message, retryButton);
        }

        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Acts only while a load is in progress. The footer row stays in place and is rebound as the
     * error row, because getItemViewType now returns 2 for it.
     */
    private void finishWithError(Exception error) {
        if (loading) {
            loading = false;
            loadError = error;
            notifyItemChanged(items.size());
        }
    }

    private boolean isListed(T item) {
        for (T listed : items) {
            if (isSameItem(listed, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides identity for replaceItem, insertItem and page de-duplication; subclasses can
     * override it to compare by key instead of full equality.
     */
    protected boolean isSameItem(T a, T b) {
        return Objects.equals(a, b);
    }

    /**
     * If the item already at position is the same item, it is replaced in place; otherwise the new
     * item is inserted and later rows shift down. position must be from 0 to items.size().
     */
    public void insertItem(int position, T item) {
        if (position < items.size() && isSameItem(item, items.get(position))) {
            items.set(position, item);
            notifyItemChanged(position);
        } else {
            items.add(position, item);
            notifyItemInserted(position);
        }
    }

    @Override
    public final void onBindViewHolder(VH holder, final int position) {
        // Example: with 20 items, binding position 19 while idle and with lastRequestedSize not 20
        // records 20 and posts loadMore. Rebinding row 19 posts nothing more until the count
        // changes. The call is posted rather than made directly so the adapter is not notified of
        // changes in the middle of a bind.
        if (position == items.size() - 1
                && !loading && !refreshing && loadError == null && lastRequestedSize != items.size()) {
            lastRequestedSize = items.size();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadMore();
                }
            });
        }
        if (holder instanceof ProgressHolder) {
            // the progress footer has nothing to bind
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).showError(loadError);
        } else {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row just past the items can be a footer; loading is checked first, then
        // loadError.
        if (position >= items.size()) {
            if (loading) {
                return 1;
            } else if (loadError != null) {
                return 2;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // One extra row holds the footer whenever a load is running or the last one failed.
        if (loading || loadError != null) {
            return items.size() + 1;
        }
        return items.size();
    }

    private void onPageLoaded(int startIndex, List<T> newItems, String nextPageToken) {
        // A page that arrives when loading is false is dropped. A null or empty page still updates
        // pageToken. An item already listed, such as one put in by insertItem before its page
        // came, is not added again.
        if (loading) {
            loading = false;
            loadError = null;
            pageToken = nextPageToken;

            if (newItems != null) {
                for (T item : newItems) {
                    if (!isListed(item)) {
                        // startIndex advances only for added items, so the page keeps its own
                        // order from the start position. Example: startIndex 10 and a page of
                        // three whose second item is already listed puts the other two at 10 and
                        // 11.
                        items.add(startIndex++, item);
                    }
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * A null pageToken asks for the first page. If a fetch never calls back, loading stays set and
     * every later load is refused.
     */
    protected abstract void fetchPage(String pageToken, int pageSize, AsyncCallback<T> callback);

    protected abstract void showError(Exception ex);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Page callback passed to fetchPage; it is separate from the package-level AsyncCallback that
     * has the same name.
     */
    public static interface AsyncCallback<T> {
        public void onPage(List<T> elements, String nextPageToken);

        public void onError(Exception ex);

    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(T item) {
        }
    }

    protected abstract void bindItem(T item);
}

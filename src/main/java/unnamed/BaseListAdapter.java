/*
 * Holds the row list and click listener so that subclasses only supply fillItem.
 * onCreateViewHolder inflates a row without attaching it and gives each holder one click listener.
 * onBindViewHolder passes the item at the position to fillItem. setData replaces the whole list
 * and redraws every row.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates layoutResId and is filled by fillItem; a
 * tap on a row reports its position in the list.
 */
public abstract class BaseListAdapter<T, VH extends ItemViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseListAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null;
        // a non-null list is kept as given, without copying, so the adapter reads the caller's
        // list.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void fillItem(VH helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void setData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final VH holder = (VH) new ItemViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it stays right after
                // items move; NO_POSITION, as for a row being removed, reaches no listener.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseListAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        fillItem(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

/*
 * Stand-in for the xyz.zpayh RecyclerView adapter library (no registry serves it): shows a list of
 * items, each in the row layout it names.
 */
package xyz.zpayh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MultiAdapter<T extends IMultiItem> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> data = new ArrayList<>();

    public void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getLayoutRes();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        data.get(position).convert(holder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

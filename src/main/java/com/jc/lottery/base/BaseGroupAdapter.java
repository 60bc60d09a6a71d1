/*
 * Base list adapter whose rows come from a Group. Count, item and id all read that group, and
 * subclasses supply getView.
 */
package com.jc.lottery.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.jc.lottery.bean.type.Group;

/**
 * 以 Group 为数据的列表适配器
 */
public abstract class BaseGroupAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * The group starts empty, so getCount is 0 before setGroup. setGroup stores the reference it
     * is given, so later changes by the adapter also change the caller's group.
     */
    protected Group<T> group = new Group<>();

    public BaseGroupAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setGroup(Group<T> group) {
        this.group = group;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return group.size();
    }

    @Override
    public T getItem(int position) {
        return group.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move whenever an earlier item is removed.
        return position;
    }
}

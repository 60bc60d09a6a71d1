/*
 * Stand-in for the xyz.zpayh RecyclerView adapter library (no registry serves it): an item that
 * names its row layout and fills the row.
 */
package xyz.zpayh.adapter;

public interface IMultiItem {
    int getSpanSize();

    int getLayoutRes();

    void convert(BaseViewHolder holder);
}

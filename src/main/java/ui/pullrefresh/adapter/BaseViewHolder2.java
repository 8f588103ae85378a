/*
 * Generic RecyclerView view holder for subclasses to extend. The layout constructor inflates the
 * layout into the parent without attaching it and runs the initView hook; the View constructor
 * skips initView. bindItem sets an ItemClickListener for each bound item.
 */
package ui.pullrefresh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public BaseViewHolder2(ViewGroup viewGroup, int layoutRes) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
        initView();
    }

    public void initView() {
    }

    public void bindItem(T item, int position) {
        itemView.setOnClickListener(new ItemClickListener(this, item));
    }
}

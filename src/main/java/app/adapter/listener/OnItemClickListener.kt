package app.adapter.listener

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter

public interface OnItemClickListener {

    /**
     * 点击事件
     *
     * @param adapter  负责绑定当前View的adapter
     * @param view     当前的先中的view
     * @param position 当前view的位置
     */
    public fun onItemClick(adapter: CleanupAlbumAdapter, view: View, position: Int)
}

/*
 * Shows folders in a RecyclerView, each row with a thumbnail taken from its first item's tag, a
 * label with the item count, a path line and a selection mark. selectedPosition, which starts at
 * 0, decides which row shows the mark. A tap updates it, rebinds all rows and passes the tapped
 * folder to listener. The folders list is read on every bind, so after replacing it the caller
 * must notify the adapter before the rows change.
 */
package app.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.folder.R
import app.network.request2.RequestOptions as BaseAiPromptMode
import app.network.request2.Payload as Folder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(context: Context, var folders: List<Folder>) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    // 定义回调接口
    interface OnFolderClickListener {
        fun onFolderSelected(folder: Folder)
    }

    /**
     * Optional; while it is null, taps still move the selection but report nothing.
     */
    var listener: OnFolderClickListener? = null
    var inflater: LayoutInflater
    /**
     * Adapter position of the marked row; 0 marks the first row before any tap.
     */
    var selectedPosition: Int = 0

    var context: Context
    init {
        this.context = context
        this.inflater = LayoutInflater.from(context)
    }

    inner class FolderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        val selectView: ImageView = itemView.findViewById(R.id.iv_select)
        val folderNameView: TextView = itemView.findViewById(R.id.tv_folder_name)
        val folderPathView: TextView = itemView.findViewById(R.id.tv_folder_path)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view: View = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder: Folder = folders[position]
        val items: List<BaseAiPromptMode> = folder.items

        // Each bind sets the visibility both ways, so a recycled view never keeps the mark of a
        // row it showed before.
        holder.selectView.visibility = if(selectedPosition == position) View.VISIBLE else View.GONE

        if (items.isNotEmpty()) {
            // Built from the label, a fixed string, the item count and a closing parenthesis.
            holder.folderNameView.text = folder.label +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 63) + items.size + ")"

            // Row 0 gets a fixed path text instead of one taken from its first item.
            holder.folderPathView.text = if (position == 0) {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                    byteArrayOf(),
                    32
                )
            } else {
                // Part of the first item's path in front of the folder name, followed by the folder name
                val parts = items[0].tag.split(folder.label)
                (parts?.get(0) ?: "") + folder.label
            }

            // Only the first item's tag is loaded as the thumbnail, and DiskCacheStrategy.ALL
            // keeps both the source and the transformed image on disk.
            Glide.with(context)
                .load(items[0].tag)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.imageView)
        } else {
            // Clears the image of an empty folder so a recycled view does not show another
            // folder's thumbnail.
            holder.imageView.setImageBitmap(null)
        }

        // 处理点击事件
        holder.itemView.setOnClickListener {
            // Reads the position at tap time rather than the bound position, because rows can move
            // after binding; if the holder is no longer laid out this is -1 and no row shows the
            // mark.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            listener?.onFolderSelected(folder)
        }
    }
}

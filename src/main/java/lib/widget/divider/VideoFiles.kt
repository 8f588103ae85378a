package lib.widget.divider

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The vest home list's divider: a DividerItemDecoration whose drawable the caller sets. */
class VideoFiles(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)

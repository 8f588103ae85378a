/*
 * Gives AbstractCpuFeed its constructor arguments and uses CpuChannelSource as its data source.
 */
package app.ad.cpu.feed

import android.content.Context
import ad.ui.cache.Api

class CpuAdLoader(
    slotId: String,
    context: Context,
    channelBaseId: String
) : AbstractCpuFeed(slotId, context, channelBaseId) {
    override val dataSource: Api.FeedSource = CpuChannelSource()
}

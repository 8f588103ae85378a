/*
 * Subscriber holding two lazily built stores: a public KeyValueStore2 and a private FileDiskKv
 * bound to the context.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import ad.ui.cache.AbstractSubscriber
import ad.ui.cache.KeyValueStore2

internal class DefaultDiskKvFactory(val context: Context): AbstractSubscriber() {

    val providerLazy = lazy { KeyValueStore2() }

    private val fileKvLazy = lazy { FileDiskKv(context) }
}

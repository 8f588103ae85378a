/*
 * Loads feed pages of 10 from the source, maps them to display items, inserts two ad items into
 * each page and publishes the growing list through cachedPages on the main thread. loadPages keeps
 * one request in flight through disposable, which is cleared in doFinally, so calls made while a
 * load runs are ignored. pageCount picks the next page number. loadNextPage takes a page number
 * from pageRequests and runs a separate one-shot stream whose results go to ListInsertConsumer.
 * Every subscription is added to disposables, which onCleared disposes.
 */
package ad.ui.cache

import app.common.lib.base.arch.data.Resource
import app.common.lib.base.arch.data.ResourceLiveData
import ad.model.item.Item
import app.ad.cpu.feed.CpuFeedItem
import app.ad.cpu.feed.CpuAdItem
import app.ad.view.AdViewTypes
import ad.ui.cache.holder.AlternateAdHolder
import app.ad.view.ImageTextAdHolder
import app.core.log.Log2
import support.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import codec.text.TextDecoder
import java.util.LinkedList

class PageLoader(
	private val source: Api.FeedSource,
	private val listener: DialogStyles.AdLifecycleListener,
	private val host: Host
) : ViewModel() {

	/**
	 * Holds the whole merged list: a reset replaces it, and other loads append to it.
	 */
	val cachedPages = ResourceLiveData<List<Any>>()
	/**
	 * One pending page number; loadNextPage reads it and then sets it to null, so each posted
	 * value is used at most once.
	 */
	val pageRequests = MutableLiveData<Int>()
	val pending = PendingQueue()
	private val disposables = CompositeDisposable()

	/**
	 * The running loadPages request; while it is set and not disposed, further loadPages calls
	 * return early.
	 */
	private var disposable: Disposable? = null

	class PendingQueue {
		@JvmField
		val items = LinkedList<Int>()
	}

	/**
	 * Counts pages loaded since the last reset; a load without reset asks for pageCount + 1.
	 */
	var pageCount = 0

	public fun loadNextPage() {
		// Clearing the value before subscribing keeps a second call from starting the same page
		// again.
		val pageToLoad = pageRequests.value ?: return
		pageRequests.value = null
		val subscription = ObservableCreate(ElapsedTimeSource)
			.subscribeOn(Schedulers.io())
			.flatMap(IdMapper, false, Int.MAX_VALUE)
			.doOnSubscribe(LoadLogger.instance)
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally(DeferredTabSelector(this))
			.subscribe(
				ListInsertConsumer<Any>(this, pageToLoad),
				ErrorLogger,
				Functions.EMPTY_ACTION
			)
		disposables.add(subscription)
	}

	public fun loadPages(reset: Boolean) {
		// Worked out before the reset clears state; it is true only for a reset while the cache is
		// empty.
		val needLoadFromNetwork = reset && (cachedPages.value?.data.isNullOrEmpty())
		if (reset) {
			pageCount = 0
			pending.items.clear()
			// After dispose the guard below sees a disposed request, so a reset always goes ahead.
			disposable?.dispose()
		}
		val currentDisposable = disposable
		if (currentDisposable != null && !currentDisposable.isDisposed) {
			return
		}
		// Example: pageCount 3 without reset gives page 4; a reset with an empty cache gives page
		// 0; a reset with items cached gives page 1.
		val targetPage = if (needLoadFromNetwork) 0 else pageCount + 1
		disposable = source.loadFeed(targetPage, 10)
			.doOnSubscribe(LoadLogger.instance)
			.map(PageMapper.instance)
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { disposable = null }
			.doOnSubscribe { if (reset) listener.onReady() }
			.subscribe({ articles ->
				pageCount++
				val items = articles.toMutableList()
				// Decodes the ad text in place
				val adBytes = byteArrayOf()
				if (adBytes.isNotEmpty()) {
				var i = 11
				while (i >= 1) {
					adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
					i--
				}
				adBytes[0] = (adBytes[0].toInt() xor 188).toByte()
				}
				val ad = String(adBytes, Charsets.UTF_8)
				// The second insert counts the first ad, so 10 articles become 12 items with ads
				// at positions 2 and 6.
				addItemAt(items, 2, ad)
				addItemAt(items, 6, ad)
				if (reset) {
					cachedPages.value = Resource.Success(items)
					listener.onSuccess(null)
				} else {
					val existing = cachedPages.value?.data ?: emptyList()
					// Builds a new list rather than changing the old one, so observers get a new
					// value.
					val merged = ArrayList(existing).apply { addAll(items) }
					cachedPages.value = Resource.Success(merged)
				}
				val logger = Log2.Logger
				// Decodes the log prefix in place
				val prefixBytes = byteArrayOf()
				if (prefixBytes.isNotEmpty()) {
				var j = 18
				while (j >= 1) {
					prefixBytes[j] = (prefixBytes[j].toInt() xor prefixBytes[j - 1].toInt()).toByte()
					j--
				}
				prefixBytes[0] = (prefixBytes[0].toInt() xor 200).toByte()
				}
				// Logs the size of this page and the total list size.
				logger.log(
					String(prefixBytes, Charsets.UTF_8) +
						TextDecoder.decode(byteArrayOf(), 82) +
						items.size +
						StringDecoder.decode(byteArrayOf(), 139) +
						(cachedPages.value?.data?.size ?: 0)
				)
			}, { throwable ->
				Log2.error(
					throwable,
					StringDecoder.decode(byteArrayOf(), 228)
				)
				// A failed load keeps any list already cached; only a null or empty value becomes
				// an Error resource.
				var current = cachedPages.value
				if (current == null || current.data.isNullOrEmpty()) {
					// Decodes the error message in place
					val messageBytes = byteArrayOf()
					if (messageBytes.isNotEmpty()) {
					var i = 12
					while (i >= 1) {
						messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
						i--
					}
					messageBytes[0] = (messageBytes[0].toInt() xor 82).toByte()
					}
					current = Resource.Error(String(messageBytes, Charsets.UTF_8), null)
				}
				cachedPages.value = current
				val latest = cachedPages.value
				// Failure is reported only for resets that leave an error published.
				if ((latest == null || latest.isError()) && reset) {
					listener.onFailure(null)
				}
			}, Functions.EMPTY_ACTION)
			.also { disposables.add(it) }
	}

	private fun addItemAt(list: MutableList<Any>, index: Int, ad: String) {
		// Clamps to the end: with 4 items, index 6 becomes position 4.
		val position = if (index > list.size) list.size else index
		// Picks a random style for the inserted ad
		val types = AdViewTypes.TYPES
		// Math.random() is below 1, so the index is always below types.size.
		val type = types[(Math.random() * types.size).toInt()]
		list.add(
			position,
			Item(
				ad,
				when (type) {
					1 -> ImageTextAdHolder()
					2 -> ImageTextAdHolder()
					3 -> AlternateAdHolder()
					else -> ImageTextAdHolder()
				}
			)
		)
	}

	/**
	 * Disposes every stream, including a page load still running.
	 */
	override fun onCleared() {
		disposables.dispose()
	}

	/**
	 * Wraps CpuAdItem entries in CpuFeedItem and all others in NewsArticle, keeping the order and
	 * the count.
	 */
	private object PageMapper : Function<List<FeedItem>, List<Any>> {
		val instance = this

		override fun apply(items: List<FeedItem>): List<Any> {
			return items.map {
				when (it) {
					is CpuAdItem -> CpuFeedItem(StringDecoder.decode(byteArrayOf(), 166), it)
					else -> NewsArticle(TextDecoder.decode(byteArrayOf(), 175), it)
				}
			}
		}
	}

	/**
	 * Used by both loaders' doOnSubscribe to log when a load starts.
	 */
	private object LoadLogger : Consumer<Disposable> {
		val instance = this

		override fun accept(t: Disposable) {
			val logger = Log2.Logger
			// Decodes the log message in place
			val bytes = byteArrayOf()
			if (bytes.isNotEmpty()) {
			var i = 21
			while (i >= 1) {
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
				i--
			}
			bytes[0] = (bytes[0].toInt() xor 65).toByte()
			}
			logger.log(String(bytes, Charsets.UTF_8))
		}
	}
}

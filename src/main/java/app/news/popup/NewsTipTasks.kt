package app.news.popup

import storage.scan.AppScanner
import java.io.File

/**
 * The pre-install card's work (NewsTipList's checkEnabled and its clean step), in no file and written from the card:
 * the scan keeps the installation packages found on the storage as the card's entries (the card shows when there are
 * three or more; its page lists them), and the clean step deletes those files.
 */
internal fun probeTips(card: NewsTipList): Boolean {
    card.entries.set(AppScanner.scanApps())
    return true
}

internal fun refreshTips(card: NewsTipList) {
    card.entries.getAndSet(null)?.forEach { File(it.path).delete() }
}

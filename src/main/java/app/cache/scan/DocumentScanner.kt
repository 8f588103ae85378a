/*
 * Walks Storage Access Framework document trees to collect the files that belong to each package
 * and reports them as one section per package. scan goes through the package-to-records map and,
 * when a stored preference is set, opens a saved tree URI and finds the folder named after the
 * package. scanChildren then matches child document ids against keys derived from the records and
 * hands exact matches to the recursive scanDocumentTree. Found items go through a ResultCollector
 * into a per-package list and running total, are deduplicated by content URI, and are delivered as
 * a MediaSection. The running flag is checked throughout so a stop ends the walk early.
 */
package app.cache.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Consumer
import app.base.core.AppComponentHolder as BaseApp
import app.strings.ByteStringDecoder
import app.common.text.codec.builder.DecodedStringBuilder
import app.db.functional.TwoArgConsumer
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.cleaner.core.db.entity.ExtendedRecord
import app.ui.text.StringUtils
import oooO00o0.o0ooOOo.oooOOOo0

class DocumentScanner : BaseScanner() {

    /**
     * Returns the first record whose derived key starts with the given document id, matching
     * case-sensitively, or null for an empty list or no match. A key of "a/b" matches a record
     * keyed "a/b/c", so a child that is an ancestor of a record's path also matches. List order
     * decides which record wins when several match.
     */
    fun findMatchingRoot(key: String, roots: List<ExtendedRecord>): ExtendedRecord? {
        for (root in roots) {
            val rootKey = toKey(StringUtils.firstNonEmpty(root))
            if (rootKey.startsWith(key, false)) {
                return root
            }
        }
        return null
    }

    /**
     * Reports every file under the tree, and any empty directory, to notify, descending into
     * subdirectories depth first. Every item carries the code and label of the same storedPath
     * record, even at deeper levels.
     */
    fun scanDocumentTree(
        context: Context,
        docUri: Uri,
        packageName: String,
        storedPath: ExtendedRecord,
        notify: TwoArgConsumer<String, MediaItem2>
    ) {
        if (!running.get()) return

        // If fromTreeUri returns null, this throws NullPointerException, and this method does not
        // catch it.
        val pickedDir = DocumentFile.fromTreeUri(context, docUri)!!
        val files = pickedDir.listFiles()

        // Only a directory with no children at all counts as empty, so a folder that holds just
        // empty subfolders is not reported itself.
        val addCurrent = pickedDir.isDirectory && files.isEmpty()

        // An empty directory is reported as an item itself
        if (addCurrent) {
            // Empty-directory items get 7 for both leading arguments rather than the record's rank
            // and size, and use the directory's own name and length.
            val item = createItem(
                7,
                7,
                packageName,
                storedPath.code,
                pickedDir.name,
                StringUtils.firstNonEmpty(storedPath) ?: "",
                pickedDir.length(),
                docUri
            )
            notify.accept(packageName, item)
        }

        // Directories with more than 20 subfolders are not scanned
        val folderCount = files.count { it.isDirectory }
        // This check runs after the empty-directory report but before any files are reported. For
        // example, a level with 21 subfolders and 5 files yields no items from that level or below
        // it.
        if (folderCount > 20) return

        for (file in files) {
            DocumentsContract.getDocumentId(file.uri)
            // Files become items with the record's rank and size, or 0 when either is null.
            // Anything that is not a file is scanned recursively.
            if (file.isFile) {
                val item = createItem(
                    storedPath.rank ?: 0,
                    storedPath.size ?: 0,
                    packageName,
                    storedPath.code,
                    file.name,
                    StringUtils.firstNonEmpty(storedPath) ?: "",
                    file.length(),
                    file.uri
                )
                notify.accept(packageName, item)
                continue
            }
            val dirUri = file.uri
            scanDocumentTree(context, dirUri, packageName, storedPath, notify)
        }
    }

    /**
     * Entry point for a child whose document id exactly equals a record's key. It delegates to
     * scanDocumentTree with that record as storedPath.
     */
    fun scanTreeRoot(
        context: Context,
        treePath: String,
        docUri: Uri,
        packageName: String,
        storedPath: ExtendedRecord,
        notify: TwoArgConsumer<String, MediaItem2>
    ) {
        System.currentTimeMillis()
        DocumentFile.fromTreeUri(context, docUri)
        scanDocumentTree(context, docUri, packageName, storedPath, notify)
    }

    /**
     * Descends toward the record paths. For each child, exact key equality starts a full tree
     * scan, a prefix-only match descends one level further, and children that match no record are
     * skipped. For example, with a record key "x/y/z", the child "x/y" descends and the grandchild
     * "x/y/z" is scanned. Any exception, including one from the nested tree scan, is logged and
     * ends the loop at this level.
     */
    fun scanChildren(
        context: Context,
        uri: Uri,
        packageName: String,
        roots: List<ExtendedRecord>,
        notify: TwoArgConsumer<String, MediaItem2>
    ) {
        try {
            val docFile = DocumentFile.fromTreeUri(context, uri)!!
            val files = docFile.listFiles()
            for (file in files) {
                if (!running.get()) return
                Log.d(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 71),
                    oooOOOo0.oO0o0o00(byteArrayOf(), 84) + file.name + ByteStringDecoder.decode(
                        byteArrayOf(),
                        2
                    ) + file.uri + oooOOOo0.oO0o0o00(byteArrayOf(), 53) + file.isDirectory
                )
                val child = file.uri
                val docId = DocumentsContract.getDocumentId(child)
                Log.d(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 16),
                    oooOOOo0.oO0o0o00(byteArrayOf(), 248) + docId
                )
                val matchRoot = findMatchingRoot(docId, roots)
                if (matchRoot != null) {
                    // The equality test only sees the record findMatchingRoot returned. A later
                    // record that equals the id exactly is never tried when an earlier one already
                    // matched as a prefix.
                    if (docId == toKey(StringUtils.firstNonEmpty(matchRoot))) {
                        Log.d(
                            oooOOOo0.oO0o0o00(byteArrayOf(), 226),
                            oooOOOo0.oO0o0o00(
                                byteArrayOf(),
                                228
                            ) + matchRoot.label + ByteStringDecoder.decode(byteArrayOf(), 144)
                        )
                        val childUri = file.uri
                        scanTreeRoot(context, docId, childUri, packageName, matchRoot, notify)
                    } else {
                        Log.d(
                            oooOOOo0.oO0o0o00(byteArrayOf(), 62),
                            ByteStringDecoder.decode(byteArrayOf(), 185) + matchRoot.label
                        )
                        val childUri = file.uri
                        scanChildren(context, childUri, packageName, roots, notify)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 208),
                ByteStringDecoder.decode(byteArrayOf(), 123) + e.message + "}"
            )
        }
    }

    /**
     * Checks the direct subdirectories of the tree root for one whose document id is a fixed
     * decoded prefix plus "/" plus name. It passes name on to scanChildren as the package name for
     * the items found.
     */
    fun scanFolderByName(
        context: Context,
        uri: Uri,
        name: String,
        roots: List<ExtendedRecord>,
        notify: TwoArgConsumer<String, MediaItem2>
    ) {
        val docFile = DocumentFile.fromTreeUri(context, uri)!!
        val files = docFile.listFiles()
        for (file in files) {
            if (!running.get()) return

            if (file.isDirectory) {
                val folderId = DocumentsContract.getDocumentId(file.uri)
                if (folderId == ByteStringDecoder.decode(byteArrayOf(), 15) + "/" + name) {
                    Log.d(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 92),
                        oooOOOo0.oO0o0o00(byteArrayOf(), 223) + name
                    )
                    val dirUri = file.uri
                    scanChildren(context, dirUri, name, roots, notify)
                }
            }
        }
    }

    override fun scan(
        dirRecords: Map<String, List<ExtendedRecord>>,
        callback: Consumer<MediaSection>,
        type: Int
    ) {
        // A pending cancel uses up one call: the flag is cleared and no section is delivered.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)

        val sum = System.currentTimeMillis()
        for (entry in dirRecords.entries) {
            val pkg = entry.key
            val storedPaths = entry.value
            // Returning here skips the remaining packages and the final timing log. Sections
            // already passed to callback are kept.
            if (!running.get()) return
            val items = mutableListOf<MediaItem2>()
            // The LongRef lets ResultCollector add to the same total that this loop later reads.
            val totalSize = Ref.LongRef()
            totalSize.element = 0

            val startT = System.currentTimeMillis()
            val context = BaseApp.baseAppComponent.context()

            val collector = ResultCollector<String, MediaItem2>(items, totalSize)
            val sharedPreferences = context.getSharedPreferences(oooOOOo0.oO0o0o00(byteArrayOf(), 177), 0)
            val stored = sharedPreferences.getString(oooOOOo0.oO0o0o00(byteArrayOf(), 137), "")
            // Without this preference, no folder is scanned, but a section with no items is still
            // delivered for the package.
            if (!stored.isNullOrEmpty()) {
                try {
                    // Tree uri of the directory chosen through SAF
                    val safPreferences = BaseApp.baseAppComponent.context()
                        .getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 91), 0)
                    val pathUri = Uri.parse(safPreferences.getString(oooOOOo0.oO0o0o00(byteArrayOf(), 50), ""))
                    // A null tree from fromTreeUri throws here. The catch below logs it, and the
                    // package still gets its section.
                    val treeUri = DocumentFile.fromTreeUri(context, pathUri)!!.uri
                    if (treeUri != null) {
                        scanFolderByName(context, treeUri, pkg, storedPaths, collector)
                    }
                } catch (e: Exception) {
                    Log.d(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 94),
                        oooOOOo0.oO0o0o00(byteArrayOf(), 49) + e.message
                    )
                }
            }

            val iconContext = BaseApp.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                val packageManager = iconContext.packageManager
                // An uninstalled package throws NameNotFoundException, which leaves icon null.
                val packageInfo = packageManager.getPackageInfo(pkg, 0)
                val iconPackageManager = iconContext.packageManager
                icon = packageInfo.applicationInfo?.loadIcon(iconPackageManager)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            val deduped = ArrayList<MediaItem2>()
            val seen = HashSet<Uri?>()
            val uniqueItems = ArrayList<MediaItem2>()
            // Keeps the first item for each content URI in its original order, so URIs A, B, A
            // give A, B. A single null URI is also kept once. totalSize was summed before this
            // step, so it still includes the timestamps of dropped items.
            for (item in items) {
                if (seen.add(item.contentUri)) {
                    uniqueItems.add(item)
                }
            }
            deduped.addAll(uniqueItems)
            val tag = ByteStringDecoder.decode(byteArrayOf(), 158)
            val builder = StringBuilder()
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 184, builder, pkg)
            Log.d(
                tag,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 67))
                    .append(System.currentTimeMillis() - startT)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 69)).append(totalSize.element)
                    .toString()
            )
            // The summed timestamp total is stored as updatedAt, and the package name is the
            // subtitle.
            val section = MediaSection(
                type = type,
                title = "",
                subtitle = pkg,
                icon = icon,
                updatedAt = totalSize.element,
                items = deduped
            )
            // Called once per package, in the map's iteration order.
            callback.accept(section)
        }

        Log.d(
            oooOOOo0.oO0o0o00(byteArrayOf(), 179),
            oooOOOo0.oO0o0o00(byteArrayOf(), 67) + (System.currentTimeMillis() - sum) + ByteStringDecoder.decode(
                byteArrayOf(),
                233
            ) + this
        )
    }

    /**
     * Adds each accepted item to the list and adds its timestamp to ref, ignoring packageName.
     * scan creates one collector per package, so the list and the total are never shared across
     * packages.
     */
    class ResultCollector<T, O>(
        private val list: MutableList<MediaItem2>,
        private val ref: Ref.LongRef
    ) : TwoArgConsumer<String, MediaItem2> {
        override fun accept(packageName: String, mediaItem2: MediaItem2) {
            list.add(mediaItem2)
            ref.element += mediaItem2.timestamp
        }
    }

    /**
     * Produces the key compared with document ids in findMatchingRoot and scanChildren, built by
     * DecodedStringBuilder into a fresh builder with the given, possibly null, key.
     */
    fun toKey(key: String?): String {
        val sb = StringBuilder()
        return DecodedStringBuilder.buildDecoded(byteArrayOf(), 29, sb, key)
    }

    companion object {
        /**
         * Runs once when the companion is initialized, and the decoded value is not stored.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }
}

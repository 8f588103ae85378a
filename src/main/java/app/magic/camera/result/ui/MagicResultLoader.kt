/*
 * Turns a face crop into an ordered list of DetectFrame result options, choosing a fixed set of
 * drawable previews by the ordinal of the crop's effect type. The object keeps no state, and it
 * decodes every drawable again on each call through the application context's Resources. Each
 * non-empty list starts with the crop's own bitmap wrapped in a Snapshot, or a default background
 * when the crop has none. Stock preview images follow that first entry.
 */
package app.magic.camera.result.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.base.core.AppComponentHolder
import app.contact.parcel.FaceCrop
import cn.dsiandroidro.tedctsvoltage.R.drawable as DrawableRes
import vision.face.frame.DetectFrame
import app.util.ByteStrings
import support.text.StringDecoder

object MagicResultLoader {

    /**
     * Resolved through AppComponentHolder on every access, so the base app component must be set
     * up before buildResultList runs.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.getContext().resources

    // Builds the selectable result options for the crop's effect type; the first entry shows the crop itself.
    fun buildResultList(faceCrop: FaceCrop?): List<DetectFrame> {
        // Declared without an initial value; Kotlin's definite-assignment check forces every
        // branch of the when, including else, to assign it.
        val result: ArrayList<DetectFrame>
        // A null crop returns an empty list before any bitmap is decoded.
        if (faceCrop == null) {
            return ArrayList()
        }
        // Reused for the crop image and then for each decoded preview in turn; every DetectFrame
        // receives the value the variable holds at that moment.
        var bitmap: Bitmap?
        when (faceCrop.type.ordinal) {
            // The mapping uses the enum ordinal, not the constant itself, so reordering the type's
            // constants changes which branch runs. Ordinal 0 yields five entries: the crop, then
            // the ages 80, 70, 60 and 50.
            0 -> {
                bitmap = faceCrop.bitmap
                // A missing crop bitmap falls back to the default background drawable, so the
                // first entry still gets an image.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                }
                // Only the leading entry in each list carries a Snapshot, and it always holds the
                // crop image or its fallback.
                val snapshot = DetectFrame.Snapshot(true, bitmap)
                result = ArrayList()
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 89),
                    0, false, false, snapshot))
                // The number passed to each age entry matches the age in its drawable's name. The
                // extra true argument appears only on the entry right after the crop.
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_80)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 192),
                    80, true))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_70)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 39),
                    70))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_60)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 36),
                    60))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_50)
                result.add(DetectFrame(
                    bitmap,
                    StringDecoder.decode(byteArrayOf(), 251),
                    50))
            }
            // Ordinal 1 yields four entries: the crop, then the ages 10, 20 and 30.
            1 -> {
                bitmap = faceCrop.bitmap
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                }
                val snapshot = DetectFrame.Snapshot(true, bitmap)
                result = ArrayList()
                // Unlike the other branches, this leading entry passes 10 rather than 0 or -1.
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 4),
                    10, false, false, snapshot))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_10)
                result.add(DetectFrame(
                    bitmap,
                    StringDecoder.decode(byteArrayOf(), 125),
                    10, true))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_20)
                result.add(DetectFrame(
                    bitmap,
                    StringDecoder.decode(byteArrayOf(), 146),
                    20))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_30)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 38),
                    30))
            }
            // Ordinal 2 yields two entries: the crop and a single cartoon preview passed 50.
            2 -> {
                bitmap = faceCrop.bitmap
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                }
                val snapshot = DetectFrame.Snapshot(true, bitmap)
                result = ArrayList()
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 94),
                    0, false, false, snapshot))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_cartoon)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 34),
                    50, true))
            }
            // Ordinal 3 yields three entries: the crop passed -1, the man preview passed 1, and
            // the woman preview passed 0.
            3 -> {
                bitmap = faceCrop.bitmap
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                }
                val snapshot = DetectFrame.Snapshot(true, bitmap)
                result = ArrayList()
                result.add(DetectFrame(
                    bitmap,
                    StringDecoder.decode(byteArrayOf(), 174),
                    -1, false, false, snapshot))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_gender_man)
                result.add(DetectFrame(
                    bitmap,
                    StringDecoder.decode(byteArrayOf(), 204),
                    1, true))
                bitmap = BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_gender_woman)
                result.add(DetectFrame(
                    bitmap,
                    ByteStrings.decode(byteArrayOf(), 177),
                    0))
            }
            else -> {
                // Any other ordinal gives an empty list, the same result as a null crop.
                result = ArrayList()
            }
        }
        // The caller receives a new list on every call.
        return result
    }
}

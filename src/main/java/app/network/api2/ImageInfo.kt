/*
 * Holds one image record read by Gson, each field a nullable String bound to the JSON key of the
 * same name, so a missing key leaves its field null. equals and hashCode cover all nine fields in
 * the same order, so records that match field by field, null matching null, are equal and hash
 * alike.
 */
package app.network.api2

import app.text.build.core.BuilderDecoder
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import codec.text.TextDecoder

class ImageInfo {
    @SerializedName("imgSort")
    var imgSort: String? = null

    @SerializedName("typeSort")
    var typeSort: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("preUrl")
    var preUrl: String? = null

    @SerializedName("fileType")
    var fileType: String? = null

    @SerializedName("imgUseCount")
    var imgUseCount: String? = null

    @SerializedName("imgLikeCount")
    var imgLikeCount: String? = null

    /**
     * Uses an is check rather than comparing classes, so an instance of a subclass can equal an
     * ImageInfo.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ImageInfo) return false
        return imgSort == o.imgSort &&
                typeSort == o.typeSort &&
                name == o.name &&
                type == o.type &&
                url == o.url &&
                preUrl == o.preUrl &&
                fileType == o.fileType &&
                imgUseCount == o.imgUseCount &&
                imgLikeCount == o.imgLikeCount
    }

    override fun hashCode(): Int {
        // Starts at 0 and folds each field with factor 31, a null field adding 0; with only name
        // set to a string hashing to h, the result is h times 31 to the sixth power, wrapping on
        // Int overflow.
        var r = 0
        r = 31 * r + (if (imgSort != null) imgSort.hashCode() else 0)
        r = 31 * r + (if (typeSort != null) typeSort.hashCode() else 0)
        r = 31 * r + (if (name != null) name.hashCode() else 0)
        r = 31 * r + (if (type != null) type.hashCode() else 0)
        r = 31 * r + (if (url != null) url.hashCode() else 0)
        r = 31 * r + (if (preUrl != null) preUrl.hashCode() else 0)
        r = 31 * r + (if (fileType != null) fileType.hashCode() else 0)
        r = 31 * r + (if (imgUseCount != null) imgUseCount.hashCode() else 0)
        r = 31 * r + (if (imgLikeCount != null) imgLikeCount.hashCode() else 0)
        return r
    }

    override fun toString(): String {
        // Puts a decoded label before each field value in declaration order; a null field is
        // appended as the text null.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 207)).append(imgSort)
            .append(ByteStringDecoder.decode(byteArrayOf(), 118)).append(typeSort)
            .append(ByteStringDecoder.decode(byteArrayOf(), 133)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 200)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 199)).append(url)
            .append(ByteStringDecoder.decode(byteArrayOf(), 35)).append(preUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 12)).append(fileType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 152)).append(imgUseCount)
            .append(TextDecoder.decode(byteArrayOf(), 120)).append(imgLikeCount)
        // The returned text comes from BuilderDecoder.finish applied to the builder.
        return BuilderDecoder.finish(byteArrayOf(-84), 133, builder)
    }
}

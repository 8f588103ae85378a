/*
 * Gson field naming strategy that takes a field's AltName annotation value and tries fixed key
 * groups and FieldKeyTable in turn, using the first non-null result as the serialized name. Names
 * are rebuilt at lookup time by unmask. A field with no annotation that resolves keeps its
 * declared name.
 */
package ads.config

import com.google.gson.FieldNamingStrategy
import app.ad.sdk.core.config.FieldKeyTable
import app.util.ByteStrings
import java.lang.reflect.Field
import kotlin.collections.asList as asIterableList
import support.text.StringDecoder

/**
 * 序列化字段自定义反射命名策略，通过注解[AltName]的取值映射出字段名，
 * 未能映射时使用字段本名
 */
class SerializedFieldNamer : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        val annotations = field.declaredAnnotations
        // Annotations other than AltName are passed over, as are AltName values that no group
        // resolves.
        for (annotation in annotations.asIterableList()) {
            if (annotation is AltName) {
                val key = annotation.value
                // 注解值依次按各组映射解析，第一个命中的即为序列化名
                val name = when (key) {
                    StringDecoder.decode(byteArrayOf(), 87) -> unmask(byteArrayOf(), 12, 226)
                    ByteStrings.decode(byteArrayOf(), 118) -> unmask(byteArrayOf(), 10, 122)
                    ByteStrings.decode(byteArrayOf(), 90) -> unmask(byteArrayOf(), 9, 225)
                    StringDecoder.decode(byteArrayOf(), 27) -> unmask(byteArrayOf(), 10, 142)
                    else -> null
                } ?: FieldKeyTable.lookup(key) ?: when (key) {
                    StringDecoder.decode(byteArrayOf(), 223) -> unmask(byteArrayOf(), 8, 81)
                    ByteStrings.decode(byteArrayOf(), 123) -> unmask(byteArrayOf(), 13, 225)
                    ByteStrings.decode(byteArrayOf(), 188) -> unmask(byteArrayOf(), 8, 222)
                    else -> null
                } ?: when (key) {
                    StringDecoder.decode(byteArrayOf(), 194) -> unmask(byteArrayOf(), 10, 228)
                    StringDecoder.decode(byteArrayOf(), 203) -> unmask(byteArrayOf(), 6, 34)
                    else -> null
                } ?: when (key) {
                    ByteStrings.decode(byteArrayOf(), 119) -> unmask(byteArrayOf(), 7, 126)
                    StringDecoder.decode(byteArrayOf(), 97) -> unmask(byteArrayOf(), 8, 221)
                    else -> null
                }
                if (name != null) {
                    return name
                }
            }
        }
        // Reached when no annotation resolved a name, including for fields that have no
        // annotations at all.
        return field.name
    }

    // 按异或链从后向前还原字节，再以UTF-8解码为字符串
    private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
        // Runs from the end down, so each byte is XORed with its predecessor's still-masked value;
        // for example, [5, 7] with last 1 and key 3 becomes [5, 2], then [6, 2].
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // The input array has been changed in place, and malformed UTF-8 sequences are replaced
        // rather than rejected.
        return String(bytes, Charsets.UTF_8)
    }
}

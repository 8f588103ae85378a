/*
 * Stores each string value in its own file, named by the key, inside one fixed folder under the
 * app's files directory. Every read or write first goes through getEntry, which either reuses a
 * cached Entry from a 16-slot LruCache or creates the folder and a new Entry. put writes UTF-8
 * text while locked on that Entry, and get reads it back through the Entry's synchronized
 * readText.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import ad.ui.cache.KeyValueStore
import support.text.StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

/**
 * key-value infra layer: disk io operation
 */
internal class FileDiskKv(context: Context) : KeyValueStore {

    private val appContext = context.applicationContext

    /**
     * LruCache 是一个泛型类，它提供了线程安全的，能够缓存有限数据的键-值存储。
     */
    private val cache = LruCache<String, Entry>(16)

    override fun get(key: String): String {
        try {
            val entry = getEntry(key)
            return entry.readText()
        } catch (ex: Exception) {
            // Any failure, whether a missing file or an I/O error, becomes NoSuchElementException,
            // and the original exception is not attached.
            throw NoSuchElementException(
                StringDecoder.decode(
                    byteArrayOf(),
                    23
                )
            )
        }
    }

    private fun getEntry(key: String): Entry {
        // 加锁，保证线程安全，确保只有一个线程能够进入到被 synchronized 关键字修饰的代码块中
        synchronized(cache) {
            val requiredEntry = cache[key]
            if (requiredEntry != null) return requiredEntry
            val parent = File(
                appContext.filesDir,
                StringDecoder.decode(
                    byteArrayOf(),
                    140
                )
            ).also { folder ->
                if (!folder.exists()) folder.mkdirs() // 创建保存文件的父文件夹
            }
            val newEntry = Entry(parent, key) // 没有缓存的实体, 创建新的 entry
            cache.put(key, newEntry) // 并放入缓存
            return newEntry
        }
    }

    override fun put(key: String, content: String) {
        getEntry(key).run entry@{
            // Here this is the Entry, the same monitor that readText's @Synchronized uses, so put
            // and readText on one Entry never overlap.
            synchronized(this) {
                if (!file.exists()) file.createNewFile()
                file.sink().buffer().use { it.writeUtf8(content) } // 写入文件
            }
        }
    }


    /**
     * File-backed value of a single key.
     *
     */
    private class Entry(
        val parent: File,
        val key: String
    ) {

        @Synchronized
        fun readText(): String {
            if (!file.exists()) throw IOException(
                StringDecoder.decode(
                    byteArrayOf(),
                    211
                ) + key + "]"
            )
            // An empty file and a file holding an empty string both return "", while a missing
            // file throws above.
            if (file.length() > 0L) {
                file.source().buffer().use {
                    val value = it.readUtf8()
                    if (value.isNotEmpty()) return value
                }
            }
            return ""
        }

        val file: File by lazy { File(parent, key) }
    }
}

package app.core.common.cache.entity

/** A keyed record as PageDao reads it: a time, the version [rank], the key and its value. */
class RecordData(val updatedAt: Long?, val rank: Int?, val key: String?, val value: String?)

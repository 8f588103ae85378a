package com.vellafen.api.db

import app.cleaner.core.db.entity.ExtendedRecord

/** Looks up the junk rules of the given package codes. */
interface RecordDao {
    fun findByCodes(codes: List<String>): List<ExtendedRecord>
}

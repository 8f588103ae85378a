/*
 * Contract for persisting a MineMenuList: load may return null, and save reports whether it
 * succeeded.
 */
package app.service.api

import app.mine.model.MineMenuList

interface DataStore {

    fun load(): MineMenuList?

    fun save(value: MineMenuList): Boolean
}

/*
 * Stamps the key shared with SearchPresenter with the current time in milliseconds, through the ad
 * repository's DAO.
 */
package app.config

import app.data.db.AdRepository
import o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.o0OoOO0o

suspend fun fetchOnlineConfig() {
    // 以当前时间写入该键，并等待写入完成
    AdRepository.getDao().save(
        SearchPresenter.key,
        System.currentTimeMillis()
    ).o0OoOO0o()
}

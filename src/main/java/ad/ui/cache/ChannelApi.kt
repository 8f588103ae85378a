/*
 * Declares three Retrofit GET calls whose parsed bodies arrive through RxJava Observables: a feed
 * list, the tab list and a message feed. All three send the same lsn, appVer, pid, cha and appid
 * query parameters, and getMessages also sends ctype.
 */
package ad.ui.cache

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChannelApi {
    @GET("partnerApi/v4")
    fun getAppList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResultLiveData<List<FeedItem>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<DataResponse<List<TabItem>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResultLiveData<List<FeedItem>>>
}

/*
 * Returns a URL's body text via the storage's API service, or an empty string on any exception.
 */
package app.news.baidu

suspend fun ConfigLambda(newsload: NewsStorage, urlString: String): String {
    return try {
        val resp = newsload.apiService.value.fetchUrl(urlString).await()
        resp.string()
    } catch (e: Exception) { e.printStackTrace(); "" }
}

/*
 * Subclassing TypeToken captures List<String> so Gson can see the generic type despite erasure.
 */
package app.config

class OnlineConfigStringList : com.google.gson.reflect.TypeToken<List<String>>()

/*
 * Gives Gson the HomeConfig type so a JSON string can be parsed into it.
 */
package home.config

import com.google.gson.reflect.TypeToken
import com.vellafen.template.entity.HomeConfig

class HomeConfigTypeToken : TypeToken<HomeConfig>()

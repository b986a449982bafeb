package app.base.core.util.json

import app.livedata.GsonHelper
import com.raltanex.core.BaseApplication
import org.json.JSONObject

/**
 * Static JSON helpers for the web screens, passing to the app's Gson-based [GsonHelper].
 */
object JsonParser {

    /** The text as a JSONObject, or null when it is empty or not an object. */
    fun parseObject(json: String?): JSONObject? = GsonHelper.parseJsonObject(json)

    /** The text read as [clazz] (a map type), or null when it is empty or unreadable. */
    fun <T> parseMap(json: String?, clazz: Class<T>): T? = BaseApplication.jsonParser.fromJson(clazz, json)
}

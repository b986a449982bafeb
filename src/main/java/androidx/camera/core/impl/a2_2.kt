package androidx.camera.core.impl

import app.livedata.GsonHelper

/**
 * Project helper that R8 merged into this library package (not CameraX code): turns a widget's
 * properties, which Gson read as generic maps and lists, into the model class of its template.
 */
object a2_2 {

    /**
     * Writes [properties] back to JSON and reads it as [clazz]. Null properties, or JSON that
     * does not fit the class, give null.
     */
    @JvmStatic
    fun <T> e(properties: Any?, parser: GsonHelper, clazz: Class<T>): T? {
        if (properties == null) return null
        return parser.parseObject(clazz, parser.getGson().toJson(properties))
    }
}

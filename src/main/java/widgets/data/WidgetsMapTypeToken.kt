/*
 * Gives Gson the full generic type of the firebasePageConfig map.
 */
package widgets.data

import com.google.gson.reflect.TypeToken
import com.raltanex.common.model.widget.WidgetsResponse
import app.ui.CaseInsensitiveMap

class WidgetsMapTypeToken : TypeToken<CaseInsensitiveMap<WidgetsResponse>>()

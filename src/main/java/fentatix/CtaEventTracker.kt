/*
 * Sends analytics events through trackContextEvent on the host activity, taking the name and
 * properties either from a Cta or from an explicit name and map. Both methods turn the property
 * map into a list of pairs, using an empty list when it is null. They drop the event when the name
 * is null or empty or the host is null.
 */
package fentatix

import analytics.trackContextEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta

class CtaEventTracker(host: AppCompatActivity?) {
    private val fragmentManager: FragmentActivity? = host

    fun trackCta(cta: Cta?) {
        val eventName = cta?.eventName ?: return
        val eventPropsList = cta.eventProps?.toList() ?: emptyList()
        if (eventName.isNotEmpty()) {
            fragmentManager?.trackContextEvent(eventName, eventPropsList)
        }
    }

    fun trackEvent(eventName: String?, eventProps: Map<String, String>?) {
        val eventName = eventName ?: return
        val eventPropsList = eventProps?.toList() ?: emptyList()
        if (eventName.isNotEmpty()) {
            fragmentManager?.trackContextEvent(eventName, eventPropsList)
        }
    }
}

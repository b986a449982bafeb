/*
 * Sends analytics events by logging them. Every public overload forwards to send, and each one
 * passes a different mix of property parts. Flag parameters are accepted and never read. Send
 * flattens pairs, maps, arrays and lists into one ordered property map, collects any other value
 * into a list, and writes one Log.i line. Some overloads take a name from several parameters, and
 * the first non-null one wins.
 */
package analytics

import android.util.Log

/**
 * The app's one place for analytics events. The analytics services themselves (Mixpanel, Firebase,
 * AppsFlyer, New Relic) are outside services, so an event is only written to the log here: its
 * name, the screen or object that sent it, and its properties.
 *
 * Every call takes the sender first and the event name second. The properties that follow may be
 * pairs, arrays or lists of pairs, or maps, in any mix; a Boolean among them is one of the senders'
 * delivery flags and is not a property. A null or blank event name sends nothing.
 */
object AnalyticsHelper {

    /**
     * Every event line is written under this log tag, so one logcat filter on it shows all events.
     */
    private const val TAG = "Analytics"

    /**
     * Parameters after the vararg can be given only by name, so any positional argument after
     * eventName lands in values. Properties go to send after values, so they overwrite the same
     * keys: values "a" to 1 with properties mapOf("a" to 2) logs {a=2}.
     */
    fun track(
        context: Any?,
        eventName: String? = null,
        vararg values: Any?,
        properties: Any? = null,
        async: Boolean = false,
        count: Boolean = false,
        trackOnAf: Boolean = false,
        gtm: Boolean = false,
        showCaseEvents: Boolean = false,
        addTimeStamp: Boolean = false,
        isCaptureTimeStamp: Boolean = false,
        bypass: Boolean = false,
        invokeImmediately: Boolean = false,
        noFirebase: Boolean = false,
        reportGa: Boolean = false,
        shouldAppendDefaultSource: Boolean = false,
        newRelic: Boolean = false,
    ) = send(context, eventName, values, properties)

    /**
     * Send gets the array as one part, and collect unpacks it; the three flags are dropped.
     */
    fun track(
        context: Any?,
        eventName: String?,
        properties: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
        bypass: Boolean = false,
        reportGa: Boolean = false,
    ) = send(context, eventName, properties)

    /**
     * The name is the first non-null of eventName, event and label, even when it is blank:
     * eventName "" with event "open" picks "", and send then logs nothing.
     */
    fun trackFragmentPairs(
        fragment: Any?,
        eventName: String? = null,
        vararg values: Any?,
        event: String? = null,
        label: String? = null,
        pair: Any? = null,
        pairs: Any? = null,
        showFragmentName: Boolean = false,
        isEncrypt: Boolean = false,
        navigate: Boolean = false,
        dualTrack: Boolean = false,
        persistData: Boolean = false,
    ) = send(fragment, eventName ?: event ?: label, values, pair, pairs)

    /**
     * As the vararg form above, the name falls back from eventName to event only when eventName is
     * null.
     */
    fun trackFragmentPairs(
        fragment: Any?,
        eventName: String? = null,
        pairs: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
        event: String? = null,
        showFragmentName: Boolean = false,
        navigate: Boolean = false,
        dualTrack: Boolean = false,
        persistData: Boolean = false,
    ) = send(fragment, eventName ?: event, pairs)

    /**
     * The parts are passed in this order, so for a repeated key extraParams, which comes last,
     * sets the logged value.
     */
    fun trackFragment(
        fragment: Any?,
        eventName: String? = null,
        vararg values: Any?,
        props: Any? = null,
        eventProps: Any? = null,
        itemMap: Any? = null,
        extraParams: List<Pair<String?, Any?>>? = null,
        skipStandardAttrs: Boolean = false,
        withContext: Boolean = false,
        rfr: Boolean = false,
        shouldTrack: Boolean = false,
    ) = send(fragment, eventName, values, props, eventProps, itemMap, extraParams)

    fun trackFragment(
        fragment: Any?,
        eventName: String?,
        props: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
    ) = send(fragment, eventName, props)

    /**
     * A null list is skipped by collect, so the event still logs, with empty props.
     */
    fun trackFragment(
        fragment: Any?,
        eventName: String?,
        eventProps: List<Pair<String?, Any?>>?,
        sendImmediately: Boolean = false,
        shouldTrack: Boolean = false,
    ) = send(fragment, eventName, eventProps)

    fun trackFragmentEvent(
        fragment: Any?,
        name: String? = null,
        vararg values: Any?,
        properties: Any? = null,
    ) = send(fragment, name, values, properties)

    fun trackFragmentEvent(
        fragment: Any?,
        name: String?,
        properties: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
    ) = send(fragment, name, properties)

    fun trackFragmentEvent(fragment: Any?, name: String?, properties: List<Pair<String?, Any?>>?) =
        send(fragment, name, properties)

    fun trackFragmentEventPairs(fragment: Any?, eventName: String?, vararg values: Any?) =
        send(fragment, eventName, values)

    fun trackEventFromFragment(fragment: Any?, eventName: String?, vararg values: Any?) =
        send(fragment, eventName, values)

    fun fireFirebaseEventFragment(fragment: Any?, eventName: String?, vararg values: Any?) =
        send(fragment, eventName, values)

    /**
     * Both named flags are discarded, so the event logs the same whether they are true or false.
     */
    fun trackEvent(
        context: Any?,
        eventName: String?,
        vararg values: Any?,
        mixpanel: Boolean = false,
        partiallyMigrated: Boolean = false,
    ) = send(context, eventName, values)

    fun trackEvent(
        context: Any?,
        eventName: String?,
        props: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
    ) = send(context, eventName, props)

    fun trackEvent(context: Any?, eventName: String?, props: List<Pair<String?, Any?>>?) =
        send(context, eventName, props)

    /**
     * Map entries are copied in the map's own iteration order, with each key turned into a string.
     */
    fun trackEvent(
        context: Any?,
        eventName: String?,
        props: Map<String, Any?>,
        mixpanel: Boolean = false,
        partiallyMigrated: Boolean = false,
    ) = send(context, eventName, props)

    fun trackEventPairs(context: Any?, eventName: String? = null, vararg values: Any?) =
        send(context, eventName, values)

    fun trackEventList(
        context: Any?,
        event: String? = null,
        vararg values: Any?,
        properties: Any? = null,
    ) = send(context, event, values, properties)

    fun trackEventList(context: Any?, event: String?, properties: List<Pair<String?, Any?>>?) =
        send(context, event, properties)

    fun trackContextEvent(context: Any?, eventName: String?, vararg values: Any?) =
        send(context, eventName, values)

    fun trackContextEvent(context: Any?, eventName: String?, props: List<Pair<String?, Any?>>?) =
        send(context, eventName, props)

    fun logContextEvent(context: Any?, eventName: String?, vararg values: Any?) =
        send(context, eventName, values)

    fun trackActivityEvent(activity: Any?, eventName: String?, props: List<Pair<String?, Any?>>?) =
        send(activity, eventName, props)

    fun trackWithProps(activity: Any?, eventName: String?, vararg values: Any?) =
        send(activity, eventName, values)

    fun trackSystemEvent(context: Any?, eventName: String?, vararg values: Any?) =
        send(context, eventName, values)

    fun trackWNMPEvent(context: Any?, eventName: String?, vararg values: Any?) =
        send(context, eventName, values)

    fun trackDebugEvent(owner: Any?, eventName: String?, vararg values: Any?) =
        send(owner, eventName, values)

    fun trackOwnerEvent(
        owner: Any?,
        event: String? = null,
        vararg values: Any?,
        props: Any? = null,
    ) = send(owner, event, values, props)

    fun trackOwnerEvent(owner: Any?, event: String?, props: List<Pair<String?, Any?>>?) =
        send(owner, event, props)

    fun trackOwnerEventPairs(
        owner: Any?,
        event: String?,
        vararg values: Any?,
        pairs: Any? = null,
    ) = send(owner, event, values, pairs)

    fun trackOwnerPairs(owner: Any?, event: String?, vararg values: Any?) =
        send(owner, event, values)

    fun trackOwnerList(context: Any?, eventName: String?, vararg values: Any?) =
        send(context, eventName, values)

    fun trackOwnerList(context: Any?, eventName: String?, props: List<Pair<String?, Any?>>?) =
        send(context, eventName, props)

    /**
     * Behaves like every other owner overload; only the function name differs.
     */
    fun owner(owner: Any?, event: String?, vararg values: Any?) = send(owner, event, values)

    fun logEvent(
        activity: Any?,
        eventName: String? = null,
        vararg values: Any?,
        data: Any? = null,
        shouldClevertapEvent: Boolean = false,
    ) = send(activity, eventName, values, data)

    fun logEvent(
        activity: Any?,
        eventName: String?,
        data: Array<out Pair<String?, Any?>>,
        sendImmediately: Boolean = false,
    ) = send(activity, eventName, data)

    fun logEvent(activity: Any?, eventName: String?, data: List<Pair<String?, Any?>>?) =
        send(activity, eventName, data)

    /** App-health events: how the app itself is doing (permissions, camera, network, web views). */
    fun trackAppHealth(
        context: Any?,
        eventName: String? = null,
        vararg values: Any?,
        successEvent: String? = null,
        name: String? = null,
        event: String? = null,
        tag: String? = null,
        data: Any? = null,
        properties: Any? = null,
        payload: Any? = null,
        extraProps: Any? = null,
        eventMap: Any? = null,
        priority: Int = 0,
    ) = send(
        context,
        eventName ?: successEvent ?: name ?: event ?: tag,
        values,
        data,
        properties,
        payload,
        extraProps,
        eventMap,
    )

    /** The category is the event name; the message and attributes become its properties. */
    fun trackInNewRelic(context: Any?, category: String?, vararg values: Any?) =
        send(context, category, values)

    /**
     * The event type is used as the event name; everything else in values is flattened like any
     * other call.
     */
    fun logNewRelicEvent(context: Any?, eventType: String?, vararg values: Any?) =
        send(context, eventType, values)

    /**
     * The screen name is used as the event name here.
     */
    fun trackMutualFundSuccess(context: Any?, screenName: String?, vararg values: Any?) =
        send(context, screenName, values)

    /**
     * The action name is used as the event name.
     */
    fun trackActionSuccess(owner: Any?, actionName: String?, vararg values: Any?) =
        send(owner, actionName, values)

    /**
     * Writes one event to the log. Pairs, maps, arrays and lists are read into the properties;
     * Booleans are flags and are left out; any other loose value is kept in the order given.
     */
    internal fun send(owner: Any?, eventName: String?, vararg parts: Any?) {
        // The check comes before any work, so a name of only spaces ("  ") logs nothing, and
        // neither do null or "".
        if (eventName.isNullOrBlank()) return
        // LinkedHashMap keeps the order in which keys first arrived; a later value for the same
        // key replaces the old one but keeps its place.
        val properties = LinkedHashMap<String, Any?>()
        val loose = ArrayList<Any?>()
        // Callers pass their vararg array as a single part, and collect's Array branch unpacks it.
        parts.forEach { collect(it, properties, loose) }
        // Uses the class's simple name; a null owner shows as "-", and an anonymous class has an
        // empty simple name.
        val sender = owner?.javaClass?.simpleName ?: "-"
        val extra = if (loose.isEmpty()) "" else " values=$loose"
        // Trace: send(fragment, "open", arrayOf("a" to 1, 5, true)) logs "open from=HomeFragment
        // props={a=1} values=[5]" for a HomeFragment sender; the Boolean is dropped.
        Log.i(TAG, "$eventName from=$sender props=$properties$extra")
    }

    /**
     * Recurses into arrays and iterables at any depth, so a list of arrays of pairs still ends up
     * as flat properties.
     */
    private fun collect(part: Any?, properties: MutableMap<String, Any?>, loose: MutableList<Any?>) {
        when (part) {
            // A Boolean on its own is dropped; to log a true or false value, wrap it in a Pair
            // with a key. A null key in a Pair or Map becomes the string "null", and a String is
            // not Iterable, so it goes to the loose list.
            null, is Boolean -> Unit
            is Pair<*, *> -> properties[part.first.toString()] = part.second
            is Map<*, *> -> part.forEach { (key, value) -> properties[key.toString()] = value }
            is Array<*> -> part.forEach { collect(it, properties, loose) }
            is Iterable<*> -> part.forEach { collect(it, properties, loose) }
            else -> loose.add(part)
        }
    }
}

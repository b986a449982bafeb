/*
 * Offers many names for one action: forwarding a sender, an event name and its properties
 * unchanged to AnalyticsHelper.send. Each name comes as an extension on the sender, as a top-level
 * function taking the sender first, or both. Properties arrive as a vararg array, an array of
 * name-value pairs or a nullable list of pairs, and each form reaches send as that single object.
 * A few forms also forward a params value. No function keeps state or does work of its own.
 */
package analytics

/*
 * Short forms of AnalyticsHelper for screens, view models and views. The receiver (or the first
 * argument) is the sender, then come the event name and its properties, read as AnalyticsHelper
 * reads them.
 */

@JvmName("trackFrom")
fun Any?.track(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

/**
 * An extension compiles to a static method taking the receiver first, so without its own JVM name
 * this would clash with the top-level track(owner, eventName, pairs, sendImmediately) below, which
 * has the same JVM signature.
 */
@JvmName("trackPairsFrom")
fun Any?.track(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

/**
 * The sender is given explicitly here; null is accepted and handed on as it is.
 */
fun track(owner: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(owner, eventName, values)

fun track(owner: Any?, eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(owner, eventName, pairs)

/**
 * Because values is a vararg ahead of params, callers must name params (and the flags after it) to
 * set them; any trailing positional arguments are collected into values instead.
 */
@JvmName("trackFragmentPairsFrom")
fun Any?.trackFragmentPairs(
    eventName: String? = null,
    vararg values: Any?,
    params: Any? = null,
    partiallyMigrated: Boolean = false,
    sendImmediately: Boolean = false,
) = AnalyticsHelper.send(this, eventName, values, params)

/**
 * Renamed for the JVM so it does not collide with the top-level trackFragmentPairs(fragment,
 * eventName, pairs, sendImmediately).
 */
@JvmName("trackFragmentPairsArrayFrom")
fun Any?.trackFragmentPairs(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun trackFragmentPairs(fragment: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(fragment, eventName, values)

fun trackFragmentPairs(
    fragment: Any?,
    eventName: String?,
    pairs: Array<out Pair<String?, Any?>>,
    sendImmediately: Boolean = false,
) = AnalyticsHelper.send(fragment, eventName, pairs)

/**
 * Both trackEvent extensions carry JVM names because the top-level trackEvent overloads below take
 * the same parameter types once the receiver becomes the first argument.
 */
@JvmName("trackEventFrom")
fun Any?.trackEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

@JvmName("trackEventPairsFrom")
fun Any?.trackEvent(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun trackEvent(owner: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(owner, eventName, values)

fun trackEvent(owner: Any?, eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(owner, eventName, pairs)

/**
 * A null list is passed to send as null, and is not replaced by an empty list here.
 */
fun trackEvent(owner: Any?, eventName: String?, props: List<Pair<String?, Any?>>?, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(owner, eventName, props)

@JvmName("trackFragmentFrom")
fun Any?.trackFragment(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

@JvmName("trackFragmentPairsOf")
fun Any?.trackFragment(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun trackFragment(fragment: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(fragment, eventName, values)

fun trackFragment(
    fragment: Any?,
    eventName: String?,
    pairs: Array<out Pair<String?, Any?>>,
    sendImmediately: Boolean = false,
) = AnalyticsHelper.send(fragment, eventName, pairs)

@JvmName("trackFragmentEventFrom")
fun Any?.trackFragmentEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

/**
 * Gets a distinct JVM name like its vararg sibling above.
 */
@JvmName("trackFragmentEventPairsOf")
fun Any?.trackFragmentEvent(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun trackFragmentEvent(fragment: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(fragment, eventName, values)

/**
 * Keys here are non-null Strings, and the pairs reach send as one array. A call whose arguments
 * are all such pairs picks this overload over the Any? vararg one below, because it is the more
 * specific.
 */
fun Any?.trackFragmentEventPairs(name: String?, vararg pairs: Pair<String, Any?>) =
    AnalyticsHelper.send(this, name, pairs)

/**
 * params follows the vararg, so it only takes effect when passed by name.
 */
fun Any?.trackFragmentEventPairs(eventName: String?, vararg values: Any?, params: Any? = null) =
    AnalyticsHelper.send(this, eventName, values, params)

fun trackFragmentGained(fragment: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(fragment, eventName, values)

@JvmName("trackOwnerEventFrom")
fun Any?.trackOwnerEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun trackOwnerEvent(owner: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(owner, eventName, values)

/**
 * trackOwnerList and trackOwnerPairs have no top-level twins, so they need no JVM names.
 */
fun Any?.trackOwnerList(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun Any?.trackOwnerPairs(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun trackViewModelPairs(viewModel: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(viewModel, eventName, values)

/**
 * name may be left out and defaults to null, which send receives as the event name.
 */
@JvmName("trackContextEventFrom")
fun Any?.trackContextEvent(name: String? = null, vararg values: Any?, params: Any? = null) =
    AnalyticsHelper.send(this, name, values, params)

fun trackContextEvent(context: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(context, eventName, values)

/**
 * The list of pairs is passed through as the single properties object, the same as the trackEvent
 * list form.
 */
fun trackContextEvent(context: Any?, eventName: String?, map: List<Pair<String?, Any?>>?) =
    AnalyticsHelper.send(context, eventName, map)

fun trackEventPairs(context: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(context, eventName, values)

fun trackPageEvent(owner: Any?, eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(owner, eventName, values)

fun Any?.sendEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

/**
 * This needs no JVM name: a Pair array plus a boolean gives a different signature from the vararg
 * sendEvent.
 */
fun Any?.sendEvent(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun Any?.analytics(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun Any?.analytics(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

fun Any?.trackBasicEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun Any?.trackBasicEvent(eventName: String?, pairs: Array<out Pair<String?, Any?>>, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, pairs)

/**
 * Any argument after the vararg has to be named, or it is collected into values.
 */
fun Any?.trackAnalytics(eventName: String?, vararg values: Any?, sendImmediately: Boolean = false) =
    AnalyticsHelper.send(this, eventName, values)

fun Any?.trackAppHealth(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

fun Any?.trackActionSuccess(actionName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, actionName, values)

/**
 * Forwards exactly like the other vararg forms; only the name differs.
 */
fun Any?.logEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)

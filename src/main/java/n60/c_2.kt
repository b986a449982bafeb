package n60

/**
 * SLF4J's SubstituteLoggingEvent (org.slf4j.event, R8 package n60, name c_2): one recorded call,
 * a = the logger it was made on, b = its arguments.
 */
class c_2 {
    @JvmField
    var a: o60.c_2? = null

    @JvmField
    var b: Array<out Any?>? = null
}

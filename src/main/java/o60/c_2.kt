package o60

/**
 * SLF4J's SubstituteLogger (org.slf4j.helpers, R8 package o60, name c_2) as the recording logger
 * reads it: a is the logger's name.
 */
class c_2(@JvmField val a: String?)

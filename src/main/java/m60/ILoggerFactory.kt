package m60

/** SLF4J's ILoggerFactory (org.slf4j, R8 package m60); getLogger is R8's d. */
interface ILoggerFactory {
    fun d(name: String): a_2
}

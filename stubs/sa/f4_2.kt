// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the measurement instance (R8 name sa.f4_2); j is its logger, and k checks that
// a component was set up before it is used.
package sa

class f4_2 {
    @JvmField
    val j = z2_2()

    companion object {
        @JvmStatic
        fun k(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

// Stand-in for Firebase Crashlytics (not served): AnalyticsDeferredProxy (R8 name xd.a_2): the event
// logger [a], the breadcrumb source [b] and the breadcrumb handlers [c] registered before analytics came.
package xd

class a_2 {
    @JvmField
    var a: zd.c_2? = null

    @JvmField
    var b: zd.d_2? = null

    @JvmField
    val c: ArrayList<ae.a_2> = ArrayList()
}

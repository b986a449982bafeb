// Stand-in for Firebase Crashlytics (not served): BreadcrumbHandler (R8 name ae.a_2); a = handleBreadcrumb.
package ae

fun interface a_2 {
    fun a(breadcrumb: String)
}

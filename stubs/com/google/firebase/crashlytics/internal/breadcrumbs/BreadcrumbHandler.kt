// Stand-in for Firebase Crashlytics (not served): BreadcrumbHandler (R8 name ae.a_2); a = handleBreadcrumb.
package com.google.firebase.crashlytics.internal.breadcrumbs

fun interface BreadcrumbHandler {
    fun a(breadcrumb: String)
}

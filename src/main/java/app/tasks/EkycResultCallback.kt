// The name under which LottieAuthDialog extends AppCompat's dialog (AppCompatDialog:
// supportRequestWindowFeature, a theme-resource constructor).
package app.tasks

typealias EkycResultCallback = androidx.appcompat.app.AppCompatDialog

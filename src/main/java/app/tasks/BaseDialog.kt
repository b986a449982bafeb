// The name under which CustomDimDialog extends AppCompat's dialog (AppCompatDialog:
// supportRequestWindowFeature, a theme-resource constructor).
package app.tasks

typealias BaseDialog = androidx.appcompat.app.AppCompatDialog

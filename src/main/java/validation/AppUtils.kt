package validation

/**
 * The view helpers of app/ui/AppUtils2.kt under the name some callers reach them by.
 */
typealias AppUtils = app.ui.AppUtils2

package app.common.view

/** ViewUtils (show/hide of a view) under the name some screens import. */
typealias ViewVisibilityUtils = ViewUtils

/*
 * Subclass whose type alone makes the parent's isTransparent check return true.
 */
package com.raltanex.common.widgetslistpage.ui

import android.os.Bundle

class TransparentWidgetListActivity :
    WidgetsListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

package app.ui

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The suggestion list of a dropdown text field: one plain row per suggestion, filtered by the
 * typed prefix (ArrayAdapter's own filter).
 */
class DropDownAdapter(
    context: Context,
    suggestions: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, suggestions)

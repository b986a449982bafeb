/*
 * Shows a bottom sheet that renders widgetData as pretty-printed JSON in an editable field and
 * previews it through a child WidgetsListFragmentBottomSheet. onCreateView binds three required
 * views by hand and throws when one is missing. onViewCreated then fills the field, wraps
 * widgetData in a content section, serializes that response and embeds the list sheet. The
 * debounced update button passes the list sheet's current adapter items to
 * ExtractJsonAndUpdateAction in a coroutine and shows a toast. widgetData is read once, when the
 * view is created.
 */
package app.actions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.gson.GsonBuilder
import com.raltanex.common.model.widget.WidgetsData
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.common.model.widget.WidgetsSection
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragmentBottomSheet
import com.raltanex.core.BaseApplication
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.config.WidgetConfig
import app.ui.binding.WidgetHelperBinding
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener
import app.common.format.onActivityReady
import app.common.format.showFragmentToast

class WidgetHelperBottomsheet : BaseBottomSheetFragment() {
    /**
     * Assigned only in onCreateView; the later non-null assertions rely on the view having been
     * created first.
     */
    internal var binding: WidgetHelperBinding? = null
    /**
     * Assigned inside the onViewCreated coroutine; the click handler reads it with a safe call, so
     * an unset sheet skips the update.
     */
    internal var widgetsSheet: WidgetsListFragmentBottomSheet? = null
    public var widgetData: WidgetConfig? = null

    init {
        // Lazy holder for the helper fragment; its value is never requested
        lazy { WidgetHelperFragment() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog, so the dialog created there picks it up.
        setStyle(DEFAULT_STYLE, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.bottomsheet_widget_helper,
            container,
            false
        )
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.fragment_bs_wl
        val fragmentBsWl = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_bs_wl)
        // Each successful lookup advances missingId to the next view, so the exception names the
        // first view that could not be found.
        if (fragmentBsWl != null) {
            missingId = R.id.input_view
            val inputView = ViewBindings.findChildViewById<EditText>(view, R.id.input_view)
            if (inputView != null) {
                missingId = R.id.update_button_debug
                val updateButtonDebug = ViewBindings.findChildViewById<Button>(view, R.id.update_button_debug)
                if (updateButtonDebug != null) {
                    // The cast assumes the inflated root is a LinearLayout; any other root type
                    // throws ClassCastException.
                    val root = view as LinearLayout
                    binding = WidgetHelperBinding(root, fragmentBsWl, inputView, updateButtonDebug)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            val gson = GsonBuilder().setPrettyPrinting().create()
            val json = GsonInstrumentation.toJson(gson, widgetData)
            binding!!.inputView.setText(json)
            // The content section holds widgetData alone, or nothing when it is null.
            val widgetSection = WidgetsSection(listOfNotNull(widgetData), 1)
            val response = WidgetsResponse(
                data = WidgetsData(contentSection = widgetSection)
            )
            // The list sheet receives the response as JSON text from the shared jsonParser, not
            // from the pretty-printing gson above.
            val responseJson = BaseApplication.AppLogger.jsonParser.toJson(response)
            widgetsSheet = WidgetsListFragmentBottomSheet.newInstance(
                queryParams = null,
                widgetResponse = responseJson
            )
            childFragmentManager.beginTransaction().apply {
                // replace leaves one list fragment in the container under this tag, even if this
                // block runs again.
                replace(binding!!.fragmentBsWl.id, widgetsSheet!!, "WidgetsListFragmentBottomSheet")
                commit()
            }
            // Repeated taps inside the 500 debounce window are ignored.
            binding!!.updateButtonDebug.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    this@WidgetHelperBottomsheet.activity?.onActivityReady(null)
                    val widgetAdapter = widgetsSheet?.getIndAdapter()
                    val action = widgetAdapter?.currentList
                    // With no sheet, adapter or list, nothing is updated, yet the toast below
                    // still shows.
                    if (action != null) {
                        lifecycleScope.launch {
                            // Launched on the fragment's lifecycleScope, so the work is cancelled
                            // if the fragment is destroyed.
                            ExtractJsonAndUpdateAction(action, this@WidgetHelperBottomsheet)()
                        }
                    }
                    this@WidgetHelperBottomsheet.showFragmentToast("Widget updated!", Toast.LENGTH_SHORT)
                }
            })
        }
        this.setHeightChangeListener()
    }

    companion object {
        /**
         * Zero matches DialogFragment.STYLE_NORMAL, so only the theme passed with it changes the
         * look.
         */
        const val DEFAULT_STYLE: Int=0
    }
}

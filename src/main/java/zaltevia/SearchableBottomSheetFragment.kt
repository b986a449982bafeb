/*
 * Shows a bottom sheet with a radio option list, optional search bar, two titles and a select
 * button. onCreateView builds RadioCardBinding2 and stores it in binding. onViewCreated sizes the
 * list, fills the views from sheetData and attaches SelectButtonListener and SearchFieldWatcher,
 * which both read binding and sheetData back from this fragment. sheetData and onItemSelected need
 * to be set before the view is created, and binding is non-null only while the view exists.
 */
package zaltevia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.onActivityReady
import app.dialogs.BaseBottomSheet
import app.ui.DrawableFactory
import app.ui.binding.RadioCardBinding2
import app.widget2.RadioTitleSubtitleData
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetData
import app.widget2.SearchableBottomSheetConfig
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.ClearFocusEditText
import com.raltanex.common.indwidget.kycwidgets.views.RadioTitleSubtitleWidgetView
import com.raltanex.common.model.applyToTextView
import kotlin.math.roundToInt

class SearchableBottomSheetFragment: BaseBottomSheet() {
    /**
     * Read in onViewCreated and again by SearchFieldWatcher on every edit; when null, titles stay
     * unset and no options are rendered.
     */
    var sheetData: SearchableBottomSheetConfig? = null
    /**
     * Called by SelectButtonListener with the selected option, only when the widget reports one.
     */
    var onItemSelected : ((RadioTitleSubtitleData) -> Unit)? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; the helper classes dereference it with !!,
     * so they must only run while the view exists.
     */
    var binding: RadioCardBinding2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that the dialog picks it up.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_searchable, container, false).run {
                    // Fails with the resource name of the first required view missing from the layout
                    fun missingView(id: Int): Nothing =
                        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
                    val button1 = ViewBindings.findChildViewById<Button>(this, R.id.button1)
                        ?: missingView(R.id.button1)
                    // The search icon is only checked for presence; it is not passed into the
                    // binding.
                    ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ic_search)
                        ?: missingView(R.id.ic_search)
                    val radioButtons = ViewBindings.findChildViewById<RadioTitleSubtitleWidgetView>(this, R.id.radio_buttons_container)
                        ?: missingView(R.id.radio_buttons_container)
                    val searchBarHolder = ViewBindings.findChildViewById<MaterialCardView>(this, R.id.searchBarHolder)
                        ?: missingView(R.id.searchBarHolder)
                    val searchField = ViewBindings.findChildViewById<ClearFocusEditText>(this, R.id.searchField)
                        ?: missingView(R.id.searchField)
                    val title1 = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title1)
                        ?: missingView(R.id.title1)
                    val title2 = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title2)
                        ?: missingView(R.id.title2)
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    RadioCardBinding2(
                        this as ConstraintLayout,
                        button1,
                        radioButtons,
                        searchBarHolder,
                        searchField,
                        title1 ,
                        title2
                    ).apply {
                        // Kept so onViewCreated and the listener classes can reach the views.
                        binding = this
                    }.root
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onActivityReady(null)
        context?.run {
            // The list takes 90% of the screen height left after 300dp
            val modalHeight = resources.displayMetrics.heightPixels -  numberToDp(300f, this).roundToInt()
            binding!!.radioWidget.layoutParams = binding!!.radioWidget.layoutParams.apply {
                height = modalHeight * 9 / 10
            }
        }
        binding!!.apply {
            // The inset layer gets the blue colour and 22 passed through numberToDp; with no
            // context it falls back to 0 and the raw 22f.
            button.background = DrawableFactory.createInsetLayer(context?.run { ContextCompat.getColor(this, R.color.indcolors_ind_blue) } ?: 0, context?.run { numberToDp(22f, this) } ?: 22f, 0)
            // Without sheet data this whole block is skipped, but the listeners below are still
            // attached.
            sheetData?.data?.run {
                title1.applyToTextView(labelOne)
                title2.applyToTextView(labelTwo)
                // isSearchable is nullable; null counts as not searchable and hides the search
                // card.
                if(isSearchable == true)
                    cardView.visibility = View.VISIBLE
                else
                    cardView.visibility = View.GONE
                // The button text comes from the primary title of button1 in the sheet data.
                button1?.primary?.title.applyToTextView(button)
                // Shows the full option list; SearchFieldWatcher later replaces it with filtered
                // subsets of the same radioButtonList.
                radioWidget.render(
                    RadioTitleSubtitleWidgetConfig(RadioTitleSubtitleWidgetData(radioButtonList))
                )
            }
            button.setOnClickListener(SelectButtonListener(this@SearchableBottomSheetFragment))
            inputField.addTextChangedListener(SearchFieldWatcher(this@SearchableBottomSheetFragment))
        }
    }
}

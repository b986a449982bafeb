/*
 * Shows a bottom sheet whose single-selection list is loaded either through
 * SearchableBottomSheetViewModel from a remote config key or directly from the sheet data.
 * onCreateView builds SearchableNewBinding and stores it. onViewCreated sizes the list, fills the
 * titles, loads the options and sets a widget callback that fires the option's broadcast, reports
 * the index, tracks the click and dismisses. NewSearchFieldWatcher filters
 * viewModel.searchResults, which this class assigns only for options from the sheet data.
 */
package zaltevia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseBottomSheetFragment
import app.common.format.numberToDp
import app.common.format.onActivityReady
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.ui.AnalyticsTracker
import app.ui.binding.SearchableNewBinding
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetData
import app.widget2.SearchableBottomSheetConfig
import app.widget2.SearchableBottomSheetData
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.ClearFocusEditText
import com.raltanex.common.indwidget.kycwidgets.views.SingleSelectionTextWidgetView
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import kotlin.math.roundToInt

class SearchableNewBottomSheetFragment: BaseBottomSheetFragment() {
    var sheetData: SearchableBottomSheetConfig? = null
    /**
     * Receives the tapped option's index, or -1 when the widget passes none.
     */
    var onItemSelected : ((Int) -> Unit)? = null

    companion object {
        /** A sheet showing data, with no item callback. */
        fun newInstance(data: SearchableBottomSheetData) = SearchableNewBottomSheetFragment().also {
            it.sheetData = SearchableBottomSheetConfig(data)
        }
    }
    /**
     * Built on first access through a factory so the repository comes from the application; first
     * access before the fragment is attached throws from requireActivity.
     */
    val viewModel: SearchableBottomSheetViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            SearchableBottomSheetViewModel(
                CommonRepository.getInstance(requireActivity().application as BaseApplication)
            )
        }).get(SearchableBottomSheetViewModel::class.java)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; NewSearchFieldWatcher reads it with !!, so
     * edits must arrive while the view exists.
     */
    var binding: SearchableNewBinding? = null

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
        return inflater.inflate(R.layout.bottomsheet_searchable_new, container, false).run {
            // Fails with the resource name of the first required view missing from the layout
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
            // The search icon is only checked for presence; it is not passed into the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ic_search)
                ?: missingView(R.id.ic_search)
            val radioButtons = ViewBindings.findChildViewById<SingleSelectionTextWidgetView>(this, R.id.radio_buttons_container)
                ?: missingView(R.id.radio_buttons_container)
            val searchBarHolder = ViewBindings.findChildViewById<MaterialCardView>(this, R.id.searchBarHolder)
                ?: missingView(R.id.searchBarHolder)
            val searchField = ViewBindings.findChildViewById<ClearFocusEditText>(this, R.id.searchField)
                ?: missingView(R.id.searchField)
            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title1)
                ?: missingView(R.id.title1)
            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title2)
                ?: missingView(R.id.title2)
            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            SearchableNewBinding(
                this as ConstraintLayout,
                radioButtons,
                searchBarHolder,
                searchField,
                title1 ,
                title2
            ).apply {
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
        sheetData?.data?.run {
            // The page event is sent each time the view is created with sheet data, with its props
            // converted to a map when present.
            AnalyticsTracker.trackEvent(this@SearchableNewBottomSheetFragment, pageEventName, pageEventProps?.let { it.toMap() })
            title1.applyToTextView(binding!!.labelOne)
            title2.applyToTextView(binding!!.labelTwo)
            // isSearchable is nullable; null counts as not searchable and hides the search card.
            if(isSearchable == true)
                binding!!.cardView.visibility = View.VISIBLE
            else
                binding!!.cardView.visibility = View.GONE

            // Options are loaded from remote config when a key is given, else taken from the sheet data
            if(!remoteConfigName.isNullOrEmpty())
            {
                // Observed with the view's lifecycle owner so updates stop after onDestroyView.
                // Null emissions are ignored and leave the list as it was.
                viewModel.publicListData.observe(viewLifecycleOwner) {
                    it?.let {
                        binding!!.radioWidget.bindConfig(
                            RadioTitleSubtitleWidgetConfig(RadioTitleSubtitleWidgetData(it))
                        )
                    }
                }
                // A null isNativeJson is passed as false.
                viewModel.getListData(isNativeJson==true, remoteConfigName)
            }
            else
            {
                // Stored so NewSearchFieldWatcher filters exactly this list.
                viewModel.searchResults = radioButtonList
                binding!!.radioWidget.bindConfig(
                    RadioTitleSubtitleWidgetConfig(RadioTitleSubtitleWidgetData(radioButtonList))
                )
            }
        }
        // Set even when sheetData is null; both cta and index may arrive null.
        binding!!.radioWidget.setCallback { cta, index ->
            context?.let {
                // The broadcast fires only while a context exists and is given the current
                // activity.
                cta?.primary?.broadcast?.fireBroadcast(activity)
            }
            onItemSelected?.invoke(index ?: -1)
            // Click tracking runs after the listener, with props converted to a map when present.
            AnalyticsTracker.trackEvent(this, cta?.primary?.clickEventName, cta?.primary?.clickEventProps?.let { it.toMap() })
            // Every tap closes the sheet, whether or not an index was given.
            dismiss()
        }
        // Attached after the list is bound, so each edit filters whatever searchResults holds at
        // that moment.
        binding!!.inputField.addTextChangedListener(NewSearchFieldWatcher(this))
    }
}

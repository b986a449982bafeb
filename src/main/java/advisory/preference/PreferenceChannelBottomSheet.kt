/*
 * Shows a bottom sheet of notification preference switches backed by an
 * AdvisoryPreferenceViewModel shared with the host activity. onCreateView inflates the layout,
 * looks up each required child (throwing if any is absent) and keeps them in binding, which
 * onDestroyView clears again. onViewCreated sets a dismissing click listener on iconView, observes
 * selectedPreference through NotificationPreferenceBinder and attaches the top switch's listener.
 * addItemRow inflates one switch row into secondRow or firstRow, and that row then reports its own
 * changes through NotificationToggleListener. Every binding!! access relies on being called
 * between onCreateView and onDestroyView.
 */
package advisory.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SettingsRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import app.common.view.LambdaViewModelFactory
import `in`.raltanex.R
import app.talvirex.TalviRexCheckedListener
import validation.observeWith
import androidx.viewbinding.ViewBindings

class PreferenceChannelBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds views only while the view exists, so nothing keeps the destroyed hierarchy alive after
     * onDestroyView.
     */
    var binding: SettingsRowBinding? = null
    /**
     * Lazy, so requireActivity() runs only on first use after attachment; the activity scope lets
     * this sheet share one instance of the class with the activity's other users of that
     * ViewModelProvider.
     */
    val viewModel = lazy {
        val factory = LambdaViewModelFactory(PreferencesViewModelInitializer(this))
        ViewModelProvider(requireActivity(), factory).get(AdvisoryPreferenceViewModel::class.java)
    }
    /**
     * Built on first use in onViewCreated, receiving this sheet and 2.
     */
    val changeListener = lazy {
        TalviRexCheckedListener(
            this,
            2
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment attaches the returned root
        // itself.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_preference_channel, container, false)
        val bottomSheetClose = ViewBindings.findChildViewById<ImageView>(view, R.id.bottomSheetClose)
            ?: throw missingView(view, R.id.bottomSheetClose)
        // The scroll view is only checked for presence and is not passed into the binding.
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.bottomSheetRv)
            ?: throw missingView(view, R.id.bottomSheetRv)
        val bottomSheetTitle = ViewBindings.findChildViewById<TextView>(view, R.id.bottomSheetTitle)
            ?: throw missingView(view, R.id.bottomSheetTitle)
        val cardChannels = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardChannels)
            ?: throw missingView(view, R.id.cardChannels)
        val cardSubCategory = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardSubCategory)
            ?: throw missingView(view, R.id.cardSubCategory)
        val llChannel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llChannel)
            ?: throw missingView(view, R.id.llChannel)
        val llSubCategory = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llSubCategory)
            ?: throw missingView(view, R.id.llSubCategory)
        val switchCategory = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switchCategory)
            ?: throw missingView(view, R.id.switchCategory)
        val tvLabelCategory = ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelCategory)
            ?: throw missingView(view, R.id.tvLabelCategory)
        val tvLabelChannel = ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelChannel)
            ?: throw missingView(view, R.id.tvLabelChannel)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        binding = SettingsRowBinding(
            root,
            bottomSheetClose,
            bottomSheetTitle,
            cardChannels,
            cardSubCategory,
            llChannel,
            llSubCategory,
            switchCategory,
            tvLabelCategory,
            tvLabelChannel
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view, for example while on the back
        // stack.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.iconView.setOnClickListener(DebouncedClickListener(this))
        // Observed with viewLifecycleOwner rather than the fragment, which matches how long
        // binding stays valid.
        viewModel.value.selectedPreference.observeWith(viewLifecycleOwner, NotificationPreferenceBinder(this))
        binding!!.toggleSwitch.setOnCheckedChangeListener(changeListener.value)
    }

    /**
     * isCategory both picks the container and decides how NotificationToggleListener sends id (as
     * an Int or as a string); isDividerMask true hides the divider but keeps its space.
     */
    fun addItemRow(id: String, title: String, isChecked: Boolean, isCategory: Boolean, isDividerMask: Boolean) {
        val container: ViewGroup = if (isCategory) binding!!.secondRow else binding!!.firstRow
        val itemView = layoutInflater.inflate(
            R.layout.item_subcategory_advisory_preferences,
            container,
            false)
        val divider = ViewBindings.findChildViewById<View>(itemView, R.id.divider)
            ?: throw missingView(itemView, R.id.divider)
        val switchSubCategory = ViewBindings.findChildViewById<SwitchMaterial>(itemView, R.id.switchSubCategory)
            ?: throw missingView(itemView, R.id.switchSubCategory)
        val tvSubCategory = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSubCategory)
            ?: throw missingView(itemView, R.id.tvSubCategory)
        val root = itemView as ConstraintLayout
        divider.visibility = if (isDividerMask) View.INVISIBLE else View.VISIBLE
        tvSubCategory.setText(title)
        // The state is set before the listener is attached, so filling in a row does not send an
        // update or log an event.
        switchSubCategory.isChecked = isChecked
        switchSubCategory.setOnCheckedChangeListener(NotificationToggleListener(isCategory, this, id, title))
        container.addView(root)
    }

    // Thrown when an inflated layout lacks a view that the sheet requires.
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}

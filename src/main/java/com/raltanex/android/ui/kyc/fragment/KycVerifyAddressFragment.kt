/*
 * Shows the address-proof choices for the KYC flow and sends the user to the matching verification
 * screen. Its own view model fetches the option list, and the fragment redraws it as buttons and
 * dividers in one container, storing each option id in the button's tag. Clicks are matched on
 * that tag: the three known ids navigate to a dedicated screen, and any other id is handed to the
 * activity-scoped KycViewModel. That shared model also supplies kycFlow to the fragment's view
 * model and keeps addressProofSelected, which is reset whenever the view is created.
 */
package com.raltanex.android.ui.kyc.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.KycNavigatorActions
import com.raltanex.android.ui.kyc.viewmodel.KycVerifyAddressViewModel
import com.raltanex.common.bottomsheet.SecurityBottomSheet
import com.raltanex.common.bottomsheet.SecurityBottomSheetStyle
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.kyc.KycAddressItem
import com.raltanex.common.model.kyc.KycAddressItemDivider
import com.raltanex.common.model.kyc.KycAddressItemOption
import com.raltanex.common.repository.KycRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.util.AmountUtils
import com.raltanex.core.util.debouncedOnClick
import g.i.a.g.u.j_2

class KycVerifyAddressFragment :
    KycBaseFragment(), View.OnClickListener {

    /**
     * The factory runs on first access, in onViewCreated, so requireActivity is available. It
     * passes the application, a repository built from the app component, and
     * activityViewModel.kycFlow, so reading it also creates the activity-scoped model if it does
     * not exist yet.
     */
    private val viewModel by viewModels<KycVerifyAddressViewModel> {
        @Suppress("UNCHECKED_CAST")
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return KycVerifyAddressViewModel(
                    requireActivity().application,
                    KycRepository.getInstance((requireActivity().application as BaseApplication).component()),
                    activityViewModel.kycFlow
                ) as T
            }
        }
    }
    /**
     * Scoped to the activity, so addressProofSelected and tracking state outlive this fragment and
     * are shared with the other KYC screens in the same activity.
     */
    private val activityViewModel by activityViewModels<KycViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Also sent as the screen name of the screen_viewed event in initUi.
     */
    override fun getKycScreenName() = "VERIFY_ADDRESS"
    override fun getLayout() = R.layout.fragment_kyc_verify_address

    /**
     * The button is inflated without a parent, so its size comes from the params given to addView.
     * The tag holds the option id that onClick later matches.
     */
    private fun getButton(
        context: Context,
        title: String,
        tag: String,
        isPrimary: Boolean
    ) =
        (LayoutInflater.from(context).inflate(R.layout.kyc_address_button, null) as MaterialButton?)
            ?.apply {
                text = title
                this.tag = tag
                setOnClickListener(this@KycVerifyAddressFragment)
                // Primary options get white text on a primary tint, and the others get the
                // inverse, so the preferred choice stands out.
                if (isPrimary) {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    background?.setTintList(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    background?.setTintList(ContextCompat.getColorStateList(context, R.color.white))
                }
            }

    /**
     * The divider gets 20dp of vertical and 40dp of horizontal padding, converted to pixels for
     * the current screen density.
     */
    private fun getDividerLayout(context: Context) =
        LayoutInflater.from(context).inflate(R.layout.kyc_or_layout, null).apply {
            val padding = AmountUtils.dpToPx(20, context).toInt()
            val horizontalPadding = AmountUtils.dpToPx(40, context).toInt()
            setPadding(horizontalPadding, padding, horizontalPadding, padding)
        }

    /**
     * A custom getter, so every access builds a new full-width, wrap-height params object and no
     * two buttons share one instance.
     */
    private val layoutParams
        get() = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    /**
     * Returns at once when the fragment has no context. Otherwise it empties the container and
     * rebuilds it in list order, skipping any item that is neither an option nor a divider.
     */
    private fun handleAddressOptionsUi(list: List<KycAddressItem>) {
        val context = getContext() ?: return
        view?.findViewById<LinearLayout>(R.id.layout_kyc_address_options_container)
            ?.removeAllViews()
        list.forEach {
            when (it) {
                is KycAddressItemOption -> {
                    view?.findViewById<LinearLayout>(R.id.layout_kyc_address_options_container)
                        ?.addView(
                            getButton(context, it.title, it.id, it.isPrimaryOption),
                            layoutParams
                        )
                }
                is KycAddressItemDivider -> {
                    view?.findViewById<LinearLayout>(R.id.layout_kyc_address_options_container)
                        ?.addView(getDividerLayout(context))
                }
            }
        }
    }

    private fun initUi() {
        activityViewModel.trackEvent("screen_viewed", screenName = getKycScreenName())

        // The 500 ms debounce keeps repeated taps from firing the handler several times.
        view?.findViewById<TextView>(R.id.know_more)
            ?.debouncedOnClick(500) {
                j_2.h2(
                    this@KycVerifyAddressFragment,
                    "Know more on Verify address screen"
                )
                showSecurityBottomSheet()
            }
    }

    private fun observeData() {
        // Only Error, ShowLoader and HideLoader are handled, and any other navigator action is
        // ignored.
        viewModel.navigatorData.observe(viewLifecycleOwner, {
            when (it) {
                is KycNavigatorActions.Error -> {
                    showError(it.message)
                }
                KycNavigatorActions.ShowLoader -> showProgress()
                KycNavigatorActions.HideLoader -> hideProgress()
            }
        })
        viewModel.pageData.observe(viewLifecycleOwner, {
            // An empty list leaves the buttons already drawn in place, and no redraw happens once
            // the fragment is dead.
            if (it.first.isNotEmpty() && !isDead) {
                handleAddressOptionsUi(it.first)
            }
            // The Boolean second value decides which of the two calls is applied to the failure
            // text view.
            if (it.second) {
                view?.findViewById<TextView>(R.id.tv_kyc_address_options_failure)?.let { failureView ->
                    j_2.n2(failureView)
                }
            } else {
                view?.findViewById<TextView>(R.id.tv_kyc_address_options_failure)?.let { failureView ->
                    j_2.Z0(failureView)
                }
            }
        })
    }

    private fun showSecurityBottomSheet() {
        // A sheet already shown under the class-name tag blocks a second one from stacking on top.
        if (childFragmentManager.findFragmentByTag(SecurityBottomSheet::class.java.simpleName) != null)
            return
        SecurityBottomSheet.newInstance(
            "Acme Finance is secure and private",
            SecurityBottomSheetStyle.DEFAULT
        )
            .show(childFragmentManager, SecurityBottomSheet::class.java.simpleName)
    }

    /**
     * Tags are compared as strings. For example, tag "Passport" sets the flag and opens the
     * passport screen, while any other tag, null included, falls through to else.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.tag) {
            "Aadhar" -> {
                // The flag is set before navigating, so the shared model already records a chosen
                // proof when the next screen starts.
                activityViewModel.addressProofSelected = true
                j_2.h2(
                    this,
                    "Addhar on Verify address screen"
                )
                findNavController().navigate(R.id.verify_address_using_aadhar_number)
            }
            "Passport" -> {
                activityViewModel.addressProofSelected = true
                j_2.h2(
                    this,
                    "Passport on Verify address screen"
                )
                findNavController().navigate(R.id.verify_address_using_passport_number)
            }
            "Driving License" -> {
                activityViewModel.addressProofSelected = true
                j_2.h2(
                    this, "DL on Verify address screen"
                )
                findNavController().navigate(R.id.verify_address_using_driving_license_number)
            }
            else -> {
                // Every option id other than the three known ones goes here, with no local
                // navigation.
                activityViewModel.handleOtherAddressOption()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset each time the view is created, so coming back to this screen clears an earlier
        // selection.
        activityViewModel.addressProofSelected = false
        initUi()
        // The fetch starts before the observers are registered, and LiveData still hands the
        // latest value to each observer when it is attached.
        viewModel.fetchAddressConfig()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}

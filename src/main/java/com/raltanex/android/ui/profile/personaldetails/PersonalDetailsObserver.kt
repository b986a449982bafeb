/*
 * Applies values from the personal-details LiveData streams to the activity's views. One class
 * serves all three streams, and a constructor index chooses how each value is cast and rendered.
 * Index 0 toggles the activity's progress indicator, index 1 renders a profile triple, and index 2
 * rebuilds the tab strip. The profile branch first delegates to preFillDetails, then fills names,
 * contact details, addresses, nominee and document status, resolving country codes through the
 * activity's viewModel.countries. Because the cast depends only on the index, each index must be
 * paired with a LiveData of the matching value type.
 */
package com.raltanex.android.ui.profile.personaldetails

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.raltanex.android.R
import com.raltanex.common.model.UploadDocumentStatus
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.utils.toDate
import com.raltanex.common.utils.toFormattedDate

// observerIndex: 0 = progress state, 1 = user profile data, 2 = tab names
class PersonalDetailsObserver<T>(private val observerIndex: Int, private val activity: PersonalDetailsActivity) : Observer<T> {

    /**
     * Runs on each emission. Every branch looks its views up again through the activity rather
     * than keeping references.
     */
    override fun onChanged(liveDataResp: T) {
        when (observerIndex) {

            0 -> {
                liveDataResp as Boolean
                if(liveDataResp) activity.showProgress() else activity.hideProgress()
            }
            1 -> {
                liveDataResp as Triple<UserProfileBasic?, UserProfileAdvanced?, UploadDocumentStatus?>
                // Nothing is updated when the advanced profile is null, even if the basic profile
                // or the document status is present.
                liveDataResp.second?.let { userProfileAdvanced ->
                    activity.preFillDetails(userProfileAdvanced)

                    // The basic profile wins when present, giving first and last name joined by a
                    // space; otherwise the PAN name is used.
                    val fullName = liveDataResp.first?.run { firstName + " " + lastName } ?: userProfileAdvanced.panName

                    activity.findViewById<TextView>(R.id.fullNameValue).text = fullName
                    // A null dob, or a null result from toDate, sets the text to null.
                    activity.findViewById<TextView>(R.id.dobValue).text = userProfileAdvanced.dob?.toDate()?.toFormattedDate()

                    // Both names stay empty unless country is non-null and the country list is
                    // non-empty. In that case the foreign address shows an empty country even for
                    // an NRI profile.
                    var country: String? = ""
                    var foreginCountry: String? = ""
                    userProfileAdvanced.country?.let {
                        if (activity.viewModel.countries?.isNotEmpty() == true){
                            activity.viewModel.countries?.forEach {
                                if (it.code == userProfileAdvanced.country) {
                                    country = it.name
                                }
                                // For NRI profiles the foreign country falls back to the raw code
                                // until a matching entry supplies its name. For example, with
                                // entries IN then US and foreignCountry US, the IN entry sets the
                                // fallback US, then the US entry overwrites it with its name. A
                                // code with no entry ends as the raw code.
                                if (userProfileAdvanced.residentStatus == "NRI"){
                                    if (it.code == userProfileAdvanced.foreignCountry) {
                                        foreginCountry = it.name
                                    }else if (foreginCountry.isNullOrEmpty()) {
                                        foreginCountry = userProfileAdvanced.foreignCountry
                                    }
                                }
                            }
                        }
                    }

                    activity.findViewById<TextView>(R.id.fatherNameValue).text = userProfileAdvanced.fatherName?:""
                    activity.findViewById<TextView>(R.id.motherNameValue).text = userProfileAdvanced.motherName?:""
                    activity.findViewById<TextView>(R.id.panNumberValue).text = userProfileAdvanced.panNum?:""
                    // The two sources are formatted differently: the basic profile puts a space
                    // between code and number, while the advanced one joins them directly.
                    val mobileNumberVal = liveDataResp.first?.run { "$countryCode $mobile" } ?: "${userProfileAdvanced.countryCode}${userProfileAdvanced.mobile}"
                    activity.findViewById<TextView>(R.id.mobileNumberValue).text = mobileNumberVal
                    // Falls back from the basic email to the advanced email, then to empty text.
                    activity.findViewById<TextView>(R.id.emailValue).text = liveDataResp.first?.email ?: userProfileAdvanced.email?:""

                    // Non-empty parts are joined with commas and no spaces. For example,
                    // addressOne 12 Main, empty addressTwo, city Pune, unresolved country and
                    // pincode 411001 give 12 Main,Pune,411001. If all parts are empty the label
                    // shows --.
                    var address = ""
                    if (userProfileAdvanced.addressOne.isNotEmpty()){
                        address+=userProfileAdvanced.addressOne
                    }
                    if (userProfileAdvanced.addressTwo.isNotEmpty()){
                        address+=",${userProfileAdvanced.addressTwo}"
                    }
                    if (userProfileAdvanced.city.isNotEmpty()){
                        address+= ",${userProfileAdvanced.city}"
                    }
                    if (country?.isNotEmpty() == true){
                        address+= ",$country"
                    }
                    if (userProfileAdvanced.pincode.isNotEmpty()){
                        address+= ",${userProfileAdvanced.pincode}"
                    }
                    activity.findViewById<TextView>(R.id.addressValue).text = if (address.isBlank()) "--" else address
                    // The foreign address uses a fixed template, so empty parts still leave their
                    // separators. For non-NRI profiles this branch hides the foreign card that
                    // preFillDetails made visible.
                    if (userProfileAdvanced.residentStatus == "NRI"){
                        activity.findViewById<TextView>(R.id.foreignAddressValue).text =
                            "${userProfileAdvanced.foreignAddressOne} ,${userProfileAdvanced.foreignAddressTwo}, ${userProfileAdvanced.foreignCity}, $foreginCountry ,${userProfileAdvanced.foreignPincode}"
                    } else {
                        activity.findViewById<CardView>(R.id.foreignAddressCard).isVisible = false
                        activity.findViewById<TextView>(R.id.foreignAddressTextView).isVisible = false
                    }

                    // The nominee title and name are hidden when no nominee is set.
                    if (!userProfileAdvanced.nominee.isNullOrEmpty()){
                        activity.findViewById<TextView>(R.id.nominationNameValue).text = userProfileAdvanced.nominee
                    }else {
                        activity.findViewById<TextView>(R.id.nominationTitle).isVisible = false
                        activity.findViewById<TextView>(R.id.nominationNameValue).isVisible = false
                    }

                    val docs = liveDataResp.third?.docs
                    // With no documents, the title and both document cards are hidden; they are
                    // shown again only per matching document below.
                    if (docs.isNullOrEmpty()){
                        activity.findViewById<TextView>(R.id.documentsTitle).isVisible = false
                        activity.findViewById<CardView>(R.id.documentsCard1).isVisible = false
                        activity.findViewById<TextView>(R.id.documentsTitle).isVisible = false
                        activity.findViewById<CardView>(R.id.documentsCard2).isVisible = false
                    } else {
                        liveDataResp.third?.docs?.let {
                            for (doc in it){
                                // Only PC and AD documents are shown. PC drives the first card and
                                // panStatus, AD drives the second card and adhaarCardStatus, so
                                // the inner else branches cover AD. Documents of the same type
                                // overwrite each other, and the last one in the list wins.
                                if(doc.typeCode == "PC" || doc.typeCode == "AD"){
                                    when (doc.boVerified) {
                                        // boVerified 1 means verified, 0 means uploaded, and any
                                        // other value means rejected. Both verified and uploaded
                                        // set the green check image.
                                        1 -> {
                                            when (doc.typeCode) {
                                                "PC" -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard1).isVisible = true
                                                    activity.findViewById<TextView>(R.id.panStatus).text =
                                                        "PAN card verified"
                                                    activity.findViewById<ImageView>(R.id.documentsCard1Image).setImageDrawable(
                                                        activity.getDrawable(
                                                            R.drawable.big_green_check
                                                        )
                                                    )
                                                }
                                                else -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard2).isVisible = true
                                                    activity.findViewById<TextView>(R.id.adhaarCardStatus).text =
                                                        "Address proof verified"
                                                    activity.findViewById<ImageView>(R.id.documentsCard1Image2).setImageDrawable(
                                                        activity.getDrawable(
                                                            R.drawable.big_green_check
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        0 -> {
                                            when (doc.typeCode) {
                                                "PC" -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard1).isVisible = true
                                                    activity.findViewById<TextView>(R.id.panStatus).text =
                                                        "PAN card uploaded"
                                                    activity.findViewById<ImageView>(R.id.documentsCard1Image).setImageDrawable(
                                                        activity.getDrawable(
                                                            R.drawable.big_green_check
                                                        )
                                                    )
                                                }
                                                else -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard2).isVisible = true
                                                    activity.findViewById<TextView>(R.id.adhaarCardStatus).text =
                                                        "Address proof uploaded"
                                                    activity.findViewById<ImageView>(R.id.documentsCard1Image2).setImageDrawable(
                                                        activity.getDrawable(
                                                            R.drawable.big_green_check
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            // The rejected branch sets only the text and leaves
                                            // the card image as the layout or an earlier update
                                            // left it.
                                            when (doc.typeCode) {
                                                "PC" -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard1).isVisible = true
                                                    activity.findViewById<TextView>(R.id.panStatus).text =
                                                        "PAN card rejected"
                                                }
                                                else -> {
                                                    activity.findViewById<TextView>(R.id.documentsTitle).isVisible = true
                                                    activity.findViewById<CardView>(R.id.documentsCard2).isVisible = true
                                                    activity.findViewById<TextView>(R.id.adhaarCardStatus).text =
                                                        "Address card rejected"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            2 -> {
                liveDataResp as List<String>
                // An empty list hides the tab strip without removing its existing tabs.
                if (liveDataResp.isEmpty()) {
                    activity.findViewById<TabLayout>(R.id.tabLayout).isVisible = false
                } else {
                    // Tabs are rebuilt from scratch in list order. Adding the first tab to the
                    // emptied layout selects it, which fires the activity's listener and reports
                    // position 0 to the view model.
                    activity.findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
                    liveDataResp.forEach { tabName ->
                        activity.findViewById<TabLayout>(R.id.tabLayout).apply {
                            addTab(newTab().apply { text = tabName })
                        }
                    }
                    activity.findViewById<TabLayout>(R.id.tabLayout).isVisible = true
                }
            }
        }
    }


}

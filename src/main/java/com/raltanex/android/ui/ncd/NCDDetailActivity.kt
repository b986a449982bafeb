/*
 * Shows the details of one item whose id comes from the launching intent, and lets the user pick a
 * maturity and an interest payment frequency from two radio groups. In onCreate the screen sets up
 * its collapsing toolbar, then requests the detail record by id on the io scheduler and delivers
 * the result on the main thread to an ApiHandler built from DetailResponseHandler and two
 * ResponseCallbacks. setLayouts fills the frequency group for one tenor. changeValue and
 * updateInterestLabels read the checked buttons of both groups to show the matching series, its
 * amounts on a principal of 100000, and labels worded for the chosen frequency.
 */
package com.raltanex.android.ui.ncd

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import com.raltanex.android.R
import com.raltanex.android.model.ncd.Detail.NCDDetail
import core.base.app.network.SearchFdsRepository
import core.base.app.ui.BaseFlowActivity
import core.base.app.ui.ncd.AppBarOffsetListener
import core.base.app.ui.ncd.ApplyClickListener
import core.base.app.ui.ncd.DetailResponseHandler
import core.base.app.ui.ncd.NavigationClickListener
import core.base.common.api.ApiHandler
import core.base.common.utils.applyCollapsingStyle
import app.common.format.dpToPx
import core.base.common.utils.formatAmount
import core.base.common.utils.inflate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.ncd_info.*
import java.security.SecureRandom
import unnamed.ResponseCallback

class NCDDetailActivity : BaseFlowActivity() {
    private var isStatusBarIconLight = true

    // Adds one payment frequency option for every series matching the selected tenor
    fun setLayouts(tenor: List<Int>, s: Int, tuple: List<NCDDetail.Data.Sery>, nom: Int) {
        // A nom of 0 falls back to the first tenor, so tenor must then be non-empty.
        var new = nom
        if (new == 0) new = tenor[0]

        // The range 0..s is inclusive, so s is the last index to visit and tuple needs at least
        // s+1 entries.
        for (loSize in 0..s) {
            val shit = tuple[loSize]
            if (shit.getTenorInMonths() == new) {
                val result = frequecyLayout.inflate(R.layout.ncd_payment_frequency) as RadioButton
                result.text = shit.getInterestPaymentFrequency()
                result.tag = shit.getInterestPaymentFrequency()
                // Each button gets a random id so the radio group can track which one is checked.
                result.id = SecureRandom().nextInt()
                frequecyLayout.addView(result)
            }
        }
        (frequecyLayout.children.first() as RadioButton).isChecked = true
    }

    fun updateInterestLabels() {

        // With nothing checked the text is null and toString() gives "null", which matches no
        // branch below, so the labels keep their current values.
        val fl = frequecyLayout.findViewById<RadioButton>(frequecyLayout.checkedRadioButtonId)?.text.toString()
        val ml = maturityLayout.findViewById<RadioButton>(maturityLayout.checkedRadioButtonId)?.text.toString()

        when (fl) {
            "Annual" -> {
                textView9.visibility = View.VISIBLE
                textView10.visibility = View.VISIBLE
                textView9.text = "Interest you will receive every 12 months"
                textView11.text = "Amount you will receive after $ml"
            }
            "Monthly" -> {
                textView9.visibility = View.VISIBLE
                textView10.visibility = View.VISIBLE
                textView9.text = "Interest you will receive every month"
                textView11.text = "Amount you will receive after $ml"
            }
            "Cumulative" -> {
                // Cumulative payout has no periodic interest, so the interest row is hidden and
                // its amount is reset to a formatted 0.
                textView9.visibility = View.GONE
                textView10.visibility = View.GONE
                textView9.text = "Interest you will receive every month"
                textView10.text = 0.formatAmount()
                textView11.text = "Amount you will receive after $ml"
            }
        }
    }

    // Shows the series and amounts for the selected tenor and payment frequency
    fun changeValue(result: Int, tuple: List<NCDDetail.Data.Sery>) {
        // The safe cast gives null when nothing is checked; trueshit is then null and no series
        // can match.
        val time = maturityLayout.findViewById<View>(maturityLayout.checkedRadioButtonId) as? RadioButton
        val timeText = time?.text?.toString()
        // the tenor in months is the text before the first space
        val trueshit = timeText?.indexOf(" ")?.let { it1 ->
            timeText.substring(0, it1)
        }
        val frequency = (frequecyLayout.findViewById<View>(frequecyLayout.checkedRadioButtonId) as? RadioButton)?.text?.toString()
        // The range is inclusive of result, and the break below stops at the first series whose
        // tenor and frequency both match.
        for (shit in 0..result) {
            val tenor = tuple[shit].getTenorInMonths().toString()
            val payment = tuple[shit].getInterestPaymentFrequency()
            if (tenor == trueshit && payment == frequency) {
                textView8.text = "Series ${tuple[shit].getSeriesId()}"
                when (frequency) {
                    "Monthly" -> {
                        // Turns the yearly percentage into one month's interest on 100000: a rate
                        // of 9.6 gives 9.6 * 100000 / 1200 = 800.
                        val value1 = (tuple[shit].getHniBuyer().getCouponRate().toDouble() * 100000) / 1200
                        textView10.text = "${value1.formatAmount()} (${tuple[shit].getHniBuyer().getCouponRate().toDouble()}%)"
                        textView12.text = 100000.formatAmount()
                    }
                    "Cumulative" -> {
                        // Scales the maturity amount by 100000 / 1000, treating it as a value per
                        // 1000 invested: 1350 becomes 135000.
                        textView12.text = ((tuple[shit].getHniBuyer().getAmountOnMaturity().toDouble() * 100000) / 1000).formatAmount()
                    }
                    "Annual" -> {
                        // One year's interest on 100000: a rate of 9.6 gives 9600.
                        val value1 = (tuple[shit].getHniBuyer().getCouponRate().toDouble() * 100000) / 100
                        textView10.text = "${value1.formatAmount()} (${tuple[shit].getHniBuyer().getCouponRate().toDouble()}%)"
                        textView12.text = 100000.formatAmount()
                    }
                }
                break
            }
        }
    }

    // Opens the apply screen with the given message
    fun sendMessage(message: String) {
        // This assigns the activity's own intent property, so later reads of intent return this
        // new Intent instead of the one that started the screen.
        intent = Intent(this, ApplyNCDActivity::class.java)
        intent.putExtra("Message", message)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ncd_info)

        // A missing extra becomes an empty string, and toInt() below then throws
        // NumberFormatException.
        var ncdId: String = intent.getStringExtra("ncdid") ?: ""

        ncdDetailsToolbar.setNavigationOnClickListener(NavigationClickListener(this))

        // 24dp converted to pixels for this display is passed to the app bar offset listener as
        // its starting size.
        val initialSize = dpToPx(24f, this)

        setSupportActionBar(ncdDetailsToolbar)
        title = ""

        ncdDetailsCollapsingToolbar.applyCollapsingStyle()

        ncdDetailsAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this, initialSize))

        setLightStatusBar()

        applyNCD.setOnClickListener(ApplyClickListener(500L, 500L, this, ncdId))
        val id: Int = ncdId.toInt()
        showProgress()

        val explore =
            SearchFdsRepository.explore
        val handler =
            ApiHandler<Any>(DetailResponseHandler(this), ResponseCallback(0, this), ResponseCallback(1, this))

        // The request runs on the io scheduler, and results are observed on the main thread so the
        // handler can update views.
        explore.api.detail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(handler)

        ncdDetailsToolbarSubtitles.text = ""
    }

    /**
     * Reading data before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: NCDDetail.Data
    private var checkedItem = -1

    override val lightStatusBar: Boolean
        get() = false

}

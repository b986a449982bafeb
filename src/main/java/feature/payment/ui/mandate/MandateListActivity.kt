/*
 * Shows one bank account's details and its mandates in a list. onCreate inflates the layout and
 * builds the binding by hand, failing fast if any expected child view is absent. It then reads the
 * bank fields and the mandate list from the intent extras, sets which views are visible from the
 * boVerified flag, fills the adapter and wires the add-mandate button.
 */
package feature.payment.ui.mandate

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.viewutil.ViewLookup
import databinding.ActivityMandateListBinding
import `in`.raltanex.R
import com.raltanex.common.model.BankDetailsResponse
import payment.mandate.ui.AddMandateClickListener
import payment.mandate.ui.MandateListAdapter

class MandateListActivity : FeatureBaseActivity() {
    lateinit var binding: ActivityMandateListBinding
    lateinit var adapter: MandateListAdapter
    override fun getScreenName() = "MandateList"

    companion object{
        /**
         * Compared with the boVerified extra: a value of 0 hides the add button and the pending
         * text.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_mandate_list, null, false)
        // Id of the child view looked up last; it is named in the error when that view is missing
        var id = R.id.accountNumber
        // Yields null at the first child that isn't found, leaving id at that child's id;
        // otherwise it yields the finished binding.
        val found = run {
            val accountNumber = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.addMandateButton
            val addMandateButton = ViewLookup.findChildView(view, id) as Button? ?: return@run null
            id = R.id.addMandateMessage
            val addMandateMessage = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.bankName
            val bankName = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.button1Text
            val button1Text = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.button2Text
            val button2Text = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.firstRow
            // The four row layouts are only checked for presence and are not passed to the
            // binding.
            ViewLookup.findChildView(view, id) as LinearLayout? ?: return@run null
            id = R.id.fourthRow
            ViewLookup.findChildView(view, id) as LinearLayout? ?: return@run null
            id = R.id.locationValue
            val locationValue = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.mandateList
            val mandateList = ViewLookup.findChildView(view, id) as RecyclerView? ?: return@run null
            id = R.id.mandateListToolbar
            val mandateListToolbar = ViewLookup.findChildView(view, id) as Toolbar? ?: return@run null
            id = R.id.pendingMandateTextView
            val pendingMandateTextView = ViewLookup.findChildView(view, id) as TextView? ?: return@run null
            id = R.id.secondRow
            ViewLookup.findChildView(view, id) as LinearLayout? ?: return@run null
            id = R.id.thirdRow
            ViewLookup.findChildView(view, id) as LinearLayout? ?: return@run null
            // The inflated root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException rather than the missing-view error.
            ActivityMandateListBinding(
                view as LinearLayout, accountNumber, addMandateButton, addMandateMessage, bankName,
                button1Text, button2Text, locationValue, mandateList, mandateListToolbar, pendingMandateTextView
            )
        }
        if (found == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = found
        // The same inflated view is set as content, so the binding's fields point at the views on
        // screen.
        setContentView(view)
        binding.mandateListToolbar.setNavigationOnClickListener { onBackPressed() }
        // With no "mandates" extra, the list is empty instead of null.
        val mandateList: List<BankDetailsResponse.MandateDetails.Mandate> =
            intent?.getParcelableArrayListExtra<BankDetailsResponse.MandateDetails.Mandate>("mandates")
                ?: arrayListOf()
        val bankName = intent.getStringExtra("bankName").orEmpty()
        val accountNumber = intent.getStringExtra("accountNumber").orEmpty()
        val address = intent.getStringExtra("address").orEmpty()
        // When the extra is absent this reads -1, which matches neither branch below, so no
        // visibility is changed.
        val boVerified = intent.getIntExtra("boVerified", -1)
        val bankId = intent.getIntExtra("bankId", -1)
        val bankLogoUrl = intent.getStringExtra("bankLogoUrl")
        // 0 hides the add button and the pending text; 1 hides both button texts and shows the
        // add-mandate message; any other value leaves the layout's own visibility.
        when(boVerified){
            DEFAULT_VALUE -> {
                binding.addMandateButton.visibility = View.GONE
                binding.pendingMandateTextView.visibility = View.GONE
            }

            1 -> {
                binding.button1Text.visibility = View.GONE
                binding.button2Text.visibility = View.GONE
                binding.addMandateMessage.visibility = View.VISIBLE
            }
        }

        binding.bankName.text = bankName
        binding.accountNumber.text = accountNumber
        binding.locationValue.text = address
        adapter = MandateListAdapter(bankName, bankId, accountNumber, bankLogoUrl)
        binding.mandateList.adapter = adapter
        binding.mandateList.layoutManager = LinearLayoutManager(this)
        // The items are added after the adapter is attached, so notifyDataSetChanged is needed for
        // them to be drawn.
        adapter.mandates.addAll(mandateList)
        adapter.notifyDataSetChanged()
        // This runs after the boVerified branch and overrides it: with boVerified 1 and no
        // mandates, the pending text is hidden while the add button stays.
        if(mandateList.size == 0){
            binding.pendingMandateTextView.visibility = View.GONE
        }
        // The RecyclerView does not take part in nested scrolling with its parent.
        binding.mandateList.isNestedScrollingEnabled = false

        // The listener gets the same bank values as the adapter, plus this activity.
        binding.addMandateButton.setOnClickListener(AddMandateClickListener(bankName, bankId, accountNumber, bankLogoUrl, this))
    }
}

/*
 * Renders a bank account's mandates as RecyclerView rows, one row per entry of the public mandates
 * list. Each bind first resets the row to a pending look, then branches on mandate type (digital
 * or physical) and on boVerified (submitted, approved, or anything else, which means action is
 * needed). Rows that still need action get a button wired to a verify or upload listener. That
 * listener reads the adapter's bank fields, so the constructor values must describe the same
 * account the mandates belong to.
 */
package payment.mandate.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.formatIndianNumber
import app.ui.binding4.MandateItemBinding
import app.ui.getLayoutInflater
import com.raltanex.common.model.BankDetailsResponse
import `in`.raltanex.R

class MandateListAdapter(
    val bankName: String,
    val bankId: Int,
    val accountNumber: String,
    val bankLogoUrl: String?
) :
    RecyclerView.Adapter<MandateListAdapter.MandateViewHolder>() {

    /**
     * Public and mutable so callers can fill it; getItemCount reports its size and each bind
     * indexes into it by position.
     */
    val mandates = ArrayList<BankDetailsResponse.MandateDetails.Mandate>()

    override fun getItemCount(): Int {
        return mandates.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MandateViewHolder, position: Int) {
        val mandate = mandates[position]
        holder.binding.run {
            maxDebitValue.text = formatIndianNumber(mandate.amount, false)
            mandateStatusText.run {
                // Every bind first applies the pending look because rows are recycled; without
                // this reset, a row that last showed Approved would keep that label and colour
                // when rebound to a pending mandate.
                text = "Pending"
                setTextColor(ContextCompat.getColor(root.context, R.color.in_progress))
                setBackgroundResource(R.drawable.bg_in_progress)
            }
            // thirdRow is also made visible up front, and only the approved branches hide it
            // again.
            thirdRow.visibility = View.VISIBLE

            val mandateType = mandate.mandateType
            // 1 = digital mandate, anything else = physical; boVerified 3 = submitted, 1 = approved
            if (mandateType == 1) {
                // Digital rows suffix the mandate id, so mandateId 42 shows as "42 | Digital
                // auto-pay".
                mandateValue.text = "${mandate.mandateId} | Digital auto-pay"
                when (mandate.boVerified) {
                    3 -> {
                        mandateRequestText.text =
                            "Your auto-pay request has been submitted. It will be approved in 4-5 days"
                        mandateRequestMessage.visibility = View.VISIBLE
                        mandatePendingButton.visibility = View.GONE
                        mandateInProgressView.visibility = View.VISIBLE
                        mandateProgressView.visibility = View.GONE
                    }
                    // Approved rows overwrite the pending status set above and hide all four state
                    // views, so the row offers no action.
                    1 -> {
                        thirdRow.visibility = View.GONE
                        mandateStatusText.run {
                            text = "Approved"
                            setTextColor(ContextCompat.getColor(root.context, R.color.success))
                            setBackgroundResource(R.drawable.bg_success)
                        }
                        mandateRequestMessage.visibility = View.GONE
                        mandatePendingButton.visibility = View.GONE
                        mandateInProgressView.visibility = View.GONE
                        mandateProgressView.visibility = View.GONE
                    }
                    else -> {
                        mandateProgressView.visibility = View.VISIBLE
                        mandateInProgressView.visibility = View.GONE
                        mandateTitleView.run {
                            text = "Verify your auto-pay to complete the setup"
                        }
                        mandateRequestMessage.visibility = View.GONE
                        mandatePendingButton.visibility = View.VISIBLE
                        addMandateButton.run {
                            text = "Verify now"
                            // A new listener is attached on each bind, replacing the one left by
                            // the row's previous mandate, so the click acts on the mandate now
                            // bound at this position.
                            setOnClickListener(
                                VerifyMandateClickListener(mandate, holder.binding, adapter = this@MandateListAdapter)
                            )
                        }
                    }
                }
            } else {
                mandateValue.text = "${mandate.mandateId} | Physical auto-pay"
                // Uses the same boVerified codes as the digital branch; only the texts, the 30-45
                // day estimate and the action differ.
                when (mandate.boVerified) {
                    3 -> {
                        mandateRequestText.text =
                            "Your auto-pay request has been submitted. It will be approved in 30-45 days"
                        mandateRequestMessage.visibility = View.VISIBLE
                        mandatePendingButton.visibility = View.GONE
                        mandateInProgressView.visibility = View.VISIBLE
                        mandateProgressView.visibility = View.GONE
                    }
                    1 -> {
                        thirdRow.visibility = View.GONE
                        mandateStatusText.run {
                            text = "Approved"
                            setTextColor(ContextCompat.getColor(root.context, R.color.success))
                            setBackgroundResource(R.drawable.bg_success)
                        }
                        mandateRequestMessage.visibility = View.GONE
                        mandatePendingButton.visibility = View.GONE
                        mandateInProgressView.visibility = View.GONE
                        mandateProgressView.visibility = View.GONE
                    }
                    else -> {
                        mandateProgressView.visibility = View.VISIBLE
                        mandateInProgressView.visibility = View.GONE
                        // Unlike the fixed prompt in the digital branch, the physical title shows
                        // the mandate's own status string.
                        mandateTitleView.text = mandate.status
                        mandateRequestMessage.visibility = View.GONE
                        mandatePendingButton.visibility = View.VISIBLE
                        addMandateButton.run {
                            text = "Upload"
                            setOnClickListener(
                                UploadMandateClickListener(mandate, holder.binding, adapter = this@MandateListAdapter)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandateViewHolder {
        // Inflates with attachToRoot set to false because RecyclerView attaches the row view
        // itself.
        val binding = MandateItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        return MandateViewHolder(binding)
    }

    class MandateViewHolder(val binding: MandateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

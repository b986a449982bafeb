/*
 * Shows pending family invites as cards with the inviter's name, number and initial, plus accept
 * and reject buttons. Rows are inflated and their child views looked up by hand, and each binding
 * is stored in its row's tag for onBindViewHolder to read back. Each button gets a type-0 listener
 * that calls respondToInvite with the invite id. A successful response refreshes the user profile
 * with a home restart action, and an error carrying a message is shown on screen.
 */
package app.family

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding.MemberRequestBinding
import app.network4.QueueLogger
import app.network4.WrapperCallback
import com.raltanex.android.ui.profile.family.MemberRequestsActivity
import com.raltanex.common.model.accounttype.Invite
import com.raltanex.core.rest.data.ErrorBody
import `in`.raltanex.R
import stringutils.StringUtils
import androidx.viewbinding.ViewBindings

class MemberRequestsAdapter(
    context: MemberRequestsActivity
) : RecyclerView.Adapter<MemberRequestsAdapter.InviteViewHolder>() {

    class InviteViewHolder(view: CardView) : RecyclerView.ViewHolder(view)

    val context: FeatureBaseActivity = context
    private val inflater = LayoutInflater.from(context)
    /**
     * Reassigned on every inflate, so it refers only to the last row created, which is why binding
     * reads each row's own tag instead.
     */
    private lateinit var binding: MemberRequestBinding
    /**
     * Filled by the state observer, while the adapter itself only reads it.
     */
    val invites: ArrayList<Invite> = arrayListOf()

    override fun getItemCount(): Int = invites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val view = inflater.inflate(R.layout.member_request_list, parent, false)
        // Look up each child view, remembering which id to report if one is missing
        var missingId = R.id.acceptButton
        val acceptButton = ViewBindings.findChildViewById(view, R.id.acceptButton) as TextView?
        if (acceptButton != null) {
            missingId = R.id.rejectButton
            val rejectButton = ViewBindings.findChildViewById(view, R.id.rejectButton) as TextView?
            if (rejectButton != null) {
                missingId = R.id.requestMemberName
                val requestMemberName = ViewBindings.findChildViewById(view, R.id.requestMemberName) as TextView?
                if (requestMemberName != null) {
                    missingId = R.id.requestMemberNumber
                    val requestMemberNumber = ViewBindings.findChildViewById(view, R.id.requestMemberNumber) as TextView?
                    if (requestMemberNumber != null) {
                        missingId = R.id.requestNameTextView
                        val requestNameTextView = ViewBindings.findChildViewById(view, R.id.requestNameTextView) as TextView?
                        if (requestNameTextView != null) {
                            binding = MemberRequestBinding(
                                view as CardView,
                                acceptButton,
                                rejectButton,
                                requestMemberName,
                                requestMemberNumber,
                                requestNameTextView,
                            )
                            // Keep the binding with its own row so rebinding a recycled row updates that row
                            binding.root.tag = binding
                            return InviteViewHolder(binding.root)
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, and missingId then names the first absent view, for
        // example rejectButton when acceptButton was found but rejectButton was not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val inviteData = invites[position]
        (holder.itemView.tag as MemberRequestBinding).apply {
            requestMemberName.text = inviteData.inviter.name
            requestMemberNumber.text = inviteData.inviter.mobile
            // Only the first character of the name is passed to getInitials, and an empty name
            // makes substring throw.
            requestNameTextView.text = StringUtils.getInitials(inviteData.inviter.name.substring(0,1))

            // Listeners are rebuilt on each bind so that a recycled row acts on the invite it
            // currently shows.
            rejectButton.setOnClickListener(MemberActionClickListener(0,this@MemberRequestsAdapter, inviteData))
            acceptButton.setOnClickListener(FooterActionClickListener(0,this@MemberRequestsAdapter,inviteData))

        }
    }

    fun respondToInvite(id: Int, action: String) {
        // With no session helper, the request is never sent and the tap has no effect.
        context.sessionHelper?.let { userRepository ->
            userRepository.userApi.respondInvite(id, action)
                .enqueue(
                    WrapperCallback(
                        QueueLogger(
                            null,
                            onSuccess = { _: Any? ->
                                context.updateUserProfile(RestartHomeAction(context))
                            },
                            onError = { error: ErrorBody? ->
                                error?.message?.let { message -> context.showError(message) }
                            }
                        )
                    )
                )
        }
    }
}

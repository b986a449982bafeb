/*
 * Bottom sheet that inflates its layout, gathers the close icon, two cards and a title into a
 * CardRowBinding, and wires each of them to dismiss the sheet. The host context is captured as a
 * FolioSheetListener in onAttach. The card handlers call it after dismissing, so a host that does
 * not implement the interface only sees the sheet close. onViewCreated dereferences the binding
 * with !!, so it relies on onCreateView having run first and stored it.
 */
package app.folio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.CardRowBinding
import app.common.format.postDelayedRun
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R

class FolioBottomSheet : BaseBottomSheet() {

    private var binding: CardRowBinding? = null

    /**
     * Set only when the attaching context implements FolioSheetListener and null otherwise, which
     * is why both card callbacks go through ?.
     */
    private var listener: FolioSheetListener?=null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FolioSheetListener)
            listener = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_folio_id, container, false)
        // Fails the same way a generated view binding does when a required child is missing
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val leftCard = findRequired<CardView>(R.id.bottomSheetFolioCardLeft)
        val rightCard = findRequired<CardView>(R.id.bottomSheetFolioCardRight)
        val icon = findRequired<ImageView>(R.id.bottomSheetFolioClose)
        // Only required to be present
        findRequired<TextView>(R.id.bottomSheetFolioText)
        val title = findRequired<TextView>(R.id.bottomSheetFolioTitle)
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here; the body TextView is checked but not stored in the binding.
        binding = CardRowBinding(view as ConstraintLayout,leftCard, rightCard,icon, title)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.labelText.text = "Investment Options"
        // Each handler is a DebouncedClickListener built with 500 and runs its work through
        // postDelayedRun; the close icon only dismisses.
        binding!!.iconView.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                postDelayedRun { dismiss() }
            }
        })
        binding!!.leftCard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // dismiss() comes before the listener call in the same posted block, so the host
                // gets the card choice after the sheet has been asked to close.
                postDelayedRun {
                    dismiss()
                    listener?.onLeftCardClick()
                }
            }
        })
        binding!!.rightCard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                postDelayedRun {
                    dismiss()
                    listener?.onRightCardClick()
                }
            }
        })
    }
}

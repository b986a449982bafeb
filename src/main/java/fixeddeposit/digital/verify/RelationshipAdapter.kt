/*
 * RecyclerView adapter listing relationships by display text, and it reports a tapped row through
 * onRelationSelected.
 */
package fixeddeposit.digital.verify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import fixeddeposit.models.digital.Relationship

class RelationshipAdapter(private val relationships: ArrayList<Relationship>, val onRelationSelected: (Relationship) -> Unit) : RecyclerView.Adapter<RelationshipAdapter.RelationshipViewHolder>() {

    override fun getItemCount(): Int = relationships.size

    override fun onBindViewHolder(holder: RelationshipViewHolder, position: Int) {
        holder.nameView.run {
            val relationship = relationships[position]
            text = relationship.display
            // The row's tag holds its Relationship so the click listener can read it back without
            // the position.
            tag = relationship

            // A new listener is set on every bind, replacing the recycled view's old one.
            setOnClickListener(RelationshipClickListener(this@RelationshipAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationshipViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val nomineeSelectItem = LayoutInflater.from(parent.context).inflate(R.layout.layout_nominee_select_item, parent, false)
        return RelationshipViewHolder(nomineeSelectItem)
    }

    class RelationshipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tvNominee)
    }
}

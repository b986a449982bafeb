/*
 * Models the rows of an insurance home list as one sealed hierarchy whose subclasses hand a layout
 * resource to TypedItem, or the default 0 when they pass none. Cards for policies, transactions,
 * plans and explore entries carry mostly nullable display data, while two singleton objects stand
 * for empty states. The companion's diffCallback lets a list adapter compare old and new rows: it
 * decides identity first, then compares contents by equality.
 */
package ui.home

import androidx.recyclerview.widget.DiffUtil
import app.cards.TypedItem
import `in`.raltanex.R
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import feature.insurance.models.Cta
import feature.insurance.models.EventData

/**
 * Subclasses that pass no layout, such as InsuranceExploreStatic and Subtitle, get the default
 * layout value 0.
 */
sealed class InsuranceItem(layout: Int = 0) : TypedItem(layout) {

    data class PolicyItemAddButton(
        val button: CtaDetails? = null,
        val buttonBgColor: String? = null,
        val buttonBorderColor: String? = null
    ) : InsuranceItem(R.layout.item_policy_add_button_card)

    /**
     * Every property defaults to null, so PolicyTransaction() builds a row with all ten title
     * slots empty.
     */
    data class PolicyTransaction(
        val id: String? = null,
        val cta: CtaDetails? = null,
        val title1: IndTextData? = null,
        val title2: IndTextData? = null,
        val title3: IndTextData? = null,
        val title4: IndTextData? = null,
        val title5: IndTextData? = null,
        val title6: IndTextData? = null,
        val title7: IndTextData? = null,
        val title8: IndTextData? = null,
        val title9: IndTextData? = null,
        val title10: IndTextData? = null,
        val overlayText: IndTextData? = null,
        val icon: ImageUrl? = null,
    ): InsuranceItem(R.layout.item_policy_transaction)

    /**
     * Only type has a default, so callers must supply every other field. Because diffCallback uses
     * full data-class equality as identity for policies, changing any one field, for example
     * canDeletePolicy, makes DiffUtil treat the row as removed and reinserted rather than changed.
     */
    data class Policy(
        val id: String?,
        val tag: String?,
        val insuranceType: String?,
        val type: String? = null,
        val heading: IndTextData?,
        val textList: List<IndTextData>?,
        val logo: ImageUrl?,
        val button: CtaDetails?,
        val overlayText: IndTextData?,
        val markExpiredData: ButtonData?,
        val deleteData: ButtonData?,
        val areOptionsVisible: Boolean,
        val canEditPolicy: Boolean,
        val canDeletePolicy: Boolean,
        val canMarkPolicyExpired: Boolean,
        val buttonBgColor: String?,
        val buttonBorderColor: String?

    ) : InsuranceItem(R.layout.item_policy)

    data class InsurancePlanCardItem(
        val type: String? = null,
        val logo: ImageUrl? = null,
        val title1: IndTextData? = null,
        val title2: IndTextData? = null,
        val ctaBgColor: String? = null,
        val button: CtaDetails? = null,
        val cardBgColor: String? = null,
        val imageText: IndTextData? = null,
        val progress: Int? = null,
        val progressText: IndTextData? = null,
        val progressBgColor: String? = null,
        val progressBarColor: String? = null,
        val cardBorderColor: String? = null,
        val cardBorderText: IndTextData? = null
    ) : InsuranceItem(R.layout.item_policy_insurance_card)

    /**
     * Unlike the other cards, icon, title and subtitle are non-null strings.
     */
    data class InsuranceExplore(
        val icon: String,
        val title: String,
        val subtitle: String,
        val cta: Cta?,
        val eventData: EventData?
    ) : InsuranceItem(R.layout.item_policy_explore)


    /**
     * A plain class with hand-written equality, so two instances are equal exactly when their link
     * values are equal.
     */
    class InsuranceExploreStatic(val link: Any? = null) : InsuranceItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InsuranceExploreStatic) return false
            if (link != other.link) return false
            return true
        }

        override fun hashCode(): Int {
            // A null link hashes to 0, which keeps hashCode consistent with equals when both links
            // are null.
            return link?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "InsuranceExploreStatic(link=$link)"
        }
    }

    /**
     * Equality depends only on title, as in InsuranceExploreStatic.
     */
    class Subtitle(val title: String? = null) : InsuranceItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Subtitle) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            return title?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Subtitle(title=$title)"
        }
    }

    /**
     * Being objects, each empty state has a single instance, so comparing it with itself by
     * equality is always true.
     */
    object InsuranceEmptyState : InsuranceItem(R.layout.insurance_empty_state)
    object InsuranceTransactionsEmptyState : InsuranceItem(R.layout.insurance_transactions_empty_state)


    companion object {
        // Empty states and policies are matched by equality, all other items by view type.
        val diffCallback = object : DiffUtil.ItemCallback<InsuranceItem>() {
            // Rows that are neither two empty states nor two policies fall back to viewType. For
            // example, two Subtitle rows with different titles count as the same item when their
            // viewType values match, and areContentsTheSame then reports a change.
            override fun areItemsTheSame(oldItem: InsuranceItem, newItem: InsuranceItem): Boolean =
                if (oldItem is InsuranceEmptyState && newItem is InsuranceEmptyState) oldItem == newItem
                else if(oldItem is Policy && newItem is Policy) oldItem == newItem
                else oldItem.viewType == newItem.viewType

            // Data classes compare all properties here, the two hand-written classes compare only
            // link or title, and the objects compare by identity.
            override fun areContentsTheSame(oldItem: InsuranceItem, newItem: InsuranceItem) =
                oldItem == newItem
        }
    }
}

/*
 * Holds typed references to the analysts' consensus card. These are its title, a nested share-info
 * header binding, and, for each of buy, hold and sell, a progress bar, a status text and a name
 * text, plus the recommendation texts and a view-analysis icon and title. Both inflate overloads
 * inflate the card layout and call bind, which looks up every view inside a single constructor
 * call. bind makes no per-id check of its own, and it builds the header through
 * ShareInfoHeaderBinding.bind on the view found under headerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the analysts' consensus card (layout mini_app_floating_expert_say, built by
 * app.rennenor.ui.RenneNorViewHolder): the card root, its share/info header and the buy, hold and
 * sell rows.
 */
public final class RenneNorBinding implements ViewBinding {
    /**
     * The card itself; bind casts the view it receives to CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialTextView consensusTitle;

    /**
     * A nested binding built from the view with id headerLayout rather than a plain view, so the
     * header's own children are reached through its fields.
     */
    @NonNull
    public final ShareInfoHeaderBinding headerLayout;

    @NonNull
    public final ProgressBar progressBuy;

    @NonNull
    public final ProgressBar progressHold;

    @NonNull
    public final ProgressBar progressSell;

    @NonNull
    public final MaterialTextView analystConsensusRecom;

    @NonNull
    public final TextView analystConsensusRecomNoteTwoTv;

    /**
     * statusBuy, statusHold and statusSell come from the tvProgressbarItem2 ids. The name fields
     * come from the tvProgressbarItem ids without the 2.
     */
    @NonNull
    public final MaterialTextView statusBuy;

    @NonNull
    public final MaterialTextView statusHold;

    @NonNull
    public final MaterialTextView statusSell;

    @NonNull
    public final MaterialTextView nameBuy;

    @NonNull
    public final MaterialTextView nameHold;

    @NonNull
    public final MaterialTextView nameSell;

    @NonNull
    public final ImageView viewAnalysisIc;

    @NonNull
    public final MaterialTextView viewAnalysisTitle;

    public RenneNorBinding(@NonNull CardView rootView,
            @NonNull MaterialTextView consensusTitle,
            @NonNull ShareInfoHeaderBinding headerLayout,
            @NonNull ProgressBar progressBuy,
            @NonNull ProgressBar progressHold,
            @NonNull ProgressBar progressSell,
            @NonNull MaterialTextView analystConsensusRecom,
            @NonNull TextView analystConsensusRecomNoteTwoTv,
            @NonNull MaterialTextView statusBuy,
            @NonNull MaterialTextView statusHold,
            @NonNull MaterialTextView statusSell,
            @NonNull MaterialTextView nameBuy,
            @NonNull MaterialTextView nameHold,
            @NonNull MaterialTextView nameSell,
            @NonNull ImageView viewAnalysisIc,
            @NonNull MaterialTextView viewAnalysisTitle) {
        this.rootView = rootView;
        this.consensusTitle = consensusTitle;
        this.headerLayout = headerLayout;
        this.progressBuy = progressBuy;
        this.progressHold = progressHold;
        this.progressSell = progressSell;
        this.analystConsensusRecom = analystConsensusRecom;
        this.analystConsensusRecomNoteTwoTv = analystConsensusRecomNoteTwoTv;
        this.statusBuy = statusBuy;
        this.statusHold = statusHold;
        this.statusSell = statusSell;
        this.nameBuy = nameBuy;
        this.nameHold = nameHold;
        this.nameSell = nameSell;
        this.viewAnalysisIc = viewAnalysisIc;
        this.viewAnalysisTitle = viewAnalysisTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RenneNorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenneNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the card root that bind casts.
        // Attaching, if asked for, happens through addView.
        View root = inflater.inflate(R.layout.mini_app_floating_expert_say, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenneNorBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order: the three progress bars come before the
        // recommendation texts, and the status texts before the name texts. Reordering a lookup
        // here would store a view in the wrong field, or throw ClassCastException where the types
        // differ.
        return new RenneNorBinding((CardView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.consensus_title),
                ShareInfoHeaderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.headerLayout)),
                ViewBindings.findChildViewById(rootView, R.id.progressbarProgressbarItemBuy),
                ViewBindings.findChildViewById(rootView, R.id.progressbarProgressbarItemHold),
                ViewBindings.findChildViewById(rootView, R.id.progressbarProgressbarItemSell),
                ViewBindings.findChildViewById(rootView, R.id.tvAnalystConsensusRecom),
                ViewBindings.findChildViewById(rootView, R.id.tvAnalystConsensusRecomNoteTwoTv),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItem2Buy),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItem2Hold),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItem2Sell),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItemBuy),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItemHold),
                ViewBindings.findChildViewById(rootView, R.id.tvProgressbarItemSell),
                ViewBindings.findChildViewById(rootView, R.id.view_analysis_ic),
                ViewBindings.findChildViewById(rootView, R.id.view_analysis_title));
    }
}

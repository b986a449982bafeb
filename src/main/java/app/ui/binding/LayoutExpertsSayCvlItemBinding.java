/*
 * Holds the views of the layout_experts_say_cvl_item card exactly as the caller supplies them to
 * the constructor. The class has no inflate or bind factory and makes no lookup or check of its
 * own. Nothing here ties the twenty arguments to a single inflated layout; the caller is
 * responsible for that pairing. getRoot returns whatever MaterialCardView was passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_experts_say_cvl_item, the analysts' consensus card: the buy, hold
 * and sell bars with their texts, the consensus label and the persuasion row. Built by
 * ExpertsSayViewHolder.ExpertsSayDelegate, which looks each view up by id.
 */
public final class LayoutExpertsSayCvlItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. Since the constructor takes it directly, whatever card the caller
     * passes becomes the binding's root.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Typed as a plain View, so only generic View members are reachable through this field.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo5;

    @NonNull
    public final LinearLayout persuationParentLayout;

    /**
     * The three ProgressBar fields line up by suffix with the tvProgressbarItem and
     * tvProgressbarItem2 texts for Buy, Hold and Sell. That pairing exists only in the names; the
     * class itself never reads or links these views.
     */
    @NonNull
    public final ProgressBar progressbarProgressbarItemBuy;

    @NonNull
    public final ProgressBar progressbarProgressbarItemHold;

    @NonNull
    public final ProgressBar progressbarProgressbarItemSell;

    @NonNull
    public final MaterialTextView text5;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    @NonNull
    public final MaterialTextView tvAnalystConsensusRecom;

    /**
     * A LinearLayoutCompat container, kept apart from the tvAnalystConsensusRecom text view stored
     * in the field above it.
     */
    @NonNull
    public final LinearLayoutCompat tvAnalystConsensusRecomLayout;

    @NonNull
    public final MaterialTextView tvProgressbarItem2Buy;

    @NonNull
    public final MaterialTextView tvProgressbarItem2Hold;

    @NonNull
    public final MaterialTextView tvProgressbarItem2Sell;

    @NonNull
    public final MaterialTextView tvProgressbarItemBuy;

    @NonNull
    public final MaterialTextView tvProgressbarItemHold;

    @NonNull
    public final MaterialTextView tvProgressbarItemSell;

    /**
     * Takes twenty views in field declaration order and assigns each reference as is. Several
     * parameters share a type, so swapping two same-typed arguments still compiles but binds the
     * wrong views.
     */
    public LayoutExpertsSayCvlItemBinding(@NonNull MaterialCardView rootView,
            @NonNull View dividerView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatImageView logo1,
            @NonNull AppCompatImageView logo5,
            @NonNull LinearLayout persuationParentLayout,
            @NonNull ProgressBar progressbarProgressbarItemBuy,
            @NonNull ProgressBar progressbarProgressbarItemHold,
            @NonNull ProgressBar progressbarProgressbarItemSell,
            @NonNull MaterialTextView text5,
            @NonNull MaterialTextView title1,
            @NonNull MaterialTextView title2,
            @NonNull MaterialTextView tvAnalystConsensusRecom,
            @NonNull LinearLayoutCompat tvAnalystConsensusRecomLayout,
            @NonNull MaterialTextView tvProgressbarItem2Buy,
            @NonNull MaterialTextView tvProgressbarItem2Hold,
            @NonNull MaterialTextView tvProgressbarItem2Sell,
            @NonNull MaterialTextView tvProgressbarItemBuy,
            @NonNull MaterialTextView tvProgressbarItemHold,
            @NonNull MaterialTextView tvProgressbarItemSell) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.logo1 = logo1;
        this.logo5 = logo5;
        this.persuationParentLayout = persuationParentLayout;
        this.progressbarProgressbarItemBuy = progressbarProgressbarItemBuy;
        this.progressbarProgressbarItemHold = progressbarProgressbarItemHold;
        this.progressbarProgressbarItemSell = progressbarProgressbarItemSell;
        this.text5 = text5;
        this.title1 = title1;
        this.title2 = title2;
        this.tvAnalystConsensusRecom = tvAnalystConsensusRecom;
        this.tvAnalystConsensusRecomLayout = tvAnalystConsensusRecomLayout;
        this.tvProgressbarItem2Buy = tvProgressbarItem2Buy;
        this.tvProgressbarItem2Hold = tvProgressbarItem2Hold;
        this.tvProgressbarItem2Sell = tvProgressbarItem2Sell;
        this.tvProgressbarItemBuy = tvProgressbarItemBuy;
        this.tvProgressbarItemHold = tvProgressbarItemHold;
        this.tvProgressbarItemSell = tvProgressbarItemSell;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}

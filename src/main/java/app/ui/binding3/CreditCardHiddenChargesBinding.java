/*
 * Keeps the banner's views together so the holder can reach each one by field. Nothing here
 * inflates or searches: the constructor only stores what it is handed, and getRoot hands back the
 * CardView.
 */
package app.ui.binding3;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The hidden-charges banner of the card detail screen (view_credit_card_hidden_charges), as
 * HiddenChargesViewHolder finds its views: the banner rows' container, the two icons, the amount,
 * and the subtitle text (id tvTitle).
 */
public final class CreditCardHiddenChargesBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Container of the banner rows; the rows themselves are not tracked by this binding.
     */
    @NonNull
    public final LinearLayout hiddenChargesList;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIndProtect;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Stores each view as passed. Since nothing is looked up, a swapped argument of the same type,
     * such as the two icons or the two text views, goes unnoticed here.
     */
    public CreditCardHiddenChargesBinding(@NonNull CardView rootView, @NonNull LinearLayout hiddenChargesList,
                                          @NonNull AppCompatImageView ivIcon,
                                          @NonNull AppCompatImageView ivIndProtect,
                                          @NonNull AppCompatTextView tvAmount,
                                          @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.hiddenChargesList = hiddenChargesList;
        this.ivIcon = ivIcon;
        this.ivIndProtect = ivIndProtect;
        this.tvAmount = tvAmount;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}

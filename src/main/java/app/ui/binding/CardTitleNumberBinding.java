/*
 * Binds a MaterialCardView-rooted layout with a RelativeLayout toggle background and two
 * MaterialTextViews, one for a number and one for a title. bind runs the three lookups as nested
 * ifs, so a later lookup only runs once the earlier ones have succeeded. Otherwise it falls
 * through to a NullPointerException that carries the resource name. getRoot returns the card
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;

public final class CardTitleNumberBinding implements ViewBinding {
    public final RelativeLayout bgToggle;

    public final MaterialTextView tvNumber;

    public final MaterialTextView tvTitle;

    public final MaterialCardView cardRoot;

    public CardTitleNumberBinding(
            @NonNull MaterialCardView cardRoot,
            @NonNull RelativeLayout bgToggle,
            @NonNull MaterialTextView tvNumber,
            @NonNull MaterialTextView tvTitle) {
        this.cardRoot = cardRoot;
        this.bgToggle = bgToggle;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CardTitleNumberBinding bind(@NonNull View view) {
        // Seeded with the first id so that the fall-through path reports bgToggle when that very
        // first lookup fails.
        int viewId = R.id.bgToggle;
        RelativeLayout bgToggle = ViewBindings.findChildViewById(view, R.id.bgToggle);
        if (bgToggle != null) {
            viewId = R.id.tvNumber;
            MaterialTextView tvNumber = ViewBindings.findChildViewById(view, R.id.tvNumber);
            if (tvNumber != null) {
                viewId = R.id.tvTitle;
                MaterialTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // The cast requires the bound view to be a MaterialCardView; any other root
                    // type throws ClassCastException here.
                    return new CardTitleNumberBinding((MaterialCardView) view, bgToggle, tvNumber, tvTitle);
                }
            }
        }
        // viewId holds the id of the first child that could not be found
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return cardRoot;
    }
}

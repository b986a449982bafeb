package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Combines a card with nested header and footer bindings. Each nested binding keeps its own root,
 * while getRoot here returns only the card.
 */
public final class CardSectionBinding implements ViewBinding {
    @NonNull public final CardView cardView;
    @NonNull public final ShareInfoHeaderBinding headerBinding;
    @NonNull public final TwoTextBinding footerBinding;

    // The list view is passed in but not kept as a field.
    public CardSectionBinding(@NonNull CardView cardView,
        @NonNull ShareInfoHeaderBinding headerBinding,
        @NonNull RecyclerView recyclerView,
        @NonNull TwoTextBinding footerBinding) {
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }
}

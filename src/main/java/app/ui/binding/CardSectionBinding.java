/*
 * Holds a card whose header and footer are nested bindings, together with a list; no lookups
 * happen here, and getRoot returns the CardView itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

public final class CardSectionBinding implements ViewBinding {
    @NonNull public final CardView cardView;
    @NonNull public final ShareInfoHeaderBinding headerBinding;
    @NonNull public final TwoTextBinding footerBinding;

    @NonNull
    public final RecyclerView rvSubList;

    @NonNull
    public final ShareInfoHeaderBinding header;

    /**
     * With four arguments the recycler view fills rvSubList and header repeats headerBinding, so
     * the two header fields point at one binding.
     */
    public CardSectionBinding(@NonNull CardView cardView,
        @NonNull ShareInfoHeaderBinding headerBinding,
        @NonNull RecyclerView recyclerView,
        @NonNull TwoTextBinding footerBinding) {
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.rvSubList = recyclerView;
        this.header = headerBinding;
    }

    /**
     * The six-argument form takes rvSubList and header separately: the third argument is accepted
     * but not stored, and header may differ from headerBinding.
     */
    public CardSectionBinding(@NonNull CardView cardView,
        @NonNull ShareInfoHeaderBinding headerBinding,
        @NonNull RecyclerView recyclerView,
        @NonNull TwoTextBinding footerBinding, @NonNull RecyclerView rvSubList, @NonNull ShareInfoHeaderBinding header) {
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.rvSubList = rvSubList;
        this.header = header;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }
}

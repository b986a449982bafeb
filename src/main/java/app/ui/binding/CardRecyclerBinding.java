/*
 * Holds direct references to the views of a card that contains a titled RecyclerView, with the
 * card itself as the root returned by getRoot. The first constructor finds the categories heading
 * by its id under the card, while the second takes it as given from a caller that already holds
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {
    public final @NonNull MaterialCardView card;

    public final @NonNull AppCompatTextView titleText;
    public final @NonNull RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvCategoriesHeading;

    /**
     * Looks tvCategoriesHeading up under card by R.id.tvCategoriesHeading; the lookup yields null
     * when the card has no child with that id.
     */
    public CardRecyclerBinding(
            @NonNull MaterialCardView card,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText
    ) {
        this.card = card;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvCategoriesHeading = ViewBindings.findChildViewById(card, R.id.tvCategoriesHeading);
    }

    public CardRecyclerBinding(
            @NonNull MaterialCardView card,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText
    , @NonNull AppCompatTextView tvCategoriesHeading) {
        this.card = card;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvCategoriesHeading = tvCategoriesHeading;
    }

    @Override
    public @NonNull View getRoot() {
        return card;
    }
}

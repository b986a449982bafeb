/*
 * Binds the item_grid_background_card layout: inflate finds the required children under a
 * MaterialCardView root and fails with the name of the first one absent. The root is stored as
 * both card and cardView, and categoryLayout is the child with id categoryCard.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewBindings;

public final class CategoryCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final AppCompatTextView categoryName;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView itemImage;

    public CategoryCardBinding(@NonNull MaterialCardView card, @NonNull LinearLayout categoryLayout,
            @NonNull AppCompatTextView categoryName, @NonNull AppCompatImageView itemImage,
            @NonNull MaterialCardView cardView) {
        this.card = card;
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;
        this.itemImage = itemImage;
        this.cardView = cardView;
    }

    @NonNull
    public static CategoryCardBinding inflate(@NonNull LayoutInflater inflater, MaterialCardView parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned view itself.
        View root = inflater.inflate(R.layout.item_grid_background_card, parent, false);
        int id = R.id.categoryCard;
        // id is set before each lookup so a failure names that view; the children are checked in
        // the order categoryCard, categoryName, categoryValue, itemImage, and all four must exist.
        LinearLayout categoryLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.categoryCard);
        if (categoryLayout != null) {
            id = R.id.categoryName;
            AppCompatTextView categoryName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.categoryName);
            if (categoryName != null) {
                id = R.id.categoryValue;
                AppCompatTextView categoryValue = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.categoryValue);
                if (categoryValue != null) {
                    id = R.id.itemImage;
                    AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.itemImage);
                    if (itemImage != null) {
                        // The cast needs the layout's root to be a MaterialCardView, and that same
                        // root fills both card slots.
                        return new CategoryCardBinding((MaterialCardView) root, categoryLayout, categoryName, itemImage,
                                (MaterialCardView) root);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, with categoryCard and categoryName
        // present but categoryValue absent, id is R.id.categoryValue and the message carries its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.card;
    }
}

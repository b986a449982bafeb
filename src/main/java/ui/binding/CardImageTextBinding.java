/*
 * Wraps a CardView holding an image, a text view and four more child views, and offers two ways to
 * build it: pass all seven views, or pass three and let the constructor find the other four by id.
 * Either way every field is final and set once, and getRoot returns the card.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final AppCompatTextView itemCategoryName;

    @NonNull
    public final AppCompatImageView itemCategoryIcon;

    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final AppCompatTextView subTitle;

    /**
     * Only rootView, image and text come from the caller; the other four fields are filled by
     * searching rootView's children for the matching layout ids, so this form relies on the card's
     * view tree already containing those ids.
     */
    public CardImageTextBinding(@NonNull CardView rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.itemCategoryName = ViewBindings.findChildViewById(rootView, R.id.itemCategoryName);
        this.itemCategoryIcon = ViewBindings.findChildViewById(rootView, R.id.itemCategoryIcon);
        this.imageBanner = ViewBindings.findChildViewById(rootView, R.id.imageBanner);
        this.subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
    }

    /**
     * Stores all seven views as passed, with no lookups.
     */
    public CardImageTextBinding(@NonNull CardView rootView, @NonNull ImageView image,
            @NonNull TextView text, @NonNull AppCompatTextView itemCategoryName, @NonNull AppCompatImageView itemCategoryIcon, @NonNull AppCompatImageView imageBanner, @NonNull AppCompatTextView subTitle) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.itemCategoryName = itemCategoryName;
        this.itemCategoryIcon = itemCategoryIcon;
        this.imageBanner = imageBanner;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

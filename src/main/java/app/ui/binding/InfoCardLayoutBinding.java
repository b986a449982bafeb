/*
 * Holds the views of one info card row under a MaterialCardView root. They are a title, a sub
 * title, four value texts, an icon holder with an image and a letter text, and a right arrow. All
 * eleven references arrive through the constructor, which stores them with no lookups or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the view_info_card_layout row that InfoCardItemView fills, as InfoCardInflater
 * finds them: texts, the icon with its letter fallback inside the icon holder, and the arrow.
 */
public final class InfoCardLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialTextView subTitle;

    @NonNull
    public final MaterialTextView subvalue;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView valueThree;

    @NonNull
    public final MaterialTextView value;

    @NonNull
    public final MaterialTextView valueTwo;

    /** The holder behind the icon, tinted for letter icons. */
    @NonNull
    public final FrameLayout card;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final MaterialTextView infoLetter;

    @NonNull
    public final AppCompatImageView rightArrow;

    /**
     * Seven parameters are MaterialTextView, so the order at a call site is checked only by
     * position. Passing value where valueTwo is expected compiles and puts text in the wrong view.
     */
    public InfoCardLayoutBinding(@NonNull MaterialCardView root, @NonNull MaterialTextView subTitle,
                                 @NonNull MaterialTextView subvalue, @NonNull MaterialTextView title,
                                 @NonNull MaterialTextView valueThree, @NonNull MaterialTextView value,
                                 @NonNull MaterialTextView valueTwo, @NonNull FrameLayout card,
                                 @NonNull AppCompatImageView infoIcon, @NonNull MaterialTextView infoLetter,
                                 @NonNull AppCompatImageView rightArrow) {
        this.root = root;
        this.subTitle = subTitle;
        this.subvalue = subvalue;
        this.title = title;
        this.valueThree = valueThree;
        this.value = value;
        this.valueTwo = valueTwo;
        this.card = card;
        this.infoIcon = infoIcon;
        this.infoLetter = infoLetter;
        this.rightArrow = rightArrow;
    }

    /**
     * Returns the field named root, which plays the rootView role of the other bindings.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}

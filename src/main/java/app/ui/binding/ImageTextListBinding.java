/*
 * Inflates or binds a layout with three text views, an icon, a list and a group of card views.
 * bind requires nine children in a fixed order and throws a NullPointerException naming the first
 * it cannot find; otherwise it calls the ten-argument constructor. The six-argument constructor
 * instead searches for the four card views itself beneath rootLayout. Both inflate overloads end
 * in bind, and the root must be a FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextListBinding implements LayoutBinding {

    /** parent layout for the ui. */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final RecyclerView list;

    /**
     * The four card fields below come either from the ten-argument constructor or from lookups in
     * the six-argument one.
     */
    @NonNull
    public final AppCompatTextView cardTitleTv;

    @NonNull
    public final AppCompatTextView cardInfoTv;

    @NonNull
    public final AppCompatTextView cardInfo2Tv;

    @NonNull
    public final AppCompatImageView cardLogoIv;

    /**
     * Builds the binding from the six core views and finds the card views beneath rootLayout with
     * ViewBindings, without null checks on those four results.
     */
    public ImageTextListBinding(@NonNull FrameLayout rootLayout,
                                @NonNull MaterialTextView firstText,
                                @NonNull MaterialTextView secondText,
                                @NonNull ImageView icon,
                                @NonNull MaterialTextView thirdText,
                                @NonNull RecyclerView list
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.list = list;
        // These lookups run under rootLayout, so they only find views that are already its
        // descendants when the constructor runs.
        this.cardTitleTv = ViewBindings.findChildViewById(rootLayout, R.id.cardTitleTv);
        this.cardInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.cardInfoTv);
        this.cardInfo2Tv = ViewBindings.findChildViewById(rootLayout, R.id.cardInfo2Tv);
        this.cardLogoIv = ViewBindings.findChildViewById(rootLayout, R.id.cardLogoIv);
    }

    /**
     * Takes all ten views directly and does no lookups; bind uses this form.
     */
    public ImageTextListBinding(@NonNull FrameLayout rootLayout,
                                @NonNull MaterialTextView firstText,
                                @NonNull MaterialTextView secondText,
                                @NonNull ImageView icon,
                                @NonNull MaterialTextView thirdText,
                                @NonNull RecyclerView list
    , @NonNull AppCompatTextView cardTitleTv, @NonNull AppCompatTextView cardInfoTv, @NonNull AppCompatTextView cardInfo2Tv, @NonNull AppCompatImageView cardLogoIv) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.list = list;
        this.cardTitleTv = cardTitleTv;
        this.cardInfoTv = cardInfoTv;
        this.cardInfo2Tv = cardInfo2Tv;
        this.cardLogoIv = cardLogoIv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attachment happens through addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.image_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this labelled block to the exception, with id holding
        // the lookup that failed.
        missingId:
        {
            id = R.id.firstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.secondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.thirdText;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // From here on the card views are required too, unlike in the six-argument
            // constructor.
            id = R.id.cardTitleTv;
            AppCompatTextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleTv == null) {
                break missingId;
            }
            id = R.id.cardInfoTv;
            AppCompatTextView cardInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoTv == null) {
                break missingId;
            }
            id = R.id.cardInfo2Tv;
            AppCompatTextView cardInfo2Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo2Tv == null) {
                break missingId;
            }
            id = R.id.cardLogoIv;
            AppCompatImageView cardLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (cardLogoIv == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails this cast with ClassCastException after every
            // lookup has passed.
            return new ImageTextListBinding((FrameLayout) rootView, firstText, secondText, icon, thirdText, list, cardTitleTv, cardInfoTv, cardInfo2Tv, cardLogoIv);
        }
        // Example: if cardInfo2Tv is absent, the first seven lookups pass, id is R.id.cardInfo2Tv,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

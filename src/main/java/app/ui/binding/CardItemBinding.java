/*
 * Wraps a MaterialCardView root and eleven child views in final fields, so callers reach them
 * without repeated findViewById calls. bind takes an already inflated view and looks each child up
 * by id in a fixed order. It either builds the binding with every view found or throws, naming the
 * first id it could not find. The constructor itself checks nothing and stores what it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /**
     * This is the object getRoot returns; bind fills it by casting the view it was handed.
     */
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final AppCompatImageView imageRight;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Parameters follow bind's lookup order, with the root first. Swapping two arguments of the
     * same type, such as logo2 and logo1, still compiles but puts each view in the other's field.
     */
    public CardItemBinding(@NonNull MaterialCardView rootCard, @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageRight, @NonNull MaterialCardView secondaryCard,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView logo2, @NonNull AppCompatImageView logo1, @NonNull LinearLayout mainLayout) {
        this.rootCard = rootCard;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.secondaryCard = secondaryCard;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.title1 = title1;
        this.title2 = title2;
        this.logo2 = logo2;
        this.logo1 = logo1;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }

    /**
     * rootView must be a ViewGroup, because findChildViewById searches only its children. With a
     * non-group root, the first lookup (imageLeft) fails and that id appears in the error.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still holding
        // the id that failed. Only a complete pass reaches the return.
        missingId:
        {
            id = R.id.imageLeft;
            // The generic result is cast to the local's type. A view of another class under this
            // id raises ClassCastException here instead of the missing-view error.
            AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }
            id = R.id.imageRight;
            AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }
            id = R.id.secondaryCard;
            MaterialCardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCard == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            // The cast requires the view handed to bind to be the card itself, not a container
            // inside it.
            return new CardItemBinding((MaterialCardView) rootView, imageLeft, imageRight, secondaryCard, container, titleText, subtitleText, title1, title2, logo2, logo1, mainLayout);
        }
        // If imageLeft and logo1 were both absent, only imageLeft is reported because it is looked
        // up first. getResourceName supplies the package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a ConstraintLayout-rooted summary card to typed fields: a title, two images and seven
 * numbered text views. bind searches beneath the given root for ten ids in a fixed order and
 * builds the binding once all are present. On the first absent id it throws NullPointerException
 * carrying that id's resource name. The constructor alone stores its arguments without checking
 * them.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    /**
     * Arguments are matched by position. Eight of them share AppCompatTextView and two share
     * AppCompatImageView, so a swap compiles silently.
     */
    public SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree,
            @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textFive,
            @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView textSix,
            @NonNull AppCompatTextView textSeven) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.badgeImage = badgeImage;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The search order is title, icon, textOne to textFive, badge, textSix, textSeven. A card
     * missing both textThree and badgeImage fails on textThree, the fifth lookup, and the badge is
     * never searched.
     */
    @NonNull
    public static SummaryCardBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when control leaves the block early it still names the
        // id that returned null.
        int id;
        // Every failed lookup breaks out of this block past the return; only the path where all
        // ten views exist constructs the binding.
        missingId:
        {
            id = R.id.titleText;
            // findChildViewById searches below the root, not the root itself, and casts to the
            // declared type. A differently typed view with this id therefore throws
            // ClassCastException instead of reading as missing.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.textOne;
            AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.textTwo;
            AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.textThree;
            AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = R.id.textFour;
            AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = R.id.textFive;
            AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }
            id = R.id.badgeImage;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.textSix;
            AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }
            id = R.id.textSeven;
            AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }
            // Also requires the root to be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new SummaryCardBinding((ConstraintLayout) rootView, titleText, iconImage, textOne, textTwo, textThree, textFour, textFive, badgeImage, textSix, textSeven);
        }
        // getResourceName gives the package:type/name form of the id for the message. An id
        // unknown to the root's resources throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

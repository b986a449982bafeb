/*
 * Binds one bond row layout. inflate builds the view tree from R.layout.layout_explore_bond_item,
 * looks up each required child by id in a fixed order, and hands the found views to a constructor
 * that stores them in final fields. Lookup stops at the first child not found, and the id held at
 * that moment names that view in the thrown NullPointerException. getRoot returns the CardView so
 * callers can place the inflated tree. The second constructor takes every view from the caller;
 * the first finds lastTradedDateText itself under root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewFinder;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

public final class BondItemBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView bondNameText;

    @NonNull
    public final TextView bondRatingText;

    @NonNull
    public final RatingBar bondRatingBar;

    @NonNull
    public final TextView currentYtmValue;

    @NonNull
    public final TextView faceValue;

    @NonNull
    public final TextView lastTradedDate;

    @NonNull
    public final TextView timeTillMaturity;

    @NonNull
    public final AppCompatTextView lastTradedDateText;

    /**
     * Used by inflate. It fills lastTradedDateText by searching the views under root for
     * R.id.lastTradedDateText instead of taking it as an argument, so only the other eight views
     * come from the caller.
     */
    public BondItemBinding(@NonNull CardView root, @NonNull TextView bondNameText, @NonNull TextView bondRatingText,
            @NonNull RatingBar bondRatingBar, @NonNull TextView currentYtmValue, @NonNull TextView faceValue,  @NonNull TextView lastTradedDate,
            @NonNull TextView timeTillMaturity) {
        this.root = root;
        this.bondNameText = bondNameText;
        this.bondRatingText = bondRatingText;
        this.bondRatingBar = bondRatingBar;
        this.currentYtmValue = currentYtmValue;
        this.faceValue = faceValue;
        this.lastTradedDate = lastTradedDate;
        this.timeTillMaturity = timeTillMaturity;
        this.lastTradedDateText = ViewBindings.findChildViewById(root, R.id.lastTradedDateText);
    }

    /**
     * Takes all nine views from the caller and does no lookups, so the caller must already have
     * found each one.
     */
    public BondItemBinding(@NonNull CardView root, @NonNull TextView bondNameText, @NonNull TextView bondRatingText,
            @NonNull RatingBar bondRatingBar, @NonNull TextView currentYtmValue, @NonNull TextView faceValue,  @NonNull TextView lastTradedDate,
            @NonNull TextView timeTillMaturity, @NonNull AppCompatTextView lastTradedDateText) {
        this.root = root;
        this.bondNameText = bondNameText;
        this.bondRatingText = bondRatingText;
        this.bondRatingBar = bondRatingBar;
        this.currentYtmValue = currentYtmValue;
        this.faceValue = faceValue;
        this.lastTradedDate = lastTradedDate;
        this.timeTillMaturity = timeTillMaturity;
        this.lastTradedDateText = lastTradedDateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BondItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup vg) {
        // attachToRoot is false, so vg only supplies layout parameters and the caller must add the
        // returned root itself. The layout's top view must be a CardView, because the return
        // statement casts it.
        View root = inflater.inflate(R.layout.layout_explore_bond_item, vg, false);
        // id is assigned before each lookup, so when the block is left it still holds the id of
        // the view that was not found.
        int id;
        // Leaving this block means the view with the current id is missing from the layout.
        missingId: {
            id = R.id.bondNameText;
            TextView bondNameText = (TextView) ViewFinder.findChildViewById(root, id);
            if (bondNameText == null)
                break missingId;
            id = R.id.bondRating;
            TextView bondRatingText = (TextView) ViewFinder.findChildViewById(root, id);
            if (bondRatingText == null)
                break missingId;
            id = R.id.bondRatingBar;
            RatingBar bondRatingBar = (RatingBar) ViewFinder.findChildViewById(root, id);
            if (bondRatingBar == null)
                break missingId;
            // The three label views looked up in this block are only checked for presence: inflate
            // fails without them, but the binding does not keep them.
            id = R.id.currentYTMLabel;
            TextView currentYTMLabel = (TextView) ViewFinder.findChildViewById(root, id);
            if (currentYTMLabel == null)
                break missingId;
            id = R.id.currentYTMValue;
            TextView currentYTMValue = (TextView) ViewFinder.findChildViewById(root, id);
            if (currentYTMValue == null)
                break missingId;
            id = R.id.faceValue;
            TextView faceValue = (TextView) ViewFinder.findChildViewById(root, id);
            if (faceValue == null)
                break missingId;
            id = R.id.faceValueLabel;
            TextView faceValueLabel = (TextView) ViewFinder.findChildViewById(root, id);
            if (faceValueLabel == null)
                break missingId;
            // This view is passed as the lastTradedDate argument, and the first constructor then
            // searches root again for this same id to fill lastTradedDateText.
            id = R.id.lastTradedDateText;
            TextView lastTradedDateText = (TextView) ViewFinder.findChildViewById(root, id);
            if (lastTradedDateText == null)
                break missingId;
            id = R.id.timeTillMaturityLabel;
            TextView timeTillMaturityLabel = (TextView) ViewFinder.findChildViewById(root, id);
            if (timeTillMaturityLabel == null)
                break missingId;
            // The view found here becomes the binding's timeTillMaturity field.
            id = R.id.timeTillMaturityValue;
            TextView timeTillMaturityValue = (TextView) ViewFinder.findChildViewById(root, id);
            if (timeTillMaturityValue == null)
                break missingId;
            return new BondItemBinding((CardView) root, bondNameText, bondRatingText, bondRatingBar,
                    currentYTMValue, faceValue, lastTradedDateText, timeTillMaturityValue);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so if
        // faceValueLabel is absent the message ends with that entry name rather than a bare
        // number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the root and thirteen child views of the valuation bottom sheet: a
 * close icon, an overall rating as text, a rating bar, a tag and a description, then two ratio
 * sections, each with a title, rating text, description and bar chart. inflate builds the view
 * tree from R.layout.valution_bottom_sheet and hands its root to bind. bind finds each child by id
 * and either returns a filled binding or throws if any child is absent. Callers then read the
 * public final fields instead of searching the tree themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.mikephil.charting.charts.BarChart;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout valution_bottom_sheet: the views its callers use, looked up by id. */
public final class ValutionBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView valueRating;

    @NonNull
    public final RatingBar valueRatingBar;

    @NonNull
    public final TextView valueTag;

    @NonNull
    public final TextView valuationDescription;

    @NonNull
    public final TextView peRatioTitle;

    @NonNull
    public final TextView peRatioRating;

    @NonNull
    public final TextView peRatioDescription;

    @NonNull
    public final TextView priceBookTitle;

    @NonNull
    public final TextView priceBookRating;

    @NonNull
    public final TextView pbRatioDescription;

    /**
     * These two charts come from the charting library and are only held here; this class applies
     * no data, axes or styling to them.
     */
    @NonNull
    public final BarChart peRatioBarChart;

    @NonNull
    public final BarChart pbRatioBarChart;

    /**
     * Stores every reference as given without checking it; bind is the path that makes sure each
     * one was found, so code calling this constructor directly takes on that duty.
     */
    public ValutionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull TextView valueRating, @NonNull RatingBar valueRatingBar, @NonNull TextView valueTag, @NonNull TextView valuationDescription, @NonNull TextView peRatioTitle, @NonNull TextView peRatioRating, @NonNull TextView peRatioDescription, @NonNull TextView priceBookTitle, @NonNull TextView priceBookRating, @NonNull TextView pbRatioDescription, @NonNull BarChart peRatioBarChart, @NonNull BarChart pbRatioBarChart) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.valueRating = valueRating;
        this.valueRatingBar = valueRatingBar;
        this.valueTag = valueTag;
        this.valuationDescription = valuationDescription;
        this.peRatioTitle = peRatioTitle;
        this.peRatioRating = peRatioRating;
        this.peRatioDescription = peRatioDescription;
        this.priceBookTitle = priceBookTitle;
        this.priceBookRating = priceBookRating;
        this.pbRatioDescription = pbRatioDescription;
        this.peRatioBarChart = peRatioBarChart;
        this.pbRatioBarChart = pbRatioBarChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; every other field lies inside its tree
        // when the binding came from bind.
        return rootView;
    }

    @NonNull
    public static ValutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // caller supplies them when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it, while false stops
        // the inflater from attaching it; attaching is done by the addView below instead, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.valution_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValutionBottomSheetBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Each lookup runs in turn and the first null breaks out of this block; the return below
        // runs only when all thirteen views are found.
        missingId:
        {
            id = R.id.imageClose;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null instead of throwing when no view has the id.
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.valueRating;
            TextView valueRating = ViewBindings.findChildViewById(rootView, id);
            if (valueRating == null) {
                break missingId;
            }
            id = R.id.valueRatingBar;
            RatingBar valueRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (valueRatingBar == null) {
                break missingId;
            }
            id = R.id.valueTag;
            TextView valueTag = ViewBindings.findChildViewById(rootView, id);
            if (valueTag == null) {
                break missingId;
            }
            id = R.id.valuationDescription;
            TextView valuationDescription = ViewBindings.findChildViewById(rootView, id);
            if (valuationDescription == null) {
                break missingId;
            }
            id = R.id.peRatioTitle;
            TextView peRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (peRatioTitle == null) {
                break missingId;
            }
            id = R.id.peRatioRating;
            TextView peRatioRating = ViewBindings.findChildViewById(rootView, id);
            if (peRatioRating == null) {
                break missingId;
            }
            id = R.id.peRatioDescription;
            TextView peRatioDescription = ViewBindings.findChildViewById(rootView, id);
            if (peRatioDescription == null) {
                break missingId;
            }
            id = R.id.priceBookTitle;
            TextView priceBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceBookTitle == null) {
                break missingId;
            }
            id = R.id.priceBookRating;
            TextView priceBookRating = ViewBindings.findChildViewById(rootView, id);
            if (priceBookRating == null) {
                break missingId;
            }
            id = R.id.pbRatioDescription;
            TextView pbRatioDescription = ViewBindings.findChildViewById(rootView, id);
            if (pbRatioDescription == null) {
                break missingId;
            }
            id = R.id.peRatioBarChart;
            BarChart peRatioBarChart = ViewBindings.findChildViewById(rootView, id);
            if (peRatioBarChart == null) {
                break missingId;
            }
            id = R.id.pbRatioBarChart;
            BarChart pbRatioBarChart = ViewBindings.findChildViewById(rootView, id);
            if (pbRatioBarChart == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout, the declared type of the
            // rootView field.
            return new ValutionBottomSheetBinding((LinearLayout) rootView, imageClose, valueRating, valueRatingBar, valueTag, valuationDescription, peRatioTitle, peRatioRating, peRatioDescription, priceBookTitle, priceBookRating, pbRatioDescription, peRatioBarChart, pbRatioBarChart);
        }
        // getResourceName yields the full name in package:id/entry form, so a missing close icon
        // gives a message ending in id/imageClose.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a layout that lacks a required view fails at bind
        // time, not at some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

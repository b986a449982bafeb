/*
 * Inflates or binds a portfolio card layout with a pie chart, a tag flexbox, a double toggle
 * button and a title. bind requires those four children in order and throws a NullPointerException
 * naming the first it cannot find; otherwise it uses the inflated root for three fields at once.
 * The switch and note text are never checked, and each constructor searches for them beneath the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.raltanex.common.customview.DoubleToggleButton;

import app.binding.LayoutBinding;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class PortfolioCardBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final CardView rootLayout;

    /**
     * In bind this is the same object as rootLayout.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final DoubleToggleButton toggleButton;

    @NonNull
    public final TextView titleText;

    /**
     * In bind this is also the root, so the root must be a MaterialCardView.
     */
    @NonNull
    public final MaterialCardView card;

    /** The pie chart card's switch and bottom note, found under the root like card. */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView tvNote;

    /**
     * Six-argument form: finds card, toggle and tvNote beneath rootLayout with ViewBindings and
     * stores the results unchecked.
     */
    public PortfolioCardBinding(@NonNull CardView rootLayout,
                                @NonNull CardView cardView,
                                @NonNull PieChart pieChart,
                                @NonNull FlexboxLayout tagsLayout,
                                @NonNull DoubleToggleButton toggleButton,
                                @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.pieChart = pieChart;
        this.tagsLayout = tagsLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.card = ViewBindings.findChildViewById(rootLayout, R.id.card);
        this.toggle = ViewBindings.findChildViewById(rootLayout, R.id.toggle);
        this.tvNote = ViewBindings.findChildViewById(rootLayout, R.id.tvNote);
    }

    /**
     * Seven-argument form used by bind: takes card directly and still looks up toggle and tvNote
     * beneath the root.
     */
    public PortfolioCardBinding(@NonNull CardView rootLayout,
                                @NonNull CardView cardView,
                                @NonNull PieChart pieChart,
                                @NonNull FlexboxLayout tagsLayout,
                                @NonNull DoubleToggleButton toggleButton,
                                @NonNull TextView titleText
    , @NonNull MaterialCardView card) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.pieChart = pieChart;
        this.tagsLayout = tagsLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.card = card;
        this.toggle = ViewBindings.findChildViewById(rootLayout, R.id.toggle);
        this.tvNote = ViewBindings.findChildViewById(rootLayout, R.id.tvNote);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; addView below attaches the root, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.binding_portfolio_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioCardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the exception, with id holding the
        // view that could not be found.
        missingId:
        {
            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.tagsLayout;
            FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            DoubleToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root card is the item's card view and its card as well.
            return new PortfolioCardBinding((CardView) rootView, (CardView) rootView, pieChart, tagsLayout, toggleButton, titleText, (MaterialCardView) rootView);
        }
        // Example: with pieChart and tagsLayout found but no toggleButton, id is R.id.toggleButton
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

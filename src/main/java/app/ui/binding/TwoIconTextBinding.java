/*
 * Binds a row with two icons and two texts under a ConstraintLayout root, plus four more views
 * whose ids belong to an investments grid widget. bind finds all eight by id in constructor order
 * and throws a NullPointerException naming the first one absent. There is no inflate, so the
 * caller passes an already inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TwoIconTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatImageView secondIconView;
    /**
     * titleText and subtitleText accept any TextView, while the two grid widget texts must be
     * AppCompatTextView.
     */
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView ivInvestmentsGridWidget;

    @NonNull
    public final AppCompatImageView ivInvestmentsGridWidgetTrend;

    @NonNull
    public final AppCompatTextView tvInvestmentsGridWidgetTitle;

    @NonNull
    public final AppCompatTextView tvInvestmentsGridWidgetAmount;

    /**
     * Nine arguments are stored unchanged. The icons and the grid widget views share types in
     * groups, so a swapped pair compiles unnoticed; keep bind's call in this order.
     */
    public TwoIconTextBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatImageView iconView,
        @NonNull AppCompatImageView secondIconView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull AppCompatImageView ivInvestmentsGridWidget, @NonNull AppCompatImageView ivInvestmentsGridWidgetTrend, @NonNull AppCompatTextView tvInvestmentsGridWidgetTitle, @NonNull AppCompatTextView tvInvestmentsGridWidgetAmount) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivInvestmentsGridWidget = ivInvestmentsGridWidget;
        this.ivInvestmentsGridWidgetTrend = ivInvestmentsGridWidgetTrend;
        this.tvInvestmentsGridWidgetTitle = tvInvestmentsGridWidgetTitle;
        this.tvInvestmentsGridWidgetAmount = tvInvestmentsGridWidgetAmount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoIconTextBinding bind(@NonNull View rootView) {
        // id holds the id being tried; if ivInvestmentsGridWidgetTrend is missing, the message
        // ends with id/ivInvestmentsGridWidgetTrend.
        int id;
        missingId:
        {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.secondIconView;
            AppCompatImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
            if (secondIconView == null) {
                break missingId;
            }
            id = R.id.titleText;
            // Assigning to TextView checks the view's class at run time; a view of another class
            // throws ClassCastException instead of breaking.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.ivInvestmentsGridWidget;
            // The grid widget lookups start only after the four basic views, so a layout missing
            // just these fails and names ivInvestmentsGridWidget first.
            AppCompatImageView ivInvestmentsGridWidget = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentsGridWidget == null) {
                break missingId;
            }
            id = R.id.ivInvestmentsGridWidgetTrend;
            AppCompatImageView ivInvestmentsGridWidgetTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentsGridWidgetTrend == null) {
                break missingId;
            }
            id = R.id.tvInvestmentsGridWidgetTitle;
            AppCompatTextView tvInvestmentsGridWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentsGridWidgetTitle == null) {
                break missingId;
            }
            id = R.id.tvInvestmentsGridWidgetAmount;
            AppCompatTextView tvInvestmentsGridWidgetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentsGridWidgetAmount == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TwoIconTextBinding((ConstraintLayout) rootView, iconView, secondIconView, titleText, subtitleText, ivInvestmentsGridWidget, ivInvestmentsGridWidgetTrend, tvInvestmentsGridWidgetTitle, tvInvestmentsGridWidgetAmount);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates a LinearLayout-rooted steps layout without a parent and binds its views. bind requires
 * seven views, checked in order, and throws a NullPointerException naming the first missing id;
 * after that it looks up six more without checks. When built by bind, some fields share a view:
 * icon and ivSteps come from one id, and divider and viewSwitchDivider receive one reference.
 * getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class LiquidFundToFdStepsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardView switchDetails;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final TextView switchHeading;

    @NonNull
    public final TextView switchName;

    /**
     * When built by bind this holds the same view as viewSwitchDivider, so changes through either
     * field reach one view.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvInstructionsBody;

    @NonNull
    public final AppCompatTextView explanationText;

    @NonNull
    public final AppCompatTextView tvActionItem;

    @NonNull
    public final LinearLayout stepLayout;

    @NonNull
    public final View viewSwitchDivider;

    @NonNull
    public final AppCompatImageView ivSteps;

    /**
     * Stores the arguments as given. bind passes a single view for both divider and
     * viewSwitchDivider, while a direct caller may pass two different views.
     */
    public LiquidFundToFdStepsBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull CardView switchDetails,
            @NonNull TextView heading,
            @NonNull TextView subHeading,
            @NonNull TextView switchHeading,
            @NonNull TextView switchName,
            @NonNull View divider
    , @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvInstructionsBody, @NonNull AppCompatTextView explanationText, @NonNull AppCompatTextView tvActionItem, @NonNull LinearLayout stepLayout, @NonNull View viewSwitchDivider, @NonNull AppCompatImageView ivSteps) {
        this.root = root;
        this.icon = icon;
        this.switchDetails = switchDetails;
        this.heading = heading;
        this.subHeading = subHeading;
        this.switchHeading = switchHeading;
        this.switchName = switchName;
        this.divider = divider;
        this.tvHeader = tvHeader;
        this.tvInstructionsBody = tvInstructionsBody;
        this.explanationText = explanationText;
        this.tvActionItem = tvActionItem;
        this.stepLayout = stepLayout;
        this.viewSwitchDivider = viewSwitchDivider;
        this.ivSteps = ivSteps;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static LiquidFundToFdStepsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the view detached, and layout attributes on its root get no
        // LayoutParams until the view is added to a container.
        final View root =
                inflater.inflate(R.layout.item_liquid_fund_to_fd_steps, null, false);
        return bind(root);
    }

    @NonNull
    private static LiquidFundToFdStepsBinding bind(@NonNull View rootView) {
        int id;
        // ivSteps is looked up again near the end for the ivSteps field; only this first lookup is
        // checked for null.
        id = R.id.ivSteps;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.layoutConfirmSwitchDetails;
            final CardView switchDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (switchDetails != null) {
                id = R.id.tvConfirmSwitchHeading;
                final TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (heading != null) {
                    id = R.id.tvConfirmSwitchSubHeading;
                    final TextView subHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subHeading != null) {
                        id = R.id.tvLiquidFundSwitchHeading;
                        final TextView switchHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (switchHeading != null) {
                            id = R.id.tvLiquidFundSwitchName;
                            final TextView switchName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (switchName != null) {
                                id = R.id.viewSwitchDivider;
                                // No cast is written because the target type is View, so any view
                                // carrying this id passes the check.
                                final View viewSwitchDivider = ViewBindings.findChildViewById(rootView, id);
                                if (viewSwitchDivider != null) {
                                    // These six lookups have no null check. The generic result is
                                    // cast at each assignment, so a view of the wrong type throws
                                    // ClassCastException and a missing one leaves its field null.
                                    AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
                                    AppCompatTextView tvInstructionsBody = ViewBindings.findChildViewById(rootView, R.id.tvInstructionsBody);
                                    AppCompatTextView explanationText = ViewBindings.findChildViewById(rootView, R.id.explanationText);
                                    AppCompatTextView tvActionItem = ViewBindings.findChildViewById(rootView, R.id.tvActionItem);
                                    LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, R.id.stepLayout);
                                    AppCompatImageView ivSteps = ViewBindings.findChildViewById(rootView, R.id.ivSteps);
                                    // viewSwitchDivider is passed twice, for divider and for its
                                    // own field, and rootView is cast to LinearLayout, so bind
                                    // must receive the layout's root.
                                    return new LiquidFundToFdStepsBinding((LinearLayout) rootView, icon, switchDetails, heading, subHeading, switchHeading, switchName, viewSwitchDivider, tvHeader, tvInstructionsBody, explanationText, tvActionItem, stepLayout, viewSwitchDivider, ivSteps);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvConfirmSwitchSubHeading is missing, id holds that id and its resource
        // name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

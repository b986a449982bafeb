/*
 * Gives typed access to the views of the transactions_empty_space layout: an actNow view, a main
 * heading, three image, heading and subheading groups, and a call-to-action text. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all twelve children by id
 * in declaration order and stops at the first one that is absent. The public constructor also lets
 * callers pass views they found themselves, with nothing checked.
 */
package app.ui.binding4;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout transactions_empty_space: the views its callers use, looked up by id. */
public final class TransactionsEmptySpaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts whatever view type carries the actNow id.
     */
    @NonNull
    public final View actNow;
    @NonNull
    public final TextView mainHeading;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final TextView heading1;

    @NonNull
    public final TextView subHeading1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final TextView heading2;

    @NonNull
    public final TextView subHeading2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final TextView heading3;

    @NonNull
    public final TextView subHeading3;

    /**
     * A TextView used as the call-to-action; the click handling belongs to the callers.
     */
    @NonNull
    public final TextView ctaButton;


    /**
     * The assignment order inside differs from the parameter order, but each final field is set
     * once from its own parameter, so the order has no effect. Many parameters share the TextView
     * or ImageView type, so arguments in the wrong order still compile.
     */
    public TransactionsEmptySpaceBinding(@NonNull LinearLayout rootView, @NonNull View actNow, @NonNull TextView mainHeading, @NonNull ImageView image1, @NonNull TextView heading1, @NonNull TextView subHeading1, @NonNull ImageView image2, @NonNull TextView heading2, @NonNull TextView subHeading2, @NonNull ImageView image3, @NonNull TextView heading3, @NonNull TextView subHeading3, @NonNull TextView ctaButton) {
        this.mainHeading = mainHeading;
        this.image1 = image1;
        this.heading1 = heading1;
        this.subHeading1 = subHeading1;
        this.image2 = image2;
        this.heading2 = heading2;
        this.subHeading2 = subHeading2;
        this.image3 = image3;
        this.heading3 = heading3;
        this.subHeading3 = subHeading3;
        this.ctaButton = ctaButton;
        this.rootView = rootView;
        this.actNow = actNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionsEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached root that the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionsEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's root reaches bind; attachToParent true then
        // calls addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.transactions_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionsEmptySpaceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the twelve lookups, so a break keeps the id that failed. If
        // heading2 and ctaButton were both missing, only heading2 would be reported, since it
        // comes earlier.
        missingId:
        {
            id = R.id.actNow;
            View actNow = ViewBindings.findChildViewById(rootView, id);
            if (actNow == null) {
                break missingId;
            }
            id = R.id.mainHeading;
            TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
            if (mainHeading == null) {
                break missingId;
            }
            // The three numbered groups are looked up one after another: image, heading, then
            // subheading for group 1, then group 2, then group 3.
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.heading1;
            TextView heading1 = ViewBindings.findChildViewById(rootView, id);
            if (heading1 == null) {
                break missingId;
            }
            id = R.id.subHeading1;
            TextView subHeading1 = ViewBindings.findChildViewById(rootView, id);
            if (subHeading1 == null) {
                break missingId;
            }
            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }
            id = R.id.heading2;
            TextView heading2 = ViewBindings.findChildViewById(rootView, id);
            if (heading2 == null) {
                break missingId;
            }
            id = R.id.subHeading2;
            TextView subHeading2 = ViewBindings.findChildViewById(rootView, id);
            if (subHeading2 == null) {
                break missingId;
            }
            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }
            id = R.id.heading3;
            TextView heading3 = ViewBindings.findChildViewById(rootView, id);
            if (heading3 == null) {
                break missingId;
            }
            id = R.id.subHeading3;
            TextView subHeading3 = ViewBindings.findChildViewById(rootView, id);
            if (subHeading3 == null) {
                break missingId;
            }
            id = R.id.ctaButton;
            TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast. The arguments follow the
            // constructor's parameter order, with actNow right after the root.
            return new TransactionsEmptySpaceBinding((LinearLayout) rootView, actNow, mainHeading, image1, heading1, subHeading1, image2, heading2, subHeading2, image3, heading3, subHeading3, ctaButton);
        }
        // getResourceName gives the id's full package:type/entry name, which is added to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

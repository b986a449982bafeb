/*
 * Holds direct references to the title, subtitle and primeIcon children of an stp_description
 * tree, so callers do not repeat id lookups. Both inflate overloads end in bind, which does the
 * lookups. bind can also be called on its own for a tree inflated elsewhere. A binding exists only
 * when every required child was found. Otherwise bind throws, naming the first missing id in
 * lookup order.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stp_description: the views its callers use, looked up by id. */
public final class StpDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView primeIcon;

    public StpDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView primeIcon) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.primeIcon = primeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StpDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // explicit addView below does the attach. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.stp_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StpDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, with title found and subtitle missing, id is R.id.subtitle at
            // the break and the message names subtitle.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.primeIcon;
            AppCompatImageView primeIcon = ViewBindings.findChildViewById(rootView, id);
            if (primeIcon == null) {
                break missingId;
            }
            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new StpDescriptionBinding((LinearLayout) rootView, title, subtitle, primeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

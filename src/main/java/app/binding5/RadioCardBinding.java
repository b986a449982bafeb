/*
 * Binds a CardView-rooted card to typed fields: three RadioButtons, a RadioGroup, a content
 * LinearLayout, a divider and a label. Both inflate overloads build R.layout.radio_card and pass
 * its root to bind. bind looks up the seven children in a fixed order and either returns the full
 * binding or throws NullPointerException with the resource name of the first missing id.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RadioCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RadioGroup optionGroup;

    public RadioCardBinding(@NonNull CardView rootView, @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree, @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull TextView labelText, @NonNull RadioGroup optionGroup) {
        this.rootView = rootView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.labelText = labelText;
        this.optionGroup = optionGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached card: with no parent, the root's own layout attributes are not
     * turned into layout params until it is added somewhere.
     */
    @NonNull
    public static RadioCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the card root and not the parent;
        // attaching, when asked for, happens by hand next.
        View root = inflater.inflate(R.layout.radio_card, parent, false);
        // attachToParent true with a null parent ends in NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is optionOne, optionTwo, optionThree, contentLayout, divider, labelText,
     * optionGroup. A card lacking both labelText and optionGroup reports labelText, the sixth id,
     * since the search stops there.
     */
    @NonNull
    public static RadioCardBinding bind(@NonNull View rootView) {
        // Set before every lookup so the throw below names exactly the id whose lookup came back
        // null.
        int id;
        missingId:
        {
            id = R.id.optionOne;
            RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // Typed only as View, so any view class under this id satisfies the lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            return new RadioCardBinding((CardView) rootView, optionOne, optionTwo, optionThree, contentLayout, divider, labelText, optionGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

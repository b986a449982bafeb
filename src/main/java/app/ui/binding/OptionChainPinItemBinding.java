/*
 * Wraps one inflated pin row layout, exposing its five text views and a divider as typed fields.
 * inflate builds the tree and hands it to bind, which looks each id up once and constructs the
 * binding straight away.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout option_chain_pin_item_widget: the views its callers use, looked up by id. */
public final class OptionChainPinItemBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; bind obtains it by casting its argument to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final View divider;

    public OptionChainPinItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title5, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull View divider) {
        this.rootView = rootView;
        this.title5 = title5;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionChainPinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent only for layout params and never lets the inflater attach. With
     * attachToParent true the root is added here, so parent must then be non-null.
     */
    @NonNull
    public static OptionChainPinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_chain_pin_item_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionChainPinItemBinding bind(@NonNull View rootView) {
        {
            // None of these lookups is checked. An id that the tree lacks leaves its field null
            // rather than throwing, as the other bindings here do, so a caller touching a field
            // must be sure the inflated layout contains its id.
            AppCompatTextView title5 = ViewBindings.findChildViewById(rootView, R.id.title5);
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
            AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, R.id.title4);
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new OptionChainPinItemBinding((LinearLayout) rootView, title5, title1, title2, title3, title4, divider);
        }
    }
}

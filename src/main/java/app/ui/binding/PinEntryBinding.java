/*
 * Holds the views of a screen laid out in a ConstraintLayout: a PinView inside a LinearLayout, an
 * icon, a hint text and a view found by the id rootView. Both constructors store the PinView
 * twice, once as pinView and once as etInput1. The shorter one looks rootView up under root, and
 * the longer one takes it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;

    public final @NonNull LinearLayout pinContainer;
    public final @NonNull PinView pinView;
    /** The pin view under its view id (R.id.etInput1). */
    public final @NonNull PinView etInput1;
    public final @NonNull AppCompatImageView icon;
    public final @NonNull AppCompatTextView hintText;

    /**
     * Not the binding's root: this is the child with id rootView found under root, while getRoot
     * returns root itself.
     */
    @NonNull
    public final View rootView;

    public PinEntryBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout pinContainer,
            @NonNull PinView pinView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView hintText
    ) {
        this.root = root;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
        // etInput1 and pinView refer to the same object in either constructor.
        this.etInput1 = pinView;
        this.icon = icon;
        this.hintText = hintText;
        // Yields null when root has no child with id rootView.
        this.rootView = ViewBindings.findChildViewById(root, R.id.rootView);
    }

    public PinEntryBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout pinContainer,
            @NonNull PinView pinView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView hintText
    , @NonNull View rootView) {
        this.root = root;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
        this.etInput1 = pinView;
        this.icon = icon;
        this.hintText = hintText;
        this.rootView = rootView;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}

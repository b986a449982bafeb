/*
 * Holds direct references to the views of one inflated layout rooted at a LinearLayout, so callers
 * reach them through fields instead of repeated id searches. Five views are handed in by the
 * caller, and four more are found by id under the root, once, inside the constructor; getRoot
 * returns the root the caller supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionsList;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final View selectBankAddBank;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView infoRibbonText;

    /**
     * The five views are matched by position, and the two MaterialButton parameters share a type,
     * so swapping primaryButton and secondaryButton at a call site compiles and silently exchanges
     * the two fields.
     */
    public ActionButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView titleText,
            @NonNull MaterialButton secondaryButton, @NonNull RecyclerView actionsList) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        // These four searches run once, here, over rootView's descendants; views added to the tree
        // after construction are never picked up by these fields.
        this.selectBankAddBank = ViewBindings.findChildViewById(rootView, R.id.selectBankAddBank);
        this.buttonContinue = ViewBindings.findChildViewById(rootView, R.id.buttonContinue);
        this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
        this.infoRibbonText = ViewBindings.findChildViewById(rootView, R.id.infoRibbonText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Gives typed access to the views of the TPIN prompt layout. bind casts the root to
 * ConstraintLayout, and the constructor looks up each of the nine child fields by id beneath it.
 * The inflate overloads funnel into bind, and getRoot returns the same root.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * The views of R.layout.activity_stock_tpin_prompt that StockTpinPromptActivity and its binders
 * (app.stockorder.TpinPromptBinder, LottieProgressVisibilityCoroutine) use.
 */
public final class ActivityStockTpinPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView bottomDesc;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final LottieAnimationView lottieView;

    private ActivityStockTpinPromptBinding(@NonNull ConstraintLayout rootView) {
        // Only this field is set from the argument. The other fields are found among the root's
        // descendants, not on the root itself.
        this.rootView = rootView;
        this.backIcon = ViewBindings.findChildViewById(rootView, R.id.backIcon);
        this.statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.description = ViewBindings.findChildViewById(rootView, R.id.description);
        this.bottomDesc = ViewBindings.findChildViewById(rootView, R.id.bottomDesc);
        this.actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        this.priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
        this.progressContainer = ViewBindings.findChildViewById(rootView, R.id.progressContainer);
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockTpinPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and no attachment leaves the caller to place the root, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockTpinPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the binding always wraps the inflated view rather
        // than the parent, whatever attachToParent says.
        View root = inflater.inflate(R.layout.activity_stock_tpin_prompt, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockTpinPromptBinding bind(@NonNull View rootView) {
        // The cast requires the root view to be the layout's ConstraintLayout; any other view type
        // throws a ClassCastException.
        return new ActivityStockTpinPromptBinding((ConstraintLayout) rootView);
    }
}

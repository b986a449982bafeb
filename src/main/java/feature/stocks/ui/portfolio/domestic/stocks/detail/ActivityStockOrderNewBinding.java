/*
 * Gives typed access to the views of the stock order layout. bind casts an inflated root to
 * ConstraintLayout, and the private constructor looks up every other field by its id under that
 * root. Callers therefore reach each view through a field instead of calling findViewById
 * themselves. Both inflate overloads end in bind, and getRoot hands the root back, for example to
 * setContentView. The binding keeps no state beyond these references, so it is rebuilt whenever
 * the layout is inflated again.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * The views of R.layout.activity_stock_order_new that StockOrderActivityNew and the
 * app.stockorder binders and listeners of the order screen use; the root is rootLayout.
 */
public final class ActivityStockOrderNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ConstraintLayout errorScreen;

    @NonNull
    public final TextInputEditText limitInput;

    @NonNull
    public final TextInputEditText quantityInput;

    @NonNull
    public final TextInputEditText limitValue;

    @NonNull
    public final TextInputEditText orderRate;

    @NonNull
    public final TextInputEditText orderQuantity;

    @NonNull
    public final ConstraintLayout toastMessage;

    @NonNull
    public final MaterialTextView toastTitle;

    @NonNull
    public final ImageView toastIc;

    @NonNull
    public final MaterialTextView commonFieldTitle;

    @NonNull
    public final MaterialTextView commonFieldSubTitle;

    @NonNull
    public final MaterialTextView stockNameTop;

    @NonNull
    public final ImageView stockIconTop;

    @NonNull
    public final IndTickerView thirdTicker;

    @NonNull
    public final IndTickerView fourthTicker;

    @NonNull
    public final ImageView changeIc;

    @NonNull
    public final ImageView changeIcTop;

    @NonNull
    public final LottieAnimationView balAnimatedIcon;

    @NonNull
    public final View tempView;

    @NonNull
    public final MaterialTextView availableBalanceTitle;

    @NonNull
    public final MaterialTextView animatedText;

    @NonNull
    public final SwitchCompat orderSwitch;

    private ActivityStockOrderNewBinding(@NonNull ConstraintLayout rootView) {
        // The root is stored as given. All the fields below are searched for among its descendants
        // only.
        this.rootLayout = rootView;
        // findChildViewById walks the root's direct children and calls findViewById on each. A
        // view with a matching id is found at any depth below the root, but never on the root
        // itself.
        this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
        this.messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
        this.errorScreen = ViewBindings.findChildViewById(rootView, R.id.errorScreen);
        this.limitInput = ViewBindings.findChildViewById(rootView, R.id.limitInput);
        this.quantityInput = ViewBindings.findChildViewById(rootView, R.id.quantityInput);
        this.limitValue = ViewBindings.findChildViewById(rootView, R.id.limitValue);
        this.orderRate = ViewBindings.findChildViewById(rootView, R.id.orderRate);
        this.orderQuantity = ViewBindings.findChildViewById(rootView, R.id.orderQuantity);
        this.toastMessage = ViewBindings.findChildViewById(rootView, R.id.toastMessage);
        this.toastTitle = ViewBindings.findChildViewById(rootView, R.id.toastTitle);
        this.toastIc = ViewBindings.findChildViewById(rootView, R.id.toastIc);
        this.commonFieldTitle = ViewBindings.findChildViewById(rootView, R.id.commonFieldTitle);
        this.commonFieldSubTitle = ViewBindings.findChildViewById(rootView, R.id.commonFieldSubTitle);
        this.stockNameTop = ViewBindings.findChildViewById(rootView, R.id.stockNameTop);
        this.stockIconTop = ViewBindings.findChildViewById(rootView, R.id.stockIconTop);
        this.thirdTicker = ViewBindings.findChildViewById(rootView, R.id.thirdTicker);
        this.fourthTicker = ViewBindings.findChildViewById(rootView, R.id.fourthTicker);
        this.changeIc = ViewBindings.findChildViewById(rootView, R.id.changeIc);
        this.changeIcTop = ViewBindings.findChildViewById(rootView, R.id.changeIcTop);
        this.balAnimatedIcon = ViewBindings.findChildViewById(rootView, R.id.balAnimatedIcon);
        this.tempView = ViewBindings.findChildViewById(rootView, R.id.tempView);
        this.availableBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.availableBalanceTitle);
        this.animatedText = ViewBindings.findChildViewById(rootView, R.id.animatedText);
        this.orderSwitch = ViewBindings.findChildViewById(rootView, R.id.orderSwitch);
    }

    /**
     * Narrows ViewBinding's View return type to the layout's ConstraintLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityStockOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is not
        // attached anywhere. This suits an activity that passes getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockOrderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and parent only supplies layout params.
        // Attaching is done by hand below, because inflating with attach set to true would return
        // the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.activity_stock_order_new, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockOrderNewBinding bind(@NonNull View rootView) {
        // rootView must be the layout's ConstraintLayout root. A view of any other type fails this
        // cast with a ClassCastException.
        return new ActivityStockOrderNewBinding((ConstraintLayout) rootView);
    }
}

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
        this.rootLayout = rootView;
        this.scrollView = c.a_2.i(rootView, R.id.scrollView);
        this.messageText = c.a_2.i(rootView, R.id.messageText);
        this.lottieView = c.a_2.i(rootView, R.id.lottieView);
        this.errorScreen = c.a_2.i(rootView, R.id.errorScreen);
        this.limitInput = c.a_2.i(rootView, R.id.limitInput);
        this.quantityInput = c.a_2.i(rootView, R.id.quantityInput);
        this.limitValue = c.a_2.i(rootView, R.id.limitValue);
        this.orderRate = c.a_2.i(rootView, R.id.orderRate);
        this.orderQuantity = c.a_2.i(rootView, R.id.orderQuantity);
        this.toastMessage = c.a_2.i(rootView, R.id.toastMessage);
        this.toastTitle = c.a_2.i(rootView, R.id.toastTitle);
        this.toastIc = c.a_2.i(rootView, R.id.toastIc);
        this.commonFieldTitle = c.a_2.i(rootView, R.id.commonFieldTitle);
        this.commonFieldSubTitle = c.a_2.i(rootView, R.id.commonFieldSubTitle);
        this.stockNameTop = c.a_2.i(rootView, R.id.stockNameTop);
        this.stockIconTop = c.a_2.i(rootView, R.id.stockIconTop);
        this.thirdTicker = c.a_2.i(rootView, R.id.thirdTicker);
        this.fourthTicker = c.a_2.i(rootView, R.id.fourthTicker);
        this.changeIc = c.a_2.i(rootView, R.id.changeIc);
        this.changeIcTop = c.a_2.i(rootView, R.id.changeIcTop);
        this.balAnimatedIcon = c.a_2.i(rootView, R.id.balAnimatedIcon);
        this.tempView = c.a_2.i(rootView, R.id.tempView);
        this.availableBalanceTitle = c.a_2.i(rootView, R.id.availableBalanceTitle);
        this.animatedText = c.a_2.i(rootView, R.id.animatedText);
        this.orderSwitch = c.a_2.i(rootView, R.id.orderSwitch);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityStockOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockOrderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stock_order_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockOrderNewBinding bind(@NonNull View rootView) {
        return new ActivityStockOrderNewBinding((ConstraintLayout) rootView);
    }
}

/*
 * Wraps the inflated fd_payment_status_layout view. Its LinearLayout root holds a status image,
 * status title and message texts, an fdLogo image, company name, order date and invested amount
 * texts, a goToInvestmentBtn MaterialButton and a tryAgainBtn text view. inflate inflates the
 * layout and passes its root to bind. bind finds the nine views in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first id it cannot find. bind also works on
 * a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fd_payment_status_layout: the views its callers use, looked up by id. */
public final class FdPaymentStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageStatus;

    @NonNull
    public final AppCompatTextView textStatusTitle;

    @NonNull
    public final AppCompatTextView textStatusMessage;

    @NonNull
    public final AppCompatImageView fdLogo;

    @NonNull
    public final AppCompatTextView textCompanyName;

    @NonNull
    public final AppCompatTextView textOrderDate;

    @NonNull
    public final AppCompatTextView textInvestedAmount;

    @NonNull
    public final MaterialButton goToInvestmentBtn;

    /**
     * Typed as AppCompatTextView, so the view with id tryAgainBtn must be an AppCompatTextView or
     * a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tryAgainBtn;

    public FdPaymentStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageStatus, @NonNull AppCompatTextView textStatusTitle, @NonNull AppCompatTextView textStatusMessage, @NonNull AppCompatImageView fdLogo, @NonNull AppCompatTextView textCompanyName, @NonNull AppCompatTextView textOrderDate, @NonNull AppCompatTextView textInvestedAmount, @NonNull MaterialButton goToInvestmentBtn, @NonNull AppCompatTextView tryAgainBtn) {
        this.rootView = rootView;
        this.imageStatus = imageStatus;
        this.textStatusTitle = textStatusTitle;
        this.textStatusMessage = textStatusMessage;
        this.fdLogo = fdLogo;
        this.textCompanyName = textCompanyName;
        this.textOrderDate = textOrderDate;
        this.textInvestedAmount = textInvestedAmount;
        this.goToInvestmentBtn = goToInvestmentBtn;
        this.tryAgainBtn = tryAgainBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs; with
        // true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.fd_payment_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdPaymentStatusLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching and leaves the block on null, so id names the
        // missing view. For example, if the first six views are present and textInvestedAmount is
        // absent, id is R.id.textInvestedAmount. goToInvestmentBtn and tryAgainBtn are then never
        // searched, and the message names textInvestedAmount.
        missingId:
        {
            id = R.id.imageStatus;
            AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }
            id = R.id.textStatusTitle;
            AppCompatTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (textStatusTitle == null) {
                break missingId;
            }
            id = R.id.textStatusMessage;
            AppCompatTextView textStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (textStatusMessage == null) {
                break missingId;
            }
            id = R.id.fdLogo;
            AppCompatImageView fdLogo = ViewBindings.findChildViewById(rootView, id);
            if (fdLogo == null) {
                break missingId;
            }
            id = R.id.textCompanyName;
            AppCompatTextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }
            id = R.id.textOrderDate;
            AppCompatTextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (textOrderDate == null) {
                break missingId;
            }
            id = R.id.textInvestedAmount;
            AppCompatTextView textInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (textInvestedAmount == null) {
                break missingId;
            }
            id = R.id.goToInvestmentBtn;
            MaterialButton goToInvestmentBtn = ViewBindings.findChildViewById(rootView, id);
            if (goToInvestmentBtn == null) {
                break missingId;
            }
            id = R.id.tryAgainBtn;
            AppCompatTextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainBtn == null) {
                break missingId;
            }
            // Runs only after all nine lookups return non-null, and casts the root to
            // LinearLayout.
            return new FdPaymentStatusLayoutBinding((LinearLayout) rootView, imageStatus, textStatusTitle, textStatusMessage, fdLogo, textCompanyName, textOrderDate, textInvestedAmount, goToInvestmentBtn, tryAgainBtn);
        }
        // getResourceName turns the id into its resource name, so the message names the view
        // rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

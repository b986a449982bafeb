/*
 * Binds one option row of the mark-paid choice, an amount text and a radio button under a
 * LinearLayout, either by inflating the layout or by finding the views in an existing root.
 * inflate creates the view tree and hands it to bind, which looks up both children by id and
 * throws if either is absent. The constructor then stores each child under a second field name as
 * well.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_mark_paid_opt_item: the views its callers use, looked up by id. */
public final class MarkPaidOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView markCCPaidAmtTv;

    @NonNull
    public final RadioButton selectMarkPaidRb;

    /** markCCPaidAmtTv under the name MarkCCPaidOptionView uses. */
    @NonNull
    public final MaterialTextView amount;

    /** selectMarkPaidRb under the name MarkCCPaidOptionView uses. */
    @NonNull
    public final RadioButton radio;

    /**
     * amount and radio are set to the same objects as markCCPaidAmtTv and selectMarkPaidRb, so a
     * change made through either name affects one view.
     */
    public MarkPaidOptionBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView markCCPaidAmtTv, @NonNull RadioButton selectMarkPaidRb) {
        this.rootView = rootView;
        this.markCCPaidAmtTv = markCCPaidAmtTv;
        this.selectMarkPaidRb = selectMarkPaidRb;
        this.amount = markCCPaidAmtTv;
        this.radio = selectMarkPaidRb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkPaidOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkPaidOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root afterwards, so parent only lends
        // layout params unless attachToParent is true; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.view_mark_paid_opt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkPaidOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the first view not
        // found. For example, with the amount text absent the message names markCCPaidAmtTv and
        // the radio button is never looked up.
        missingId:
        {
            id = R.id.markCCPaidAmtTv;
            MaterialTextView markCCPaidAmtTv = ViewBindings.findChildViewById(rootView, id);
            if (markCCPaidAmtTv == null) {
                break missingId;
            }
            id = R.id.selectMarkPaidRb;
            RadioButton selectMarkPaidRb = ViewBindings.findChildViewById(rootView, id);
            if (selectMarkPaidRb == null) {
                break missingId;
            }
            return new MarkPaidOptionBinding((LinearLayout) rootView, markCCPaidAmtTv, selectMarkPaidRb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout item_aif: the views its callers use, looked up by id. */
public final class ItemAifBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View itemAifOptions;

    @NonNull
    public final AppCompatTextView aifEmptyBt;

    @NonNull
    public final AppCompatTextView itemAifName;

    @NonNull
    public final AppCompatTextView itemAifType;

    @NonNull
    public final AppCompatTextView itemAifCurrentValue;

    @NonNull
    public final AppCompatTextView itemAifChange;

    @NonNull
    public final AppCompatTextView itemAifInvestedValue;

    @NonNull
    public final AppCompatTextView itemAifAifEvalDate;

    @NonNull
    public final AppCompatTextView itemAifInvestedSinceValue;

    @NonNull
    public final AppCompatTextView itemAifAmcValue;

    @NonNull
    public final AppCompatTextView description;

    public ItemAifBinding(@NonNull LinearLayout rootView, @NonNull View itemAifOptions, @NonNull AppCompatTextView aifEmptyBt, @NonNull AppCompatTextView itemAifName, @NonNull AppCompatTextView itemAifType, @NonNull AppCompatTextView itemAifCurrentValue, @NonNull AppCompatTextView itemAifChange, @NonNull AppCompatTextView itemAifInvestedValue, @NonNull AppCompatTextView itemAifAifEvalDate, @NonNull AppCompatTextView itemAifInvestedSinceValue, @NonNull AppCompatTextView itemAifAmcValue, @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.itemAifOptions = itemAifOptions;
        this.aifEmptyBt = aifEmptyBt;
        this.itemAifName = itemAifName;
        this.itemAifType = itemAifType;
        this.itemAifCurrentValue = itemAifCurrentValue;
        this.itemAifChange = itemAifChange;
        this.itemAifInvestedValue = itemAifInvestedValue;
        this.itemAifAifEvalDate = itemAifAifEvalDate;
        this.itemAifInvestedSinceValue = itemAifInvestedSinceValue;
        this.itemAifAmcValue = itemAifAmcValue;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_aif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAifBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.itemAifOptions;
            View itemAifOptions = c.a_2.i(rootView, id);
            if (itemAifOptions == null) {
                break missingId;
            }
            id = R.id.aifEmptyBt;
            AppCompatTextView aifEmptyBt = c.a_2.i(rootView, id);
            if (aifEmptyBt == null) {
                break missingId;
            }
            id = R.id.itemAifName;
            AppCompatTextView itemAifName = c.a_2.i(rootView, id);
            if (itemAifName == null) {
                break missingId;
            }
            id = R.id.itemAifType;
            AppCompatTextView itemAifType = c.a_2.i(rootView, id);
            if (itemAifType == null) {
                break missingId;
            }
            id = R.id.itemAifCurrentValue;
            AppCompatTextView itemAifCurrentValue = c.a_2.i(rootView, id);
            if (itemAifCurrentValue == null) {
                break missingId;
            }
            id = R.id.itemAifChange;
            AppCompatTextView itemAifChange = c.a_2.i(rootView, id);
            if (itemAifChange == null) {
                break missingId;
            }
            id = R.id.itemAifInvestedValue;
            AppCompatTextView itemAifInvestedValue = c.a_2.i(rootView, id);
            if (itemAifInvestedValue == null) {
                break missingId;
            }
            id = R.id.itemAifAifEvalDate;
            AppCompatTextView itemAifAifEvalDate = c.a_2.i(rootView, id);
            if (itemAifAifEvalDate == null) {
                break missingId;
            }
            id = R.id.itemAifInvestedSinceValue;
            AppCompatTextView itemAifInvestedSinceValue = c.a_2.i(rootView, id);
            if (itemAifInvestedSinceValue == null) {
                break missingId;
            }
            id = R.id.itemAifAmcValue;
            AppCompatTextView itemAifAmcValue = c.a_2.i(rootView, id);
            if (itemAifAmcValue == null) {
                break missingId;
            }
            id = R.id.description;
            AppCompatTextView description = c.a_2.i(rootView, id);
            if (description == null) {
                break missingId;
            }
            return new ItemAifBinding((LinearLayout) rootView, itemAifOptions, aifEmptyBt, itemAifName, itemAifType, itemAifCurrentValue, itemAifChange, itemAifInvestedValue, itemAifAifEvalDate, itemAifInvestedSinceValue, itemAifAmcValue, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

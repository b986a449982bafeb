package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout tax_document_item: the views its callers use, looked up by id. */
public final class TaxDocumentItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textStatus;

    public TaxDocumentItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textStatus) {
        this.rootView = rootView;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tax_document_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxDocumentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.textStatus;
            AppCompatTextView textStatus = c.a_2.i(rootView, id);
            if (textStatus == null) {
                break missingId;
            }
            return new TaxDocumentItemBinding((LinearLayout) rootView, textStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.databinding2;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout item_tax_statement_document, as TaxDocumentAdapter builds it after its
 * own lookups: the status text and the root.
 */
public final class TaxDocumentItemBinding implements ViewBinding {
    @NonNull
    public final TextView textStatus;

    @NonNull
    public final ConstraintLayout rootView;

    public TaxDocumentItemBinding(@NonNull TextView textStatus, @NonNull ConstraintLayout rootView) {
        this.textStatus = textStatus;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

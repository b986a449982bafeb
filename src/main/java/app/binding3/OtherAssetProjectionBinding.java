/*
 * Binds the projection block: a root view holding a title, a value and a calculation text. There
 * is no inflate method, so a binding comes either from bind on a view that already exists or from
 * the public constructor. PpfPortfolioBinding.bind calls bind on the block it finds under the
 * otherAssetProjection id. Each of the three children is required, and one that cannot be found
 * raises an exception naming it.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the projection block included in the PPF/NPS portfolio page (otherAssetProjection). */
public final class OtherAssetProjectionBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view type can serve as the block's root.
     */
    @NonNull
    public final View rootProjection;

    @NonNull
    public final TextView projectionTitle;

    @NonNull
    public final TextView projectionValue;

    @NonNull
    public final TextView calculationText;

    public OtherAssetProjectionBinding(@NonNull View rootProjection, @NonNull TextView projectionTitle, @NonNull TextView projectionValue, @NonNull TextView calculationText) {
        this.rootProjection = rootProjection;
        this.projectionTitle = projectionTitle;
        this.projectionValue = projectionValue;
        this.calculationText = calculationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootProjection;
    }

    /**
     * Searches only inside rootView, so it must be given the block's own root, not an outer page.
     */
    @NonNull
    public static OtherAssetProjectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.projectionTitle;
            TextView projectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (projectionTitle == null) {
                break missingId;
            }
            id = R.id.projectionValue;
            TextView projectionValue = ViewBindings.findChildViewById(rootView, id);
            if (projectionValue == null) {
                break missingId;
            }
            id = R.id.calculationText;
            TextView calculationText = ViewBindings.findChildViewById(rootView, id);
            if (calculationText == null) {
                break missingId;
            }
            // Passes rootView uncast, so no root type is required here.
            return new OtherAssetProjectionBinding(rootView, projectionTitle, projectionValue, calculationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

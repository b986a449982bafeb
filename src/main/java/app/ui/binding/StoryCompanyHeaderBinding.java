/*
 * Binds the company header block by finding its logo, title and stock-details children under the
 * given root, reusing the package-private require helper from StoryWidgetV2Binding so a missing
 * child throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the company header included in the stories widget (id layoutCompanyHeader). */
public final class StoryCompanyHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    @NonNull
    public final AppCompatTextView tvCompanyTitle;

    @NonNull
    public final AppCompatTextView tvCompanyStockDetails;

    public StoryCompanyHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatTextView tvCompanyTitle, @NonNull AppCompatTextView tvCompanyStockDetails) {
        this.rootView = rootView;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvCompanyStockDetails = tvCompanyStockDetails;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryCompanyHeaderBinding bind(@NonNull View rootView) {
        // Arguments run left to right, so the logo is checked first and the first absent child
        // stops the bind; the root itself is kept as a plain View with no cast.
        return new StoryCompanyHeaderBinding(rootView,
                StoryWidgetV2Binding.require(rootView, R.id.ivCompanyLogo),
                StoryWidgetV2Binding.require(rootView, R.id.tvCompanyTitle),
                StoryWidgetV2Binding.require(rootView, R.id.tvCompanyStockDetails));
    }
}

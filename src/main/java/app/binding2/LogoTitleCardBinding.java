/*
 * Binds a CardView card holding one logo and three title lines. The static bind looks up each
 * required child by id in the order logo1, title1, title2, title3. It builds the binding only when
 * all four are found; otherwise it throws with the resource name of the first one missing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

import androidx.viewbinding.ViewBinding;

public final class LogoTitleCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatTextView title1;
    @NonNull
    public final AppCompatTextView title2;
    @NonNull
    public final AppCompatTextView title3;

    public LogoTitleCardBinding(@NonNull CardView root,
            @NonNull AppCompatImageView logo,
            @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2,
            @NonNull AppCompatTextView title3) {
        this.root = root;
        this.logo = logo;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LogoTitleCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout id is logo1 while the field is logo, so renaming either side means
            // keeping this lookup in step.
            id = R.id.logo1;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo1);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
            if (title3 == null) {
                break missingId;
            }

            // rootView is cast to CardView unchecked; a root of a different type fails with
            // ClassCastException, not with the missing-view message.
            return new LogoTitleCardBinding((CardView) rootView, logo, title1, title2, title3);
        }
        // Reached only through a break, so id is the id whose lookup returned null. For example,
        // it is R.id.title2 when title1 existed but title2 did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated view_pot_mandate_widget layout: a ConstraintLayout root plus thirteen child
 * views, five of them Lottie animation views (bgImage, logo1, logo2 and both separators) and the
 * rest AppCompat image or text views. The two inflate overloads both inflate the layout unattached
 * and hand the result to bind, which is also the entry point for a view that already exists. bind
 * finds each child by id in field order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_pot_mandate_widget (the pot mandate widget), in the order PotMandateWidgetView builds it: the views its callers use, looked up by id. */
public final class ViewPotMandateWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final AppCompatImageView centerLogo;

    @NonNull
    public final AppCompatTextView centerTitle1;

    @NonNull
    public final AppCompatTextView centerTitle2;

    @NonNull
    public final AppCompatTextView centerTitle3;

    @NonNull
    public final LottieAnimationView logo1;

    @NonNull
    public final LottieAnimationView logo2;

    @NonNull
    public final LottieAnimationView logoSeparator1;

    @NonNull
    public final LottieAnimationView logoSeparator2;

    @NonNull
    public final AppCompatTextView logoSubtitle1;

    @NonNull
    public final AppCompatTextView logoSubtitle2;

    @NonNull
    public final AppCompatTextView logoTitle1;

    @NonNull
    public final AppCompatTextView logoTitle2;

    /**
     * The constructor checks nothing; only bind guarantees that every field is non-null and lies
     * inside rootView, so code building a binding by hand takes on that rule itself.
     */
    public ViewPotMandateWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView bgImage, @NonNull AppCompatImageView centerLogo, @NonNull AppCompatTextView centerTitle1, @NonNull AppCompatTextView centerTitle2, @NonNull AppCompatTextView centerTitle3, @NonNull LottieAnimationView logo1, @NonNull LottieAnimationView logo2, @NonNull LottieAnimationView logoSeparator1, @NonNull LottieAnimationView logoSeparator2, @NonNull AppCompatTextView logoSubtitle1, @NonNull AppCompatTextView logoSubtitle2, @NonNull AppCompatTextView logoTitle1, @NonNull AppCompatTextView logoTitle2) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.centerLogo = centerLogo;
        this.centerTitle1 = centerTitle1;
        this.centerTitle2 = centerTitle2;
        this.centerTitle3 = centerTitle3;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logoSeparator1 = logoSeparator1;
        this.logoSeparator2 = logoSeparator2;
        this.logoSubtitle1 = logoSubtitle1;
        this.logoSubtitle2 = logoSubtitle2;
        this.logoTitle1 = logoTitle1;
        this.logoTitle2 = logoTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPotMandateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without a parent's layout params and
        // unattached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPotMandateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below rather than passed to inflate, so the view returned is
        // the layout's root and never the parent; when attachToParent is true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.view_pot_mandate_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPotMandateWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every failed lookup into a jump to the shared error path with id
        // left at the id that failed. For example, if the first twelve lookups succeed and
        // logoTitle2 is absent, id still holds R.id.logoTitle2 when control lands after the block,
        // and the exception names that id.
        missingId:
        {
            id = R.id.bgImage;
            // findChildViewById is generic, so this assignment casts the found view to
            // LottieAnimationView; if the layout declares another view class under bgImage, it
            // fails here with ClassCastException, not through the missing-id path.
            LottieAnimationView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.centerLogo;
            // centerLogo is a plain AppCompatImageView, unlike the animated logos below, so the
            // layout's view class under this id has to match that type.
            AppCompatImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
            if (centerLogo == null) {
                break missingId;
            }
            id = R.id.centerTitle1;
            AppCompatTextView centerTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle1 == null) {
                break missingId;
            }
            id = R.id.centerTitle2;
            AppCompatTextView centerTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle2 == null) {
                break missingId;
            }
            id = R.id.centerTitle3;
            AppCompatTextView centerTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle3 == null) {
                break missingId;
            }
            // logo1, logo2 and the two separators are animation views like bgImage; changing their
            // class in the layout requires changing the field and local types here too.
            id = R.id.logo1;
            LottieAnimationView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            LottieAnimationView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.logoSeparator1;
            LottieAnimationView logoSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (logoSeparator1 == null) {
                break missingId;
            }
            id = R.id.logoSeparator2;
            LottieAnimationView logoSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (logoSeparator2 == null) {
                break missingId;
            }
            id = R.id.logoSubtitle1;
            AppCompatTextView logoSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (logoSubtitle1 == null) {
                break missingId;
            }
            id = R.id.logoSubtitle2;
            AppCompatTextView logoSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (logoSubtitle2 == null) {
                break missingId;
            }
            id = R.id.logoTitle1;
            AppCompatTextView logoTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (logoTitle1 == null) {
                break missingId;
            }
            id = R.id.logoTitle2;
            AppCompatTextView logoTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (logoTitle2 == null) {
                break missingId;
            }
            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException here.
            return new ViewPotMandateWidgetBinding((ConstraintLayout) rootView, bgImage, centerLogo, centerTitle1, centerTitle2, centerTitle3, logo1, logo2, logoSeparator1, logoSeparator2, logoSubtitle1, logoSubtitle2, logoTitle1, logoTitle2);
        }
        // getResourceName turns the int id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means inflate and bind never hand out a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

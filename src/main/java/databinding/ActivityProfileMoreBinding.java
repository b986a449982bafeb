/*
 * Binds the profile "more" screen. That screen has a toolbar, an app-version line, a compliance
 * line, three info text views, and two views typed only as View. Callers get an instance either
 * from inflate, which inflates the layout and passes the new root to bind, or by calling bind on a
 * root they already hold. bind checks all eight ids before calling the constructor, so a partly
 * matching layout throws instead of yielding a binding with missing views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_profile_more: the views its callers use, looked up by id. */
public final class ActivityProfileMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView moreAppVersion;

    @NonNull
    public final Toolbar moreDetailsToolbar;

    @NonNull
    public final AppCompatTextView moreComplianceBottomText;

    @NonNull
    public final AppCompatTextView disclaimerInfo;

    @NonNull
    public final AppCompatTextView termsConditionsInfo;

    @NonNull
    public final AppCompatTextView privacyInfo;

    /**
     * Typed as plain View, so bind accepts whatever widget carries this id. Callers get only View
     * methods here and must cast themselves for anything more specific, at their own risk.
     */
    @NonNull
    public final View grievancePolicy;

    /**
     * Same as grievancePolicy: a plain View with no narrower type checked by bind.
     */
    @NonNull
    public final View policiesAndProcedure;

    /**
     * Stores the references as given and checks nothing. Nullness is enforced only by bind's
     * lookups, so a direct caller must pass every view itself.
     */
    public ActivityProfileMoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView moreAppVersion, @NonNull Toolbar moreDetailsToolbar, @NonNull AppCompatTextView moreComplianceBottomText, @NonNull AppCompatTextView disclaimerInfo, @NonNull AppCompatTextView termsConditionsInfo, @NonNull AppCompatTextView privacyInfo, @NonNull View grievancePolicy, @NonNull View policiesAndProcedure) {
        this.rootView = rootView;
        this.moreAppVersion = moreAppVersion;
        this.moreDetailsToolbar = moreDetailsToolbar;
        this.moreComplianceBottomText = moreComplianceBottomText;
        this.disclaimerInfo = disclaimerInfo;
        this.termsConditionsInfo = termsConditionsInfo;
        this.privacyInfo = privacyInfo;
        this.grievancePolicy = grievancePolicy;
        this.policiesAndProcedure = policiesAndProcedure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is detached and has no parent-derived
     * layout params.
     */
    @NonNull
    public static ActivityProfileMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and then added with addView when attachToParent is set. This
     * keeps root pointing at the layout's top view, which bind needs for its cast and its child
     * searches. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivityProfileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view under rootView with ViewBindings.findChildViewById in declaration order.
     * The first miss jumps past the return to the error path.
     */
    @NonNull
    public static ActivityProfileMoreBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns eight separate null checks into one shared exit. When it is
        // left through a break, id holds the id that failed.
        missingId:
        {
            id = R.id.moreAppVersion;
            AppCompatTextView moreAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (moreAppVersion == null) {
                break missingId;
            }
            id = R.id.moreDetailsToolbar;
            Toolbar moreDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (moreDetailsToolbar == null) {
                break missingId;
            }
            id = R.id.moreComplianceBottomText;
            AppCompatTextView moreComplianceBottomText = ViewBindings.findChildViewById(rootView, id);
            if (moreComplianceBottomText == null) {
                break missingId;
            }
            id = R.id.disclaimerInfo;
            AppCompatTextView disclaimerInfo = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerInfo == null) {
                break missingId;
            }
            id = R.id.termsConditionsInfo;
            AppCompatTextView termsConditionsInfo = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsInfo == null) {
                break missingId;
            }
            id = R.id.privacyInfo;
            AppCompatTextView privacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (privacyInfo == null) {
                break missingId;
            }
            id = R.id.grievancePolicy;
            View grievancePolicy = ViewBindings.findChildViewById(rootView, id);
            if (grievancePolicy == null) {
                break missingId;
            }
            id = R.id.policiesAndProcedure;
            View policiesAndProcedure = ViewBindings.findChildViewById(rootView, id);
            if (policiesAndProcedure == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new ActivityProfileMoreBinding((LinearLayout) rootView, moreAppVersion, moreDetailsToolbar, moreComplianceBottomText, disclaimerInfo, termsConditionsInfo, privacyInfo, grievancePolicy, policiesAndProcedure);
        }
        // Example: with moreAppVersion and moreDetailsToolbar found but moreComplianceBottomText
        // missing, the message names moreComplianceBottomText, and disclaimerInfo through
        // policiesAndProcedure are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

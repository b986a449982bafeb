/*
 * Binds fragment_insurance_home: a pager and tabs, back and help views, two Material buttons, a
 * horizontal list, a loader layout and a run of title texts. inflate builds the tree and calls
 * bind, which checks eighteen ids one after another and returns a binding only when every one is
 * found. The first missing id, in lookup order, is the one reported in the thrown
 * NullPointerException. The binding keeps no state beyond these final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_insurance_home: the views its callers use, looked up by id. */
public final class FragmentInsuranceHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed as plain View, so any widget with this id satisfies bind; callers that need a specific
     * type must cast it themselves.
     */
    @NonNull
    public final View navBar;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * A plain View like navBar, so bind accepts any view type under this id.
     */
    @NonNull
    public final View help;

    @NonNull
    public final MaterialButton autoTrackInsuranceButton;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final RecyclerView portfolioHorizontalRv;

    /**
     * Found as a LinearLayout, so the layout must declare a LinearLayout or a subclass under this
     * id.
     */
    @NonNull
    public final LinearLayout pbLoaderLayout;

    @NonNull
    public final AppCompatTextView layoutCurrentValue;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle5;

    @NonNull
    public final AppCompatTextView tvTitle6;

    @NonNull
    public final AppCompatTextView tvTitle7;

    @NonNull
    public final AppCompatTextView tvTitle8;

    /**
     * Takes nineteen parameters, nine of them AppCompatTextView and two MaterialButton, so
     * swapping two of the same type still compiles. Keep the argument order in bind, and in any
     * other caller, matching this list.
     */
    public FragmentInsuranceHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull View navBar, @NonNull AppCompatTextView tvTitle1, @NonNull TabLayout tabLayout, @NonNull AppCompatImageView ivBack, @NonNull View help, @NonNull MaterialButton autoTrackInsuranceButton, @NonNull MaterialButton addButton, @NonNull RecyclerView portfolioHorizontalRv, @NonNull LinearLayout pbLoaderLayout, @NonNull AppCompatTextView layoutCurrentValue, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7, @NonNull AppCompatTextView tvTitle8) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.navBar = navBar;
        this.tvTitle1 = tvTitle1;
        this.tabLayout = tabLayout;
        this.ivBack = ivBack;
        this.help = help;
        this.autoTrackInsuranceButton = autoTrackInsuranceButton;
        this.addButton = addButton;
        this.portfolioHorizontalRv = portfolioHorizontalRv;
        this.pbLoaderLayout = pbLoaderLayout;
        this.layoutCurrentValue = layoutCurrentValue;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsuranceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsuranceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added below when attachToParent is true,
        // and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_insurance_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsuranceHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id at the missing view. For example, if the first
        // ten views exist but layoutCurrentValue does not, id holds R.id.layoutCurrentValue when
        // the block exits, and later ids such as tvTitle2 are never looked up.
        missingId:
        {
            id = R.id.viewPager;
            // findChildViewById is generic, so each assignment casts to the declared type. A view
            // of another type under the id throws ClassCastException here instead of yielding
            // null.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.navBar;
            View navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            id = R.id.autoTrackInsuranceButton;
            MaterialButton autoTrackInsuranceButton = ViewBindings.findChildViewById(rootView, id);
            if (autoTrackInsuranceButton == null) {
                break missingId;
            }
            id = R.id.addButton;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.portfolioHorizontalRv;
            RecyclerView portfolioHorizontalRv = ViewBindings.findChildViewById(rootView, id);
            if (portfolioHorizontalRv == null) {
                break missingId;
            }
            id = R.id.pbLoaderLayout;
            LinearLayout pbLoaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (pbLoaderLayout == null) {
                break missingId;
            }
            id = R.id.layoutCurrentValue;
            AppCompatTextView layoutCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentValue == null) {
                break missingId;
            }
            // tvTitle2 to tvTitle8 are checked after all the others, so a missing one is reported
            // only when every earlier view is present.
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            AppCompatTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }
            id = R.id.tvTitle6;
            AppCompatTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }
            id = R.id.tvTitle7;
            AppCompatTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }
            id = R.id.tvTitle8;
            AppCompatTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }
            // The root cast runs last, after all eighteen lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new FragmentInsuranceHomeBinding((LinearLayout) rootView, viewPager, navBar, tvTitle1, tabLayout, ivBack, help, autoTrackInsuranceButton, addButton, portfolioHorizontalRv, pbLoaderLayout, layoutCurrentValue, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8);
        }
        // getResourceName gives the package-qualified name of the missing id, so the message
        // points at the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

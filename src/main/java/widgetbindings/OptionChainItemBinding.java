/*
 * Binds the option chain row: a LinearLayout root with five AppCompatTextViews, an inner
 * LinearLayout named holder, and three views typed only as View (blockA, blockB, divider1).
 * inflate creates the row and passes it to bind, which fetches each id once and hands the results
 * straight to the constructor. bind checks none of the lookups, so a view absent from the row
 * leaves its field null instead of raising an error.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout option_chain_item: the views its callers use, looked up by id. */
public final class OptionChainItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title1;

    /**
     * Typed as plain View, so any view class under this id is accepted without a cast failure; the
     * same holds for blockB and divider1.
     */
    @NonNull
    public final View blockA;

    @NonNull
    public final View blockB;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final View divider1;

    public OptionChainItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title1, @NonNull View blockA, @NonNull View blockB, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull LinearLayout holder, @NonNull AppCompatTextView title5, @NonNull View divider1) {
        this.rootView = rootView;
        this.title1 = title1;
        this.blockA = blockA;
        this.blockB = blockB;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.holder = holder;
        this.title5 = title5;
        this.divider1 = divider1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionChainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent gives the root its layout params, but the root is added only if
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static OptionChainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_chain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs nine lookups with no null checks and no record of which id was sought, so a missing id
     * produces no message. Any field may be null if its id is absent from the inflated row.
     */
    @NonNull
    public static OptionChainItemBinding bind(@NonNull View rootView) {
        {
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            View blockA = ViewBindings.findChildViewById(rootView, R.id.blockA);
            View blockB = ViewBindings.findChildViewById(rootView, R.id.blockB);
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
            AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, R.id.title4);
            LinearLayout holder = ViewBindings.findChildViewById(rootView, R.id.holder);
            AppCompatTextView title5 = ViewBindings.findChildViewById(rootView, R.id.title5);
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
            // The cast is the only check here; a root that is not a LinearLayout throws
            // ClassCastException.
            return new OptionChainItemBinding((LinearLayout) rootView, title1, blockA, blockB, title2, title3, title4, holder, title5, divider1);
        }
    }
}

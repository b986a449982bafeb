/*
 * Gives typed access to the daily transactions layout's fifteen children: a Button, three
 * ConstraintLayouts, two LinearLayouts, two image views and seven text views. inflate builds the
 * tree and hands it to bind. bind looks the children up in a fixed order, fails on the first
 * missing one with its resource name, and calls the constructor only when all fifteen are found,
 * with the root cast to LinearLayout. getRoot returns that root so callers can attach or show the
 * whole tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_valretra_daily_transactions (a ValreTra day of transactions): the views its callers use, looked up by id. */
public final class ViewMinisaveDailyTransactionsBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, cast in bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final ConstraintLayout bottomStrip;

    @NonNull
    public final AppCompatTextView bottomText1;

    /**
     * button1 is typed LinearLayout, not Button, so only View and LinearLayout methods are
     * available on it. bind's implicit cast requires the view under R.id.button1 to be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout button1;

    @NonNull
    public final AppCompatImageView cta1Logo;

    @NonNull
    public final AppCompatImageView cta2Logo;

    @NonNull
    public final AppCompatTextView ctaTitle;

    @NonNull
    public final ConstraintLayout rootBottomHalf;

    @NonNull
    public final ConstraintLayout rootTopHalf;

    @NonNull
    public final LinearLayout rootTransactionsList;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    /**
     * The constructor stores the views exactly as given and checks nothing. Only bind guarantees
     * each argument was actually found.
     */
    public ViewMinisaveDailyTransactionsBinding(@NonNull LinearLayout rootView, @NonNull Button bottomButton, @NonNull ConstraintLayout bottomStrip, @NonNull AppCompatTextView bottomText1, @NonNull LinearLayout button1, @NonNull AppCompatImageView cta1Logo, @NonNull AppCompatImageView cta2Logo, @NonNull AppCompatTextView ctaTitle, @NonNull ConstraintLayout rootBottomHalf, @NonNull ConstraintLayout rootTopHalf, @NonNull LinearLayout rootTransactionsList, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.bottomStrip = bottomStrip;
        this.bottomText1 = bottomText1;
        this.button1 = button1;
        this.cta1Logo = cta1Logo;
        this.cta2Logo = cta2Logo;
        this.ctaTitle = ctaTitle;
        this.rootBottomHalf = rootBottomHalf;
        this.rootTopHalf = rootTopHalf;
        this.rootTransactionsList = rootTransactionsList;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters, because attachToRoot is false. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_valretra_daily_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so it names the view being searched when a break
        // happens. For example, if bottom_button and bottom_strip are found but bottom_text1 is
        // not, the block exits with id = R.id.bottom_text1. The remaining twelve lookups are
        // skipped, and the exception names bottom_text1.
        int id;
        missingId:
        {
            id = R.id.bottom_button;
            // Each lookup casts its result implicitly to the local's type. A view of a different
            // type under the id therefore throws a ClassCastException here, instead of reaching
            // the missing-id message.
            Button bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.bottom_strip;
            ConstraintLayout bottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (bottomStrip == null) {
                break missingId;
            }
            id = R.id.bottom_text1;
            AppCompatTextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomText1 == null) {
                break missingId;
            }
            id = R.id.button1;
            LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.cta1_logo;
            AppCompatImageView cta1Logo = ViewBindings.findChildViewById(rootView, id);
            if (cta1Logo == null) {
                break missingId;
            }
            id = R.id.cta2_logo;
            AppCompatImageView cta2Logo = ViewBindings.findChildViewById(rootView, id);
            if (cta2Logo == null) {
                break missingId;
            }
            id = R.id.cta_title;
            AppCompatTextView ctaTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctaTitle == null) {
                break missingId;
            }
            id = R.id.root_bottom_half;
            ConstraintLayout rootBottomHalf = ViewBindings.findChildViewById(rootView, id);
            if (rootBottomHalf == null) {
                break missingId;
            }
            id = R.id.root_top_half;
            ConstraintLayout rootTopHalf = ViewBindings.findChildViewById(rootView, id);
            if (rootTopHalf == null) {
                break missingId;
            }
            id = R.id.root_transactions_list;
            LinearLayout rootTransactionsList = ViewBindings.findChildViewById(rootView, id);
            if (rootTransactionsList == null) {
                break missingId;
            }
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }
            id = R.id.subtitle2;
            AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            // This is reached only when all fifteen lookups returned non-null. The root must be a
            // LinearLayout, or this cast throws a ClassCastException.
            return new ViewMinisaveDailyTransactionsBinding((LinearLayout) rootView, bottomButton, bottomStrip, bottomText1, button1, cta1Logo, cta2Logo, ctaTitle, rootBottomHalf, rootTopHalf, rootTransactionsList, subtitle1, subtitle2, title1, title2, title3);
        }
        // getResourceName expands the id to its package:type/name form, which becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

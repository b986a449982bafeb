/*
 * Binds a linear root holding an FAQ view, a WelneZoWidgetView, a recycler list, header, title and
 * body texts, a close image and a footer layout. bind looks all eight views up by id under an
 * inflated root, in a fixed order. It builds the binding only when every lookup succeeds;
 * otherwise it throws with the resource name of the first view not found.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.indFaqList.IndFaqView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with an FAQ view and a footer call to action.
 */
public final class FaqFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final IndFaqView faqView;

    @NonNull
    public final WelneZoWidgetView welneZoView;

    @NonNull
    public final RecyclerView faqList;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final MaterialTextView titleTv;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final MaterialTextView bodyTv;

    @NonNull
    public final LinearLayout footerLayout;

    public FaqFooterBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull IndFaqView faqView,
            @NonNull WelneZoWidgetView welneZoView,
            @NonNull RecyclerView faqList,
            @NonNull TextView headerTv,
            @NonNull MaterialTextView titleTv,
            @NonNull AppCompatImageView closeIv,
            @NonNull MaterialTextView bodyTv,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.faqView = faqView;
        this.welneZoView = welneZoView;
        this.faqList = faqList;
        this.headerTv = headerTv;
        this.titleTv = titleTv;
        this.closeIv = closeIv;
        this.bodyTv = bodyTv;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup searches the children of rootView, so the root itself never counts as one of the
     * eight views. The root is cast only after all lookups have passed.
     */
    @NonNull
    public static FaqFooterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break,
        // while a full run returns from inside and never falls out. The label and the later local
        // string are both named missingId, which Java allows because labels have their own
        // namespace.
        missingId:
        {
            // id is set before every lookup, so at a break it still names the view that was not
            // found. The first absent view in this order is the one reported, even when later ones
            // are absent too.
            id = R.id.faqView;
            IndFaqView faqView = ViewBindings.findChildViewById(rootView, id);
            if (faqView == null) {
                break missingId;
            }
            id = R.id.welneZoView;
            WelneZoWidgetView welneZoView = ViewBindings.findChildViewById(rootView, id);
            if (welneZoView == null) {
                break missingId;
            }
            id = R.id.faqList;
            RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
            if (faqList == null) {
                break missingId;
            }
            id = R.id.headerTv;
            TextView headerTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }
            id = R.id.titleTv;
            MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.closeIv;
            AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.bodyTv;
            MaterialTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // This is reached only after all eight views were found. If the root is not a
            // LinearLayout, this cast throws ClassCastException instead of the missing-view error.
            return new FaqFooterBinding((LinearLayout) rootView, faqView, welneZoView, faqList, headerTv, titleTv, closeIv, bodyTv, footerLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // faqView and welneZoView were found but faqList was not, the message ends with the full
        // name of faqList's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps one inflated company item layout in typed final fields, so callers can reach each child
 * view without searching for it again. The static bind method takes a view that is already
 * inflated and looks up each required child by id in a fixed order. It builds the object only when
 * every lookup succeeds; otherwise it throws with the resource name of the first id it could not
 * find. getRoot returns the stored root so the caller can place the item on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.ExploreFallbackIcon;

import de.hdodenhof.circleimageview.CircleImageView;

import in.raltanex.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;

/**
 * Instances are immutable: every field is final and set once by the constructor.
 */
public final class CompanyItemBinding implements ViewBinding {
    /**
     * bind passes the same FrameLayout here and to indStockView, so both fields refer to one
     * object.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView companyLetterTv;

    @NonNull
    public final ExploreFallbackIcon fallbackIcon;

    @NonNull
    public final CircleImageView indStockIcon;

    @NonNull
    public final FrameLayout indStockView;

    @NonNull
    public final CircleImageView itemIconIv;

    @NonNull
    public final FrameLayout itemParent;

    @NonNull
    public final MaterialButton itemContainer;

    @NonNull
    public final AppCompatImageView itemIcon;

    @NonNull
    public final ImageView stockIcon;

    @NonNull
    public final LinearLayout stockContainer;

    /**
     * Stores each argument as given, with no lookup or check of its own; bind is the path that
     * confirms the views exist before calling this.
     */
    public CompanyItemBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView companyLetterTv,
            @NonNull ExploreFallbackIcon fallbackIcon,
            @NonNull CircleImageView indStockIcon, @NonNull FrameLayout indStockView,
            @NonNull CircleImageView itemIconIv, @NonNull FrameLayout itemParent, @NonNull MaterialButton itemContainer, @NonNull AppCompatImageView itemIcon, @NonNull ImageView stockIcon, @NonNull LinearLayout stockContainer) {
        this.rootView = rootView;
        this.companyLetterTv = companyLetterTv;
        this.fallbackIcon = fallbackIcon;
        this.indStockIcon = indStockIcon;
        this.indStockView = indStockView;
        this.itemIconIv = itemIconIv;
        this.itemParent = itemParent;
        this.itemContainer = itemContainer;
        this.itemIcon = itemIcon;
        this.stockIcon = stockIcon;
        this.stockContainer = stockContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The view passed in must already be inflated from the matching layout; nothing is inflated
     * here.
     */
    @NonNull
    public static CompanyItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A break leaves this block early and skips the return, so control reaches the throw below
        // only when some lookup returned null.
        missingId: {
            id = R.id.companyLetterTv;
            // findChildViewById is generic, so the cast to MaterialTextView happens at this
            // assignment; a view of another type under this id throws ClassCastException rather
            // than breaking out.
            MaterialTextView companyLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (companyLetterTv == null) {
                break missingId;
            }

            // Order matters for the error message: if both fallbackIcon and stockIcon are absent,
            // only fallbackIcon is reported, because its check runs first.
            id = R.id.fallbackIcon;
            ExploreFallbackIcon fallbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (fallbackIcon == null) {
                break missingId;
            }

            id = R.id.indStockIcon;
            CircleImageView indStockIcon = ViewBindings.findChildViewById(rootView, id);
            if (indStockIcon == null) {
                break missingId;
            }

            // The root frame doubles as the stock view.
            FrameLayout indStockView = (FrameLayout) rootView;

            // The cast of the root to FrameLayout runs only after the first three lookups succeed,
            // so a missing companyLetterTv is reported before a wrong root type would throw
            // ClassCastException.
            id = R.id.itemIconIv;
            CircleImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIconIv == null) {
                break missingId;
            }

            id = R.id.itemParent;
            FrameLayout itemParent = ViewBindings.findChildViewById(rootView, id);
            if (itemParent == null) {
                break missingId;
            }

            id = R.id.itemContainer;
            MaterialButton itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.itemIcon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }
            id = R.id.stockIcon;
            ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
            if (stockIcon == null) {
                break missingId;
            }
            id = R.id.stockContainer;
            LinearLayout stockContainer = ViewBindings.findChildViewById(rootView, id);
            if (stockContainer == null) {
                break missingId;
            }
            // indStockView appears twice here: first as the root argument, then as the stock view
            // argument.
            return new CompanyItemBinding(indStockView, companyLetterTv, fallbackIcon,
                    indStockIcon, indStockView, itemIconIv, itemParent, itemContainer, itemIcon, stockIcon, stockContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, for example one ending in id/itemIconIv when that view was missing, so
        // the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

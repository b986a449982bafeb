/*
 * Maps the small_card layout, rooted at a LinearLayout, onto 34 typed child views plus the root.
 * inflate builds the tree from the layout and passes it to bind. bind looks every child up by id
 * in one fixed sequence and calls the constructor only when all 34 are found, so a binding made by
 * bind holds no missing view. If any lookup fails, bind throws a NullPointerException naming that
 * id and returns nothing. Every field is final and public, so callers read the views directly and
 * the same instances stay in place for the binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout small_card: the views its callers use, looked up by id. */
public final class SmallCardBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot. It is not found by id: bind takes the view it
     * is handed and casts it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id cardView. A separate MaterialCardView, card, is found under its own id
     * later in bind, so the two fields refer to different views.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView calculationText;

    @NonNull
    public final AppCompatTextView financialYearFilter;

    @NonNull
    public final AppCompatTextView aifEmptyBt;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView investedAmountTitle;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final AppCompatTextView investedAmount;

    /**
     * Typed as AppCompatTextView, so callers get text methods only. If the layout puts a different
     * class at this id, bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView chip;

    /**
     * A SwitchCompat, so callers can read and set its checked state directly through this field.
     */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Typed only as View, so bind asks nothing of it beyond being a View. Callers that need a more
     * specific type must cast it themselves.
     */
    @NonNull
    public final View addPortfolio;

    @NonNull
    public final AppCompatTextView projectionYearText;

    @NonNull
    public final AppCompatTextView projectionText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView description;

    /**
     * A LinearLayout found by its own id, distinct from rootView. The lookup searches only below
     * the root, so it cannot return the root itself.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayout layoutPrimePaywall;

    /**
     * Also held as a plain View, so any calls specific to a chart need a cast by the caller.
     */
    @NonNull
    public final View portfolioPerformanceChart;

    @NonNull
    public final AppCompatTextView title;

    /**
     * One of two MaterialButtons in the binding; the other is otherButton, and each is found by
     * its own id.
     */
    @NonNull
    public final MaterialButton showAllButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Although named radioGroup, this field is a LinearLayout, so RadioGroup methods such as check
     * are not available through it.
     */
    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final MaterialButton otherButton;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout layoutStatusBar;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView subtitle;

    public SmallCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull AppCompatTextView calculationText, @NonNull AppCompatTextView financialYearFilter, @NonNull AppCompatTextView aifEmptyBt, @NonNull AppCompatImageView ivEdit, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView investedAmountTitle, @NonNull AppCompatTextView currentValue, @NonNull AppCompatTextView investedAmount, @NonNull AppCompatTextView chip, @NonNull SwitchCompat toggle, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull View addPortfolio, @NonNull AppCompatTextView projectionYearText, @NonNull AppCompatTextView projectionText, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView description, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView labelText, @NonNull LinearLayout layoutPrimePaywall, @NonNull View portfolioPerformanceChart, @NonNull AppCompatTextView title, @NonNull MaterialButton showAllButton, @NonNull MaterialCardView card, @NonNull LinearLayout firstLayout, @NonNull LinearLayout radioGroup, @NonNull MaterialButton otherButton, @NonNull LinearLayout secondLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutStatusBar, @NonNull AppCompatImageView img, @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.calculationText = calculationText;
        this.financialYearFilter = financialYearFilter;
        this.aifEmptyBt = aifEmptyBt;
        this.ivEdit = ivEdit;
        this.titleText = titleText;
        this.investedAmountTitle = investedAmountTitle;
        this.currentValue = currentValue;
        this.investedAmount = investedAmount;
        this.chip = chip;
        this.toggle = toggle;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.addPortfolio = addPortfolio;
        this.projectionYearText = projectionYearText;
        this.projectionText = projectionText;
        this.icon = icon;
        this.description = description;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.layoutPrimePaywall = layoutPrimePaywall;
        this.portfolioPerformanceChart = portfolioPerformanceChart;
        this.title = title;
        this.showAllButton = showAllButton;
        this.card = card;
        this.firstLayout = firstLayout;
        this.radioGroup = radioGroup;
        this.otherButton = otherButton;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
        this.layoutStatusBar = layoutStatusBar;
        this.img = img;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, the view to place into a hierarchy when inflate was
        // called without attaching.
        return rootView;
    }

    @NonNull
    public static SmallCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached and the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the root by hand gives one code path
        // for both cases. attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.small_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallCardBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read only after a break, so the error names the first
        // missing view in this sequence. Once one lookup fails, the later ids are not searched.
        int id;
        missingId:
        {
            // Each findChildViewById result is assigned to a typed local, and that assignment
            // casts it. A view of the wrong class at a known id therefore throws
            // ClassCastException here rather than at first use.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.calculationText;
            AppCompatTextView calculationText = ViewBindings.findChildViewById(rootView, id);
            if (calculationText == null) {
                break missingId;
            }
            id = R.id.financialYearFilter;
            AppCompatTextView financialYearFilter = ViewBindings.findChildViewById(rootView, id);
            if (financialYearFilter == null) {
                break missingId;
            }
            id = R.id.aifEmptyBt;
            AppCompatTextView aifEmptyBt = ViewBindings.findChildViewById(rootView, id);
            if (aifEmptyBt == null) {
                break missingId;
            }
            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.investedAmountTitle;
            AppCompatTextView investedAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (investedAmountTitle == null) {
                break missingId;
            }
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.investedAmount;
            AppCompatTextView investedAmount = ViewBindings.findChildViewById(rootView, id);
            if (investedAmount == null) {
                break missingId;
            }
            id = R.id.chip;
            AppCompatTextView chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.addPortfolio;
            View addPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addPortfolio == null) {
                break missingId;
            }
            id = R.id.projectionYearText;
            AppCompatTextView projectionYearText = ViewBindings.findChildViewById(rootView, id);
            if (projectionYearText == null) {
                break missingId;
            }
            id = R.id.projectionText;
            AppCompatTextView projectionText = ViewBindings.findChildViewById(rootView, id);
            if (projectionText == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.layoutPrimePaywall;
            LinearLayout layoutPrimePaywall = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrimePaywall == null) {
                break missingId;
            }
            id = R.id.portfolioPerformanceChart;
            View portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPerformanceChart == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.showAllButton;
            MaterialButton showAllButton = ViewBindings.findChildViewById(rootView, id);
            if (showAllButton == null) {
                break missingId;
            }
            // A second MaterialCardView, held apart from cardView. Both must exist in the layout
            // for bind to succeed.
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            // The local is declared as LinearLayout, matching the field, so the layout must place
            // a LinearLayout or a subclass at this id. A RadioGroup, being a LinearLayout
            // subclass, would also pass.
            id = R.id.radioGroup;
            LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.otherButton;
            MaterialButton otherButton = ViewBindings.findChildViewById(rootView, id);
            if (otherButton == null) {
                break missingId;
            }
            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.layoutStatusBar;
            LinearLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBar == null) {
                break missingId;
            }
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // Reached only when all 34 lookups succeeded. The cast throws ClassCastException if
            // bind is given a root that is not a LinearLayout, and the arguments follow the order
            // of the constructor's parameters.
            return new SmallCardBinding((LinearLayout) rootView, cardView, calculationText, financialYearFilter, aifEmptyBt, ivEdit, titleText, investedAmountTitle, currentValue, investedAmount, chip, toggle, tvNote, tvTitle, tvSubtitle, addPortfolio, projectionYearText, projectionText, icon, description, rootLayout, labelText, layoutPrimePaywall, portfolioPerformanceChart, title, showAllButton, card, firstLayout, radioGroup, otherButton, secondLayout, contentLayout, layoutStatusBar, img, subtitle);
        }
        // getResourceName turns the int id into a readable package:id/name string. For example, if
        // the last lookup fails the message ends in id/subtitle, which points at the layout entry
        // to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the mutual_fund_details layout, including two sub-layouts
 * that get their own bindings. inflate creates the view tree and passes it to bind. bind looks up
 * every top-level id in order and throws at the first one that is missing. Only after all
 * top-level views are found does it call MfDetailGraphLayoutBinding.bind and
 * MfDetailNfoLayoutBinding.bind on the two sub-layout roots. As a result, a missing top-level view
 * is reported before any view missing inside a sub-layout, and either nested bind may throw naming
 * an id from its own layout.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.utils.charts.CustomLineChart;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mutual_fund_details: the views its callers use, looked up by id. */
public final class MutualFundDetailsBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts its argument to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView similarRecycler;

    @NonNull
    public final AppCompatTextView tvFundName;

    @NonNull
    public final LinearLayout ctaContainer;

    /**
     * Binding for the graph sub-layout, built by MfDetailGraphLayoutBinding.bind from the view
     * found with id graphLayout. Its views are reached through this field, for example
     * graphLayout.nav.
     */
    @NonNull
    public final MfDetailGraphLayoutBinding graphLayout;

    @NonNull
    public final CustomLineChart lineChart;

    @NonNull
    public final LinearLayout timeLineBar;

    /**
     * Binding for the nfo sub-layout, built by MfDetailNfoLayoutBinding.bind from the view found
     * with id nfoLayout. Its twelve text views are reached through this field, for example
     * nfoLayout.fieldValue1.
     */
    @NonNull
    public final MfDetailNfoLayoutBinding nfoLayout;

    /**
     * Changing this Group's visibility applies to every view the Group references in the layout.
     */
    @NonNull
    public final Group warmLayoutGroup;

    @NonNull
    public final AppCompatTextView tvInvestedTitle;

    @NonNull
    public final AppCompatTextView tvCurrentValueTitle;

    @NonNull
    public final AppCompatTextView tvReturnLabel;

    @NonNull
    public final AppCompatTextView tvInvestedAmount;

    @NonNull
    public final AppCompatTextView tvGainPercentage;

    @NonNull
    public final AppCompatTextView tvCurrentGain;

    @NonNull
    public final AppCompatTextView tvOneDayChangeLabel;

    @NonNull
    public final AppCompatTextView tvOneDayChange;

    @NonNull
    public final AppCompatTextView tvOneDayChangePercentage;

    @NonNull
    public final AppCompatTextView tvCurrentValue;

    @NonNull
    public final AppCompatImageView ivReturnsInfo;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final MaterialButton buttonTimeline;

    @NonNull
    public final RecyclerView actionCardRecycler;

    /**
     * Stores each argument as given. bind is the path that checks them and that builds the two
     * nested bindings.
     */
    public MutualFundDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView similarRecycler, @NonNull AppCompatTextView tvFundName, @NonNull LinearLayout ctaContainer, @NonNull MfDetailGraphLayoutBinding graphLayout, @NonNull CustomLineChart lineChart, @NonNull LinearLayout timeLineBar, @NonNull MfDetailNfoLayoutBinding nfoLayout, @NonNull Group warmLayoutGroup, @NonNull AppCompatTextView tvInvestedTitle, @NonNull AppCompatTextView tvCurrentValueTitle, @NonNull AppCompatTextView tvReturnLabel, @NonNull AppCompatTextView tvInvestedAmount, @NonNull AppCompatTextView tvGainPercentage, @NonNull AppCompatTextView tvCurrentGain, @NonNull AppCompatTextView tvOneDayChangeLabel, @NonNull AppCompatTextView tvOneDayChange, @NonNull AppCompatTextView tvOneDayChangePercentage, @NonNull AppCompatTextView tvCurrentValue, @NonNull AppCompatImageView ivReturnsInfo, @NonNull AppCompatImageView infoImage, @NonNull MaterialButton buttonTimeline, @NonNull RecyclerView actionCardRecycler) {
        this.rootView = rootView;
        this.similarRecycler = similarRecycler;
        this.tvFundName = tvFundName;
        this.ctaContainer = ctaContainer;
        this.graphLayout = graphLayout;
        this.lineChart = lineChart;
        this.timeLineBar = timeLineBar;
        this.nfoLayout = nfoLayout;
        this.warmLayoutGroup = warmLayoutGroup;
        this.tvInvestedTitle = tvInvestedTitle;
        this.tvCurrentValueTitle = tvCurrentValueTitle;
        this.tvReturnLabel = tvReturnLabel;
        this.tvInvestedAmount = tvInvestedAmount;
        this.tvGainPercentage = tvGainPercentage;
        this.tvCurrentGain = tvCurrentGain;
        this.tvOneDayChangeLabel = tvOneDayChangeLabel;
        this.tvOneDayChange = tvOneDayChange;
        this.tvOneDayChangePercentage = tvOneDayChangePercentage;
        this.tvCurrentValue = tvCurrentValue;
        this.ivReturnsInfo = ivReturnsInfo;
        this.infoImage = infoImage;
        this.buttonTimeline = buttonTimeline;
        this.actionCardRecycler = actionCardRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent. The caller must add getRoot to a container before it is
     * shown.
     */
    @NonNull
    public static MutualFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that root is this layout's own view. If attachToParent is
     * true, parent must be non-null, because it receives the root through addView.
     */
    @NonNull
    public static MutualFundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mutual_fund_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of mutual_fund_details. The lookups run in field order, and the
     * first one that returns null stops the search.
     */
    @NonNull
    public static MutualFundDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it holds the id of the top-level view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.similarRecycler;
            RecyclerView similarRecycler = ViewBindings.findChildViewById(rootView, id);
            if (similarRecycler == null) {
                break missingId;
            }
            id = R.id.tvFundName;
            AppCompatTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
            if (tvFundName == null) {
                break missingId;
            }
            id = R.id.ctaContainer;
            LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctaContainer == null) {
                break missingId;
            }
            id = R.id.graphLayout;
            // Kept as a plain View here. MfDetailGraphLayoutBinding.bind later casts it to
            // ConstraintLayout and finds its own views inside it.
            View graphLayout = ViewBindings.findChildViewById(rootView, id);
            if (graphLayout == null) {
                break missingId;
            }
            id = R.id.lineChart;
            CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.timeLineBar;
            LinearLayout timeLineBar = ViewBindings.findChildViewById(rootView, id);
            if (timeLineBar == null) {
                break missingId;
            }
            id = R.id.nfoLayout;
            // Kept as a plain View here. MfDetailNfoLayoutBinding.bind later casts it to
            // ConstraintLayout and looks up its twelve text views.
            View nfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (nfoLayout == null) {
                break missingId;
            }
            id = R.id.warmLayoutGroup;
            Group warmLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (warmLayoutGroup == null) {
                break missingId;
            }
            id = R.id.tvInvestedTitle;
            AppCompatTextView tvInvestedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedTitle == null) {
                break missingId;
            }
            id = R.id.tvCurrentValueTitle;
            AppCompatTextView tvCurrentValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValueTitle == null) {
                break missingId;
            }
            id = R.id.tvReturnLabel;
            AppCompatTextView tvReturnLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLabel == null) {
                break missingId;
            }
            id = R.id.tvInvestedAmount;
            AppCompatTextView tvInvestedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestedAmount == null) {
                break missingId;
            }
            id = R.id.tvGainPercentage;
            AppCompatTextView tvGainPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvGainPercentage == null) {
                break missingId;
            }
            id = R.id.tvCurrentGain;
            AppCompatTextView tvCurrentGain = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentGain == null) {
                break missingId;
            }
            id = R.id.tvOneDayChangeLabel;
            AppCompatTextView tvOneDayChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDayChangeLabel == null) {
                break missingId;
            }
            id = R.id.tvOneDayChange;
            AppCompatTextView tvOneDayChange = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDayChange == null) {
                break missingId;
            }
            id = R.id.tvOneDayChangePercentage;
            AppCompatTextView tvOneDayChangePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDayChangePercentage == null) {
                break missingId;
            }
            id = R.id.tvCurrentValue;
            AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }
            id = R.id.ivReturnsInfo;
            AppCompatImageView ivReturnsInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnsInfo == null) {
                break missingId;
            }
            id = R.id.infoImage;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }
            id = R.id.buttonTimeline;
            MaterialButton buttonTimeline = ViewBindings.findChildViewById(rootView, id);
            if (buttonTimeline == null) {
                break missingId;
            }
            id = R.id.actionCardRecycler;
            RecyclerView actionCardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (actionCardRecycler == null) {
                break missingId;
            }
            // Reached only after all 22 top-level lookups have succeeded. The nested binds run as
            // constructor arguments, evaluated left to right, so the graph layout is bound before
            // the nfo layout. If both lack a view, the graph layout's missing id is the one
            // reported.
            return new MutualFundDetailsBinding((LinearLayout) rootView, similarRecycler, tvFundName, ctaContainer, MfDetailGraphLayoutBinding.bind(graphLayout), lineChart, timeLineBar, MfDetailNfoLayoutBinding.bind(nfoLayout), warmLayoutGroup, tvInvestedTitle, tvCurrentValueTitle, tvReturnLabel, tvInvestedAmount, tvGainPercentage, tvCurrentGain, tvOneDayChangeLabel, tvOneDayChange, tvOneDayChangePercentage, tvCurrentValue, ivReturnsInfo, infoImage, buttonTimeline, actionCardRecycler);
        }
        // Reached only when a top-level lookup fails. Failures inside the two sub-layouts throw
        // from the nested bind instead, with that layout's id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds a linear root with an app bar, toolbar, swipe-refresh list, action button and several
 * texts, three of which also appear under a second name. The thirteen-argument constructor
 * searches root for five more views by id as it runs; the eighteen-argument one takes those from
 * the caller. Both constructors set exploreButton, aifAnalysisInvestedAmount and
 * aifAnalysisAmountLabel from actionButton, emptyText and subtitleText, so each pair always shares
 * one view.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Linear root with app bar, toolbar, list, button and texts. */
public final class ToolbarListBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  /**
   * appBar, toolbar, swipeRefresh and recyclerView are separate fields from their aifAnalysis
   * counterparts; they match only when the caller and the layout ids make them match.
   */
  @NonNull public final AppBarLayout appBar;
  @NonNull public final TextView headerText;
  @NonNull public final TextView footerText;
  @NonNull public final TextView emptyText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final TextView errorText;
  @NonNull public final Toolbar toolbar;
  @NonNull public final Button actionButton;
  /**
   * footerNote is a distinct field from footerText; both are TextView and are set only by
   * position.
   */
  @NonNull public final TextView footerNote;

    /**
     * Typed as plain View, so any view with id aifAnalysisAdd satisfies it; widget-specific calls
     * need a cast.
     */
    @NonNull
    public final View aifAnalysisAdd;

    @NonNull
    public final Toolbar aifAnalysisToolbar;

    @NonNull
    public final AppBarLayout aifAnalysisAppBar;

    @NonNull
    public final SwipeRefreshLayout aifAnalysisSwipeRefresh;

    @NonNull
    public final RecyclerView aifAnalysisRecycler;

    /** The explore button; the same view as actionButton. */
    @NonNull
    public final Button exploreButton;

    /** The invested amount; the same view as emptyText. */
    @NonNull
    public final TextView aifAnalysisInvestedAmount;

    /** The invested amount's label; the same view as subtitleText. */
    @NonNull
    public final TextView aifAnalysisAmountLabel;

  /**
   * Thirteen parameters in field order; several share TextView, so the caller's positions alone
   * decide which text is title, subtitle, header, footer, empty or error.
   */
  public ToolbarListBinding(@NonNull LinearLayout root,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText,
                            @NonNull AppBarLayout appBar,
                            @NonNull TextView headerText,
                            @NonNull TextView footerText,
                            @NonNull TextView emptyText,
                            @NonNull RecyclerView recyclerView,
                            @NonNull SwipeRefreshLayout swipeRefresh,
                            @NonNull TextView errorText,
                            @NonNull Toolbar toolbar,
                            @NonNull Button actionButton,
                            @NonNull TextView footerNote) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.headerText = headerText;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.footerNote = footerNote;
    // The aliases are fixed here from the constructor's own arguments, so writing text through
    // aifAnalysisInvestedAmount changes what emptyText shows.
    this.exploreButton = actionButton;
    this.aifAnalysisInvestedAmount = emptyText;
    this.aifAnalysisAmountLabel = subtitleText;
        // Five searches over root's descendants, each done once at construction; views added under
        // root later are not found.
        this.aifAnalysisAdd = ViewBindings.findChildViewById(root, R.id.aifAnalysisAdd);
        this.aifAnalysisToolbar = ViewBindings.findChildViewById(root, R.id.aifAnalysisToolbar);
        this.aifAnalysisAppBar = ViewBindings.findChildViewById(root, R.id.aifAnalysisAppBar);
        this.aifAnalysisSwipeRefresh = ViewBindings.findChildViewById(root, R.id.aifAnalysisSwipeRefresh);
        this.aifAnalysisRecycler = ViewBindings.findChildViewById(root, R.id.aifAnalysisRecycler);
  }

    /**
     * For callers that already hold every view: the five extra views are stored without a search
     * and the three aliases are derived as in the other constructor.
     */
    public ToolbarListBinding(@NonNull LinearLayout root,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText,
                            @NonNull AppBarLayout appBar,
                            @NonNull TextView headerText,
                            @NonNull TextView footerText,
                            @NonNull TextView emptyText,
                            @NonNull RecyclerView recyclerView,
                            @NonNull SwipeRefreshLayout swipeRefresh,
                            @NonNull TextView errorText,
                            @NonNull Toolbar toolbar,
                            @NonNull Button actionButton,
                            @NonNull TextView footerNote, @NonNull View aifAnalysisAdd, @NonNull Toolbar aifAnalysisToolbar, @NonNull AppBarLayout aifAnalysisAppBar, @NonNull SwipeRefreshLayout aifAnalysisSwipeRefresh, @NonNull RecyclerView aifAnalysisRecycler) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.headerText = headerText;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.footerNote = footerNote;
    this.exploreButton = actionButton;
    this.aifAnalysisInvestedAmount = emptyText;
    this.aifAnalysisAmountLabel = subtitleText;
        this.aifAnalysisAdd = aifAnalysisAdd;
        this.aifAnalysisToolbar = aifAnalysisToolbar;
        this.aifAnalysisAppBar = aifAnalysisAppBar;
        this.aifAnalysisSwipeRefresh = aifAnalysisSwipeRefresh;
        this.aifAnalysisRecycler = aifAnalysisRecycler;
    }

  /**
   * Returns the linear root, not the app bar or toolbar, so attaching this binding to a parent
   * attaches root with all its children.
   */
  @Override @NonNull public View getRoot() { return root; }
}

/*
 * Binds the binding5_toolbar layout: a LinearLayout root holding an app bar, two toolbars, a
 * button, several text views and two panels, each with its own nested binding. inflate creates the
 * tree, optionally adds it to a parent, and calls bind. bind checks every required ID in turn and
 * throws a NullPointerException naming the first absent one. Of the two constructors, bind uses
 * the longer one; the shorter one looks up missingTxnSubmitToolbar itself.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * leftPanel and rightPanel are bindings of the same type, each created from its own subtree, so
   * their child views are separate objects.
   */
  @NonNull
  public final ItemPausedCommissionBinding leftPanel;

  @NonNull
  public final ItemPausedCommissionBinding rightPanel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar missingTxnSubmitToolbar;

  /**
   * Stores the given references and fills missingTxnSubmitToolbar by an ID lookup beneath
   * rootView, so that view must already be under the root when this runs.
   */
  public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView headerText,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView subtitleText, @NonNull ItemPausedCommissionBinding leftPanel,
      @NonNull ItemPausedCommissionBinding rightPanel, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.footerText = footerText;
    this.headerText = headerText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.missingTxnSubmitToolbar = ViewBindings.findChildViewById(rootView, R.id.missingTxnSubmitToolbar);
  }

  /**
   * Takes every reference as an argument and does no lookup. bind calls this form after confirming
   * that each view exists.
   */
  public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView headerText,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView subtitleText, @NonNull ItemPausedCommissionBinding leftPanel,
      @NonNull ItemPausedCommissionBinding rightPanel, @NonNull AppCompatTextView toolbarTitle, @NonNull Toolbar missingTxnSubmitToolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.footerText = footerText;
    this.headerText = headerText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.missingTxnSubmitToolbar = missingTxnSubmitToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches the view. addView does
    // that when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.binding5_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; its value at a break names the missing view.
    int id;
    missingId:
    {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Each panel is found as a plain View and then bound separately, so a missing panel is
      // reported by its own ID before its inner views are examined.
      id = R.id.leftPanel;
      View leftPanelView = ViewBindings.findChildViewById(rootView, id);
      if (leftPanelView == null) {
        break missingId;
      }
      // The left panel is bound before the right panel and the remaining views are looked up, so a
      // failure inside it surfaces first.
      ItemPausedCommissionBinding leftPanel = ItemPausedCommissionBinding.bind(leftPanelView);
      id = R.id.rightPanel;
      View rightPanelView = ViewBindings.findChildViewById(rootView, id);
      if (rightPanelView == null) {
        break missingId;
      }
      ItemPausedCommissionBinding rightPanel = ItemPausedCommissionBinding.bind(rightPanelView);
      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Checked last; only after this view is found does bind reach the constructor.
      id = R.id.missingTxnSubmitToolbar;
      Toolbar missingTxnSubmitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (missingTxnSubmitToolbar == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, actionButton, footerText, headerText, appbar, toolbar, subtitleText, leftPanel, rightPanel, toolbarTitle, missingTxnSubmitToolbar);
    }
    // For example, with everything up to appbar present but toolbar absent, id is R.id.toolbar and
    // the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

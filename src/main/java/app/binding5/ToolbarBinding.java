package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A LinearLayout root holding an app bar, a toolbar with a title, header, subtitle and footer
 * text, an action button, and two nested panel bindings.
 */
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
   * leftPanel and rightPanel are separate instances of the same binding type. Each wraps its own
   * included view.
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

  /**
   * Four AppCompatTextView parameters and two panels of the same type appear in this list. Keep
   * the argument order exact, or views silently land in the wrong fields.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Bottom sheet dialog fragment base that adds keyboard hiding, cancel control, a reused progress
 * dialog, confirm dialogs routed through the host activity, and a rounded-corner background
 * swapped in when the sheet expands. The progress dialog is built on the first showProgress call
 * that has a context and is kept for later calls. The show listener is created once per fragment
 * and attached by setHeightChangeListener. That attach does nothing until onCreateDialog has
 * produced the dialog.
 */
package app.actions

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import app.dialogs.CustomDimDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

  private var progressDialog: CustomDimDialog? = null
  /**
   * Built by ShowListenerFactory on first access; every later setHeightChangeListener call reuses
   * this same instance.
   */
  private val onShowListener: DialogInterface.OnShowListener by lazy(ShowListenerFactory())

  fun dismissKeyboard() {
    // The input manager is looked up only through a FeatureBaseActivity context, so any other
    // context, or a detached fragment, leaves the keyboard as it is.
    val activity = context as? FeatureBaseActivity
    val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val windowToken = view?.rootView?.windowToken
    if (windowToken != null && manager != null) manager.hideSoftInputFromWindow(windowToken, 0)
  }

  /**
   * False blocks both back-button cancel and outside-touch cancel, and true allows both again;
   * nothing changes while the dialog is null or not a BottomSheetDialog.
   */
  fun toggleUserDismiss(shouldDismissBottomSheet: Boolean) {
    (dialog as? BottomSheetDialog)?.setCancelable(shouldDismissBottomSheet)
    (dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(shouldDismissBottomSheet)
  }

  fun hideProgress() {
    val dialog = progressDialog
    if (dialog?.isShowing == true) dialog.dismiss()
  }

  fun showProgress(canDismiss: Boolean = false) {
    // Created at most once, and only while a context is attached; later calls reuse it, so the
    // canDismiss value from later calls is ignored.
    if (progressDialog == null) context?.let { ctx ->
      progressDialog = CustomDimDialog(ctx, canDismiss).apply {
        setContentView(LayoutInflater.from(ctx).inflate(R.layout.base_bottom_sheet, null))
      }
    }
    val isShowing = progressDialog?.isShowing == true
    if (!isShowing) progressDialog?.show()
  }

  fun showDialog(
    msg: String,
    title: String = "Exit",
    positiveText: String = "Ok",
    negativeText: String = "Cancel",
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null
  ) {
    // Delegates to the host activity, so no dialog appears when the fragment isn't hosted by a
    // FeatureBaseActivity; the trailing false is passed through as showConfirmDialog's last
    // argument.
    val featureBaseActivity = activity as? FeatureBaseActivity
    featureBaseActivity?.apply {
      showConfirmDialog(
        title,
        msg,
        positiveText,
        negativeText,
        positiveCallBack,
        negativeCallBack,
        false
      )
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The callback is added each time a dialog is created, and the background swap runs on every
    // change into STATE_EXPANDED, with other states ignored.
    val dialog = super.onCreateDialog(savedInstanceState)
    (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
        BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
          if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Rebuild the sheet background with rounded corners, keeping the old colors and sizes
            val shapeBuilder = ShapeAppearanceModel.builder(
              context,
              0, R.style.BottomSheetRoundedCorner
            )
            val shapeModel = shapeBuilder.build()
            // If the current background is not a MaterialShapeDrawable, the copied values fall back to null or 0f.
            val oldDrawable = bottomSheet.background as? MaterialShapeDrawable
            val drawable = MaterialShapeDrawable(shapeModel)
            // Enables the theme's elevation overlay on the new drawable before the elevation value
            // is copied in.
            drawable.initializeElevationOverlay(context)
            drawable.setFillColor(oldDrawable?.fillColor)
            drawable.setTintList(oldDrawable?.tintList)
            drawable.setElevation(oldDrawable?.elevation ?: 0f)
            drawable.setStrokeWidth(oldDrawable?.strokeWidth ?: 0f)
            drawable.setStrokeColor(oldDrawable?.strokeColor)
            // The background is replaced on each expansion; the previous drawable is only read for
            // its colors, elevation and stroke.
            ViewCompat.setBackground(bottomSheet, drawable)
          }
        }
      })
    return dialog
  }

  fun setHeightChangeListener() {
    // Net effect is that onShowListener is the one listener attached; both calls are skipped while
    // the dialog is null.
    dialog?.setOnShowListener(null)
    dialog?.setOnShowListener(onShowListener)
  }

  /**
   * Serves as the lazy initializer: each invoke would build a new BottomSheetShowListener, but
   * lazy calls it only once.
   */
  private class ShowListenerFactory : () -> DialogInterface.OnShowListener {
    override fun invoke(): DialogInterface.OnShowListener = BottomSheetShowListener()
  }

}

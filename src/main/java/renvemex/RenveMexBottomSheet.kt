/*
 * Shows a bottom sheet with close, auto-track and later actions. Each action is wired to a
 * listener that runs the matching callback property and then dismisses the sheet. Callers set the
 * callbacks, which default to no-ops. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package renvemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.BaseBottomSheet
import `in`.raltanex.databinding.BottomSheetRenveMexBinding

class RenveMexBottomSheet : BaseBottomSheet() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var onLaterClick: () -> Unit = {}
    var onAutoTrackClick: () -> Unit = {}
    var onCloseClick: () -> Unit = {}

    private var binding: BottomSheetRenveMexBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetRenveMexBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet does not keep the destroyed view hierarchy after its view goes
        // away.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView stored it just before this callback.
        binding!!.apply {
            panInputText.visibility = View.GONE
            commonSheetIvClose.setOnClickListener(CloseClickListener(this@RenveMexBottomSheet))
            btAutoTrack.setOnClickListener(AutoTrackClickListener(this@RenveMexBottomSheet))
            btLater.setOnClickListener(LaterClickListener(this@RenveMexBottomSheet))
        }
    }

}

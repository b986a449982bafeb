package androidx.biometric

import androidx.lifecycle.Observer
import com.raltanex.core.rest.data.Result
import feature.aif.model.aif.AifResponse
import feature.aif.ui.list.OtherAssetAnalysisViewModel
import app.resource.UiState
import feature.bonds.ui.explore.list.BondListState
import feature.bonds.ui.explore.list.MidaNexListActivity

/**
 * An observer that R8 merged from several lambdas into this package under a shrunk name (not a
 * biometric class): [kind] picks the lambda and [target] is what it captured.
 * - 2: OtherAssetAnalysisViewModel's listener on AifRepository.aifData.
 * - 3: MidaNexListActivity's observer of bondsState.
 */
class l_2(private val target: Any, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (target as OtherAssetAnalysisViewModel).onAifData(value as Result<AifResponse>)
            3 -> (target as MidaNexListActivity).renderBondsState(value as UiState<BondListState>)
            else -> throw IllegalArgumentException("l_2: no observer for kind $kind")
        }
    }
}

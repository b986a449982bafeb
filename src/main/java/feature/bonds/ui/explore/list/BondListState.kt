/*
 * Models what the bond list screen shows: a list, loading or empty.
 */
package feature.bonds.ui.explore.list

sealed class BondListState {
    data class BondList(val list: List<BondListItem>): BondListState()
    object Loading: BondListState()
    object Empty: BondListState()
}

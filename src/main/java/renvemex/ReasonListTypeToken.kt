/*
 * Names BaseListState for a list of AssetItem and adds no members.
 */
package renvemex

import base.BaseListState
import feature.onboarding2.AssetItem

class ReasonListTypeToken: BaseListState<List<AssetItem>>()

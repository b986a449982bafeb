/*
 * Fixes BaseListState's type argument to a nullable Int-to-Long map.
 */
package app.prefs

import base.BaseListState

class LongMapTypeToken: BaseListState<Map<Int, Long>?>()

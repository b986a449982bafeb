/*
 * Single-method callback that receives one info content item.
 */
package infomsg

import com.raltanex.common.model.CommonInfoResponse

fun interface InfoContentListener {
  fun onInfoContent(info : CommonInfoResponse.InfoContent)
}

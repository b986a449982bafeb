/*
 * States for the NSDL ideas flow, carried inside UiState; only BrokersLoaded holds data, a
 * possibly null broker list.
 */
package app.nsdl.ideas

import feature.stocks.models.response.InActiveNSDLIdeasBrokerResponse

sealed class NsdlIdeasState {
	object Proceed : NsdlIdeasState()

	object Loading:NsdlIdeasState()

	object Failure:NsdlIdeasState()

	object Success:NsdlIdeasState()

	data class BrokersLoaded(val list:List<InActiveNSDLIdeasBrokerResponse.Data>?):NsdlIdeasState() {
		override fun toString(): String = "NSDLBrokers(list=$list)"
	}
}

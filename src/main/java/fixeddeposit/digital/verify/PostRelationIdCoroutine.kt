/*
 * Suspends while sending the chosen relation id for a lead to the deposit repository, and returns
 * nothing.
 */
package fixeddeposit.digital.verify

import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.ui.digital.FdDigitalViewModel

suspend fun postRelationIdCoroutine(model: FdDigitalViewModel, relationId: Int, leadId: Int) {
    // The body carries only relationId, and the lead id is passed as fdCode.
    model.fdsRepository.postFdLeadDetail(
            body = FdDigitalDetailsRequestBody(
                    relationId = relationId
            ),
            fdCode = leadId
    )
}

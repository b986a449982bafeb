// Stand-in for HyperVerge HyperSnap SDK (not served here): the answer of the liveness check API,
// its raw JSON body.
package co.hyperverge.hypersnapsdk.model

import org.json.JSONObject

class LivenessResponse(val result: JSONObject?)

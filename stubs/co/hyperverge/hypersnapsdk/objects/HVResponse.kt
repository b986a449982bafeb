// Stand-in for HyperVerge HyperSnap SDK: the result of a successful capture.
package co.hyperverge.hypersnapsdk.objects

import org.json.JSONObject

class HVResponse(val fullImageURI: String?, val apiResult: JSONObject?, val apiHeaders: JSONObject?)

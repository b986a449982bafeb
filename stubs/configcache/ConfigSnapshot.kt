// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served): a fetched config's
// A/B testing experiments, as the JSON array the backend sent.
package configcache

import org.json.JSONArray

class ConfigSnapshot(val experiments: JSONArray)

// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (firebase-config is not served): the
// cache of the activated config (its current container task and its storage), and the A/B testing
// experiments that activation replaces.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import configcache.ConfigSnapshot
import org.json.JSONArray

class RemoteConfig(val activatedCache: ConfigCache, val abTesting: AbTesting?) {
    class ConfigCache {
        @Volatile
        var containerTask: Task<ConfigSnapshot?>? = null
        val storage = Storage()
    }

    /** Where the activated config is kept between runs. */
    class Storage {
        private val values = LinkedHashMap<String, String>()

        fun clear() {
            synchronized(values) { values.clear() }
        }
    }

    /** The experiments this app takes part in, as the last activated config listed them. */
    class AbTesting {
        private val experiments = ArrayList<Map<String, String>>()

        fun replaceExperiments(replacement: List<Map<String, String>>) {
            for (experiment in replacement) {
                if (!experiment.containsKey("experimentId")) throw AbtException("The experiment is missing its id.")
            }
            synchronized(experiments) {
                experiments.clear()
                experiments.addAll(replacement)
            }
        }
    }

    companion object {
        /** Each JSON object of [experiments] as a map of its string values. */
        @JvmStatic
        fun toExperimentMaps(experiments: JSONArray): List<Map<String, String>> {
            val maps = ArrayList<Map<String, String>>()
            for (i in 0 until experiments.length()) {
                val json = experiments.getJSONObject(i)
                val map = LinkedHashMap<String, String>()
                for (key in json.keys()) map[key] = json.getString(key)
                maps.add(map)
            }
            return maps
        }
    }
}

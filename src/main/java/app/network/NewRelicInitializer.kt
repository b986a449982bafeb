// Stand-in for the app's New Relic agent start-up (the New Relic Android agent is not served by
// the registries this build uses). App calls it when the remote flag is_newrelic_enabled is on;
// there is no agent to start here, so it does nothing.
package app.network

import app.data.coroutines.CommonRepository
import com.raltanex.android.App

object NewRelicInitializer {

    fun initialize(app: App, commonRepository: CommonRepository) {}
}

// Stand-in for the dependency-injection module (Dagger, as the app's SDKs bundle it) that provides
// the Application; the code reaches it only through app/deeplink6/DeepLinkRouteTable's get().
package appmodule

import android.app.Application

class AppModule(val app: Application)

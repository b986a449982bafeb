/*
 * Parses a service-config map into a result holding either an error status or a config built by
 * PanMismatchState.create from the map, the constructor's retry settings and a selected
 * load-balancer config. Load-balancer entries are parsed and matched against policyRegistry's
 * registry; a failure there yields UNKNOWN with a load-balancer message, and any other runtime
 * failure yields UNKNOWN with a service-config message.
 */
package app.service.core;

import java.util.List;
import java.util.Map;
import rpc.CallStatus;

public final class ServiceConfigParser extends io.grpc.l_2.f_2 {
  public final boolean enabled;
  public final int maxAttempts;
  public final int hedgingDelay;
  public final FdInvestActivity policyRegistry;

  public ServiceConfigParser(boolean enabled, int maxAttempts, int hedgingDelay, FdInvestActivity policyRegistry) {
    this.enabled = enabled;
    this.maxAttempts = maxAttempts;
    this.hedgingDelay = hedgingDelay;
    this.policyRegistry = policyRegistry;
  }

  @Override
  public final io.grpc.l_2.b_2 a(Map<String, ?> map) {
    try {
      FdInvestActivity balancerFactory = this.policyRegistry;
      balancerFactory.getClass();
      Object loadBalancingConfig = null;
      io.grpc.l_2.b_2 lbConfigOrError;
      try {
        List<LoadBalancerConfigUtil.PolicyConfig> configs;
        // A null map or an empty config list leaves the load-balancer config null rather than
        // failing.
        if (map != null) {
          configs = LoadBalancerConfigUtil.parseConfigList(LoadBalancerConfigUtil.getRawConfigs(map));
        } else {
          configs = null;
        }
        if (configs != null && !configs.isEmpty()) {
          lbConfigOrError = LoadBalancerConfigUtil.selectPolicy(configs, balancerFactory.registry);
        } else {
          lbConfigOrError = null;
        }
      } catch (RuntimeException e) {
        lbConfigOrError = new io.grpc.l_2.b_2(
            CallStatus.UNKNOWN.withDescription("can't parse load balancer configuration").withCause(e));
      }
      if (lbConfigOrError != null) {
        CallStatus error = lbConfigOrError.a;
        // A non-null a field on the selection result is returned straight away as the error, so no
        // config is built.
        if (error != null) {
          return new io.grpc.l_2.b_2(error);
        }
        loadBalancingConfig = lbConfigOrError.b;
      }
      return new io.grpc.l_2.b_2(PanMismatchState.create(
          map, this.enabled, this.maxAttempts, this.hedgingDelay, loadBalancingConfig));
    } catch (RuntimeException e) {
      return new io.grpc.l_2.b_2(CallStatus.UNKNOWN.withDescription("failed to parse service config").withCause(e));
    }
  }
}

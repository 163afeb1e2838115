/*
 * Supplies DirectEntitlementService instances to the Dagger 1 graph through constructor injection.
 * attach resolves one binding per constructor argument, and getDependencies lists all five as
 * dependencies needed at creation time. get asks each binding for its instance and passes them to
 * a new service in the constructor's parameter order. The class implements no MembersInjector,
 * because the service receives everything through its constructor.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService} instances.
 */
public final class DirectEntitlementService$$InjectAdapter
    extends Binding<DirectEntitlementService>
    implements Provider<DirectEntitlementService> {
  /**
   * Each binding stays null until attach runs, so calling get before attach fails with a
   * NullPointerException.
   */
  private Binding<SignalFactory> signalFactory;
  private Binding<HttpUtils> httpUtils;
  private Binding<SettingsService> settingsService;
  private Binding<DeviceUtils> deviceUtils;
  private Binding<DirectEntitlementParser> xmlParser;

  public DirectEntitlementService$$InjectAdapter() {
    super("air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService", "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService", true, DirectEntitlementService.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    // These keys lack the "members/" prefix, so each lookup asks for a binding that can supply a
    // complete instance, with the service class named as the one requiring it.
    signalFactory = (Binding<SignalFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory", DirectEntitlementService.class);
    httpUtils = (Binding<HttpUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils", DirectEntitlementService.class);
    settingsService = (Binding<SettingsService>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService", DirectEntitlementService.class);
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils", DirectEntitlementService.class);
    xmlParser = (Binding<DirectEntitlementParser>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser", DirectEntitlementService.class);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into getBindings because they are needed to construct the service; nothing goes
    // into injectMembersBindings.
    getBindings.add(signalFactory);
    getBindings.add(httpUtils);
    getBindings.add(settingsService);
    getBindings.add(deviceUtils);
    getBindings.add(xmlParser);
  }

  @Override
  public DirectEntitlementService get() {
    // The argument order must match the @Inject constructor: signal factory, HTTP helper,
    // settings, device helper, parser.
    return new DirectEntitlementService(signalFactory.get(), httpUtils.get(), settingsService.get(), deviceUtils.get(), xmlParser.get());
  }

}

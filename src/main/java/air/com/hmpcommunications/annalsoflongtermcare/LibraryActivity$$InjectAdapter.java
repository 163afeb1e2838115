/*
 * Dagger 1 binding that creates LibraryActivity and fills its eight injected service fields, plus
 * the fields it inherits from PurchasingActivity. During linking, attach resolves a binding for
 * each service type by key, and also a members-injection binding for the superclass.
 * getDependencies hands all of these bindings to the linker, so each is resolved before injection.
 * After linking, get builds an activity with the no-arg constructor and runs injectMembers.
 * injectMembers copies one instance from each binding into the matching field and then lets the
 * superclass binding fill the inherited fields.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthProgressDialogFactory;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandlerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.purchasing.PurchasingActivity;
import air.com.hmpcommunications.annalsoflongtermcare.utils.AssetUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ExternalIntentHandler;
import air.com.hmpcommunications.annalsoflongtermcare.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LibraryActivity$$InjectAdapter extends Binding<LibraryActivity> implements MembersInjector<LibraryActivity>, Provider<LibraryActivity> {
  private Binding<DeviceUtils> _deviceUtils;
  private Binding<LibraryModel> _libraryModel;
  private Binding<ExternalIntentHandler> _externalIntentHandler;
  private Binding<AuthenticationHandlerFactory> _authenticationHandlerFactory;
  private Binding<AuthProgressDialogFactory> _authProgressDialogFactory;
  private Binding<NetworkUtils> _networkUtils;
  private Binding<SettingsService> _settingsService;
  private Binding<AssetUtils> _assetUtils;
  /**
   * This binding injects the fields declared on PurchasingActivity, which this adapter does not
   * assign itself.
   */
  private Binding<PurchasingActivity> supertype;

  public LibraryActivity$$InjectAdapter() {
    // The provide key is the class name and the members key adds a members/ prefix. The false flag
    // marks the binding as not a singleton, so each get() creates a new activity.
    super("air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity", "members/air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity", false, air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    _deviceUtils = (Binding<DeviceUtils>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _libraryModel = (Binding<LibraryModel>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _externalIntentHandler = (Binding<ExternalIntentHandler>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.ExternalIntentHandler", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _authenticationHandlerFactory = (Binding<AuthenticationHandlerFactory>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandlerFactory", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _authProgressDialogFactory = (Binding<AuthProgressDialogFactory>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.auth.AuthProgressDialogFactory", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _networkUtils = (Binding<NetworkUtils>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.NetworkUtils", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _settingsService = (Binding<SettingsService>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    _assetUtils = (Binding<AssetUtils>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.AssetUtils", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class);
    // The superclass is requested by its members/ key because only field injection is needed for
    // it, not a way to construct it. The extra flags relax the lookup for that members-only
    // request.
    supertype = (Binding<PurchasingActivity>)linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.purchasing.PurchasingActivity", air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding requested in attach, including the supertype, is listed here so the linker
    // resolves it before injectMembers reads it. getBindings stays empty because the activity has
    // no constructor parameters.
    injectMembersBindings.add(_deviceUtils);
    injectMembersBindings.add(_libraryModel);
    injectMembersBindings.add(_externalIntentHandler);
    injectMembersBindings.add(_authenticationHandlerFactory);
    injectMembersBindings.add(_authProgressDialogFactory);
    injectMembersBindings.add(_networkUtils);
    injectMembersBindings.add(_settingsService);
    injectMembersBindings.add(_assetUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity get() {
    // The no-arg constructor also injects itself from the application graph before injectMembers
    // runs here.
    air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity result = new air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity object) {
    // The target fields are package-private on LibraryActivity, which is why this adapter must
    // share its package. Each value is whatever the linked binding provides at this moment.
    object._deviceUtils = _deviceUtils.get();
    object._libraryModel = _libraryModel.get();
    object._externalIntentHandler = _externalIntentHandler.get();
    object._authenticationHandlerFactory = _authenticationHandlerFactory.get();
    object._authProgressDialogFactory = _authProgressDialogFactory.get();
    object._networkUtils = _networkUtils.get();
    object._settingsService = _settingsService.get();
    object._assetUtils = _assetUtils.get();
    // Inherited fields are filled last, after this class's own eight fields.
    supertype.injectMembers(object);
  }

}

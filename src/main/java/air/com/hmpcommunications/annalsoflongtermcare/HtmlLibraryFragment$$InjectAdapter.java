/*
 * Dagger 1 binding that creates HtmlLibraryFragment and fills its three injected service fields.
 * During linking, attach runs first and looks up a binding for each service type by its key.
 * getDependencies then hands those bindings to the linker as members-injection dependencies, so
 * they are resolved before use. After linking, get builds the fragment with its no-arg constructor
 * and calls injectMembers, which copies one instance from each binding into the matching field.
 * The fields here stay null until attach has run, so get and injectMembers rely on linking having
 * finished.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerServiceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HtmlLibraryFragment$$InjectAdapter extends Binding<HtmlLibraryFragment> implements MembersInjector<HtmlLibraryFragment>, Provider<HtmlLibraryFragment> {
  private Binding<PreferencesService> _preferencesService;
  private Binding<SettingsService> _settingsService;
  private Binding<TrackerServiceUtils> _trackerServiceUtils;

  public HtmlLibraryFragment$$InjectAdapter() {
    // The provide key is the class name and the members key is the same name with a members/
    // prefix. The false flag marks the binding as not a singleton, so every get() returns a new
    // fragment.
    super("air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment", "members/air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment", false, air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    _preferencesService = (Binding<PreferencesService>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService", air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment.class);
    _settingsService = (Binding<SettingsService>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService", air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment.class);
    _trackerServiceUtils = (Binding<TrackerServiceUtils>)linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerServiceUtils", air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Only the members-injection set is filled; the fragment is built with a no-arg constructor,
    // so getBindings is left empty.
    injectBindings.add(_preferencesService);
    injectBindings.add(_settingsService);
    injectBindings.add(_trackerServiceUtils);
  }

  @Override
  public air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment get() {
    air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment result = new air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment object) {
    // Each get() returns what the linked binding provides at injection time. The target fields are
    // package-private, which this adapter can reach only because it sits in the fragment's
    // package.
    object._preferencesService = _preferencesService.get();
    object._settingsService = _settingsService.get();
    object._trackerServiceUtils = _trackerServiceUtils.get();
  }
}

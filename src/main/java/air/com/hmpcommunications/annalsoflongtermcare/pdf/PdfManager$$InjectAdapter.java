/*
 * Dagger 1 binding that builds PdfManager with its no-argument constructor and then fills its
 * package-private _backgroundExecutor field. attach must run before get or injectMembers, because
 * both read the binding that the linker returns.
 */
package air.com.hmpcommunications.annalsoflongtermcare.pdf;

import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Injector. This code is code generated and never touched by a human.
 */
public final class PdfManager$$InjectAdapter extends Binding<PdfManager> implements MembersInjector<PdfManager>, Provider<PdfManager> {
  /**
   * Resolved in attach and null until then.
   */
  private Binding<BackgroundExecutor> _backgroundExecutor;

  public PdfManager$$InjectAdapter() {
    super("air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager", "members/air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager", true, PdfManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    _backgroundExecutor = (Binding<BackgroundExecutor>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor", PdfManager.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The executor is listed as a member dependency, not a constructor one, because it is set
    // after construction.
    injectMembersBindings.add(_backgroundExecutor);
  }

  @Override
  public PdfManager get() {
    PdfManager result = new PdfManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PdfManager object) {
    // Each call reads the executor binding, so the field holds whatever instance that binding's
    // scope supplies.
    object._backgroundExecutor = _backgroundExecutor.get();
  }

}

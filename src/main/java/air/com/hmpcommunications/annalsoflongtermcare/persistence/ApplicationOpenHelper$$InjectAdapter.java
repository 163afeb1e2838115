/*
 * Dagger 1 binding that creates ApplicationOpenHelper by passing the graph's Context to its
 * constructor, then sets its _upgradeHelper field and runs any member injection declared on
 * OrmLiteSqliteOpenHelper. Constructor dependencies go into the get set and field dependencies
 * into the members set, which is how the linker tells them apart.
 */
package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Injector. This code is code generated and never touched by a human.
 */
public final class ApplicationOpenHelper$$InjectAdapter extends Binding<ApplicationOpenHelper> implements MembersInjector<ApplicationOpenHelper>, Provider<ApplicationOpenHelper> {
  private Binding<Context> parameterContext;
  private Binding<UpgradeHelper> fieldUpgradeHelper;
  private Binding<OrmLiteSqliteOpenHelper> supertype;

  public ApplicationOpenHelper$$InjectAdapter() {
    super("air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper", "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper", true, ApplicationOpenHelper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameterContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationOpenHelper.class);
    fieldUpgradeHelper = (Binding<UpgradeHelper>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.persistence.UpgradeHelper", ApplicationOpenHelper.class);
    // The false flag lets the superclass have no injectable members, and true marks it as library
    // code outside the app's own classes.
    supertype = (Binding<OrmLiteSqliteOpenHelper>) linker.requestBinding("members/com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper", ApplicationOpenHelper.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameterContext);
    injectMembersBindings.add(fieldUpgradeHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ApplicationOpenHelper get() {
    // The helper is constructed before its fields are set, so the constructor must not use
    // _upgradeHelper; only onUpgrade needs it, later on.
    ApplicationOpenHelper result = new ApplicationOpenHelper(parameterContext.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ApplicationOpenHelper object) {
    // The class's own field is set before the superclass members binding runs.
    object._upgradeHelper = fieldUpgradeHelper.get();
    supertype.injectMembers(object);
  }

}

/*
 * Supplies DirectEntitlementParser instances to the Dagger 1 object graph. attach looks up the
 * members binding of BaseXmlParser, getDependencies reports it as a members-injection dependency,
 * and get builds a parser through the package-private constructor and then runs that superclass
 * injection on it. attach must run before get or injectMembers, since supertype is null until
 * then.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.utils.BaseXmlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser} instances.
 */
public final class DirectEntitlementParser$$InjectAdapter
    extends Binding<DirectEntitlementParser>
    implements MembersInjector<DirectEntitlementParser>, Provider<DirectEntitlementParser> {
  /**
   * The parser declares no injected fields of its own, so injecting its members means injecting
   * the fields declared on BaseXmlParser.
   */
  private Binding<BaseXmlParser> supertype;

  public DirectEntitlementParser$$InjectAdapter() {
    super("air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser", "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser", true, DirectEntitlementParser.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    // The "members/" key prefix asks the linker for a binding that only fills fields of an
    // existing object rather than creating one.
    supertype = (Binding<BaseXmlParser>) linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.utils.BaseXmlParser", DirectEntitlementParser.class, false, true);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public DirectEntitlementParser get() {
    DirectEntitlementParser result = new DirectEntitlementParser();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DirectEntitlementParser object) {
    supertype.injectMembers(object);
  }

}

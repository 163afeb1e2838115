/*
 * Dagger 1 binding that supplies HttpUrlConnectionFactory by calling its no-argument constructor;
 * it requests no other bindings and sets no fields.
 */
package air.com.hmpcommunications.annalsoflongtermcare.net;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger Injector. This code is code generated and never touched by a human.
 */
public final class HttpUrlConnectionFactory$$InjectAdapter extends Binding<HttpUrlConnectionFactory> implements Provider<HttpUrlConnectionFactory> {
  public HttpUrlConnectionFactory$$InjectAdapter() {
    // The true flag marks the binding as a singleton, so the graph keeps a single factory.
    super("air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory", "members/air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory", true, HttpUrlConnectionFactory.class);
  }

  @Override
  public HttpUrlConnectionFactory get() {
    HttpUrlConnectionFactory result = new HttpUrlConnectionFactory();
    return result;
  }

}

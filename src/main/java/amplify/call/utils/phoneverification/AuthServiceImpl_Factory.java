/*
 * get() takes a FirebaseAuth from the stored provider and passes it to newInstance(), which calls
 * the AuthServiceImpl constructor. create() only wraps a provider, so nothing is resolved until
 * get() runs.
 */
package amplify.call.utils.phoneverification;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link AuthServiceImpl} from a {@link FirebaseAuth} provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  private final Provider<FirebaseAuth> authProvider;

  public AuthServiceImpl_Factory(Provider<FirebaseAuth> authProvider) {
    this.authProvider = authProvider;
  }

  // Each call builds a new AuthServiceImpl. Whether those instances share one FirebaseAuth depends
  // on the provider passed in.
  @Override
  public AuthServiceImpl get() {
    return newInstance(authProvider.get());
  }

  public static AuthServiceImpl_Factory create(Provider<FirebaseAuth> authProvider) {
    return new AuthServiceImpl_Factory(authProvider);
  }

  public static AuthServiceImpl newInstance(FirebaseAuth auth) {
    return new AuthServiceImpl(auth);
  }
}

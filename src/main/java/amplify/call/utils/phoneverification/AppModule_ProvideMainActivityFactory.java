/*
 * Supplies a SplashActivity to Dagger. get() and provideMainActivity() both call
 * AppModule.INSTANCE.provideMainActivity() and throw if it returns null. create() returns one
 * shared factory.
 */
package amplify.call.utils.phoneverification;

import amplify.call.activity.intro.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMainActivityFactory implements Factory<SplashActivity> {
  @Override
  public SplashActivity get() {
    return provideMainActivity();
  }

  public static AppModule_ProvideMainActivityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashActivity provideMainActivity() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainActivity());
  }

  // The JVM initializes this holder on the first create() call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final AppModule_ProvideMainActivityFactory INSTANCE = new AppModule_ProvideMainActivityFactory();
  }
}

/*
 * Declares the single method through which a SplashActivity instance receives its injected
 * dependencies.
 */
package amplify.call.activity.intro;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

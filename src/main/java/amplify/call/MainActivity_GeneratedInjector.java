/*
 * Declares the one method that injects dependencies into MainActivity; ActivityC implements it.
 */
package amplify.call;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

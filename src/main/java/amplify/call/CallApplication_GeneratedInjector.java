/*
 * Declares the one method that injects dependencies into CallApplication; SingletonC implements
 * it.
 */
package amplify.call;

public interface CallApplication_GeneratedInjector {
  void injectCallApplication(CallApplication callApplication);
}

/*
 * Routes lifecycle events to CallApplication.MyLifecycleObserver: ON_START goes to
 * onAppForegrounded, ON_STOP to onAppBackgrounded and ON_DESTROY to onAppDestroyed, while every
 * other event does nothing.
 */
package amplify.call;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CallApplication_MyLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final CallApplication.MyLifecycleObserver mReceiver;

  CallApplication_MyLifecycleObserver_LifecycleAdapter(CallApplication.MyLifecycleObserver mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The observer has no any-event handler, so a call flagged onAny returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // When a logger is given, approveCall gates the handler so it runs only if the logger
      // approves; with a null logger, the handler always runs.
      if(!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        mReceiver.onAppBackgrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if(!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
        mReceiver.onAppForegrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if(!hasLogger || logger.approveCall("onAppDestroyed", 1)) {
        mReceiver.onAppDestroyed();
      }
      return;
    }
  }
}

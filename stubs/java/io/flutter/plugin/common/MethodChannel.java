/*
 * Stand-in for Flutter's MethodChannel (io.flutter.plugin.common). The Flutter engine and its Dart
 * side are not rebuilt here: the channel keeps the handler that app code sets, and invokeMethod hands a
 * call straight to that handler (the only way a call can reach it), passing the handler's answer to the
 * given Result. Nothing answers on behalf of Dart.
 */
package io.flutter.plugin.common;

public class MethodChannel {

    /** The answer to one method call. */
    public interface Result {
        void success(Object result);
    }

    /** Handles the method calls that arrive on the channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    /** Delivers the call to the handler set on this channel; without one the call goes nowhere. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        if (handler == null) return;
        final Result answer = callback;
        handler.onMethodCall(new MethodCall(method, arguments), new Result() {
            @Override
            public void success(Object result) {
                if (answer != null) answer.success(result);
            }
        });
    }
}

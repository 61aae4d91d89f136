/* Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine). The engine is not rebuilt here: this holds the (Dart-less) executor that channels are made on. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}

/*
 * Splash screen for the Flutter embedding that shows an empty view and calls the completion
 * callback at once, so there is no exit animation.
 */
package com.lorvizo.onlinehospital.flutter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.android.SplashScreen;

public class FlutterSplashScreen implements SplashScreen {
    public FlutterSplashScreen() {
    }

    @Override
    public View createSplashView(Context context, Bundle bundle) {
        return new View(context);
    }

    @Override
    public void transitionToFlutter(Runnable runnable) {
        runnable.run();
    }
}

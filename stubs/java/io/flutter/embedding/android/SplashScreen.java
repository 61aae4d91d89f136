/* Stand-in for Flutter embedding's SplashScreen (io.flutter.embedding.android): a view shown until Flutter draws, and the step over to it. */
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface SplashScreen {
    View createSplashView(Context context, Bundle savedInstanceState);

    void transitionToFlutter(Runnable onTransitionComplete);
}

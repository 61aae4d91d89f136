/*
 * Stand-in for Flutter embedding's FlutterActivity (io.flutter.embedding.android), which app screens
 * extend. The Flutter engine is not rebuilt here: the activity makes a Dart-less FlutterEngine, hands
 * it to configureFlutterEngine, and shows a plain view that names the route it was asked for and says
 * that Flutter pages cannot be shown in this build.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Flutter page " + getInitialRoute() + " cannot be shown: no Flutter engine in this build");
        setContentView(view);
    }

    /** Lets a subclass set up the engine (channels, plugins) before the page starts. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** The Flutter route to open; the root route unless a subclass says otherwise. */
    public String getInitialRoute() {
        return "/";
    }

    public Context getContext() {
        return this;
    }
}

/* Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common): the link to the Dart side that channels are made on. There is no Dart side here. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}

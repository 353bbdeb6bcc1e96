/*
 * Holds the extension registration hook for the user preferences schema; it registers no
 * extensions.
 */
package com.melnotia.core.protoDatastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPreferencesOuterClass {
  private UserPreferencesOuterClass() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

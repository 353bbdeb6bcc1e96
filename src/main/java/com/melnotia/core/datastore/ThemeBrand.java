/*
 * Offers an extension-registration hook that adds nothing to the registry.
 */
package com.melnotia.core.datastore;

public final class ThemeBrand {
  private ThemeBrand() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}

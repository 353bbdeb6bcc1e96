/*
 * Maps dark theme settings to their protobuf wire numbers and back. All lookups from a number run
 * through forNumber: the deprecated valueOf, the findValueByNumber of the shared map and the
 * verifier's isInRange call it, so they agree on which numbers are known. Numbers outside 0 to 3
 * produce null, not UNRECOGNIZED, and getNumber throws for UNRECOGNIZED because its -1 is not a
 * real wire number.
 */
package com.melnotia.core.datastore;

public enum DarkThemeConfigProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code>
   */
  DARK_THEME_CONFIG_UNSPECIFIED(0),
  /**
   * <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code>
   */
  DARK_THEME_CONFIG_FOLLOW_SYSTEM(1),
  /**
   * <code>DARK_THEME_CONFIG_LIGHT = 2;</code>
   */
  DARK_THEME_CONFIG_LIGHT(2),
  /**
   * <code>DARK_THEME_CONFIG_DARK = 3;</code>
   */
  DARK_THEME_CONFIG_DARK(3),
  /**
   * Has no case in forNumber, so forNumber(-1) returns null, not this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code>
   */
  public static final int DARK_THEME_CONFIG_UNSPECIFIED_VALUE = 0;
  /**
   * <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code>
   */
  public static final int DARK_THEME_CONFIG_FOLLOW_SYSTEM_VALUE = 1;
  /**
   * <code>DARK_THEME_CONFIG_LIGHT = 2;</code>
   */
  public static final int DARK_THEME_CONFIG_LIGHT_VALUE = 2;
  /**
   * <code>DARK_THEME_CONFIG_DARK = 3;</code>
   */
  public static final int DARK_THEME_CONFIG_DARK_VALUE = 3;


  @Override
  public final int getNumber() {
    // Guards the -1 placeholder; every other constant returns the number it was built with.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DarkThemeConfigProto valueOf(int value) {
    return forNumber(value);
  }

  public static DarkThemeConfigProto forNumber(int value) {
    switch (value) {
      case 0: return DARK_THEME_CONFIG_UNSPECIFIED;
      case 1: return DARK_THEME_CONFIG_FOLLOW_SYSTEM;
      case 2: return DARK_THEME_CONFIG_LIGHT;
      case 3: return DARK_THEME_CONFIG_DARK;
      // For example forNumber(4) or forNumber(-1) ends here and returns null; callers must handle
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single shared instance whose findValueByNumber returns exactly what forNumber returns, null
   * included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DarkThemeConfigProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>() {
          @java.lang.Override
          public DarkThemeConfigProto findValueByNumber(int number) {
            return DarkThemeConfigProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return DarkThemeConfigProtoVerifier.INSTANCE;
  }

  private static final class DarkThemeConfigProtoVerifier
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new DarkThemeConfigProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // isInRange(3) is true; isInRange(4) is false because forNumber(4) gives null.
      return DarkThemeConfigProto.forNumber(number) != null;
    }
  };

  /**
   * The number passed to the constructor, matching the constants listed above; -1 only for
   * UNRECOGNIZED.
   */
  private final int value;

  private DarkThemeConfigProto(int value) {
    this.value = value;
  }
}

/*
 * Maps theme brand choices to protobuf wire numbers and back. forNumber holds the only switch;
 * valueOf, the value map and the verifier all pass the number on to it, so an unknown number means
 * null from the lookups and false from isInRange. getNumber returns the stored number for the
 * three known constants and throws for UNRECOGNIZED.
 */
package com.melnotia.core.datastore;

public enum ThemeBrandProto
    implements com.google.protobuf.Internal.EnumLite {
  THEME_BRAND_UNSPECIFIED(0),
  THEME_BRAND_DEFAULT(1),
  THEME_BRAND_ANDROID(2),
  /**
   * forNumber has no case for -1, so forNumber(-1) returns null instead of this constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int THEME_BRAND_UNSPECIFIED_VALUE = 0;
  public static final int THEME_BRAND_DEFAULT_VALUE = 1;
  public static final int THEME_BRAND_ANDROID_VALUE = 2;


  @Override
  public final int getNumber() {
    // Stops the -1 placeholder from being used as a wire number.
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
  public static ThemeBrandProto valueOf(int value) {
    return forNumber(value);
  }

  public static ThemeBrandProto forNumber(int value) {
    switch (value) {
      case 0: return THEME_BRAND_UNSPECIFIED;
      case 1: return THEME_BRAND_DEFAULT;
      case 2: return THEME_BRAND_ANDROID;
      // Numbers other than 0, 1 and 2, for instance 7, reach here and return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ThemeBrandProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup whose findValueByNumber gives forNumber's result unchanged, null included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ThemeBrandProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThemeBrandProto>() {
          @java.lang.Override
          public ThemeBrandProto findValueByNumber(int number) {
            return ThemeBrandProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ThemeBrandProtoVerifier.INSTANCE;
  }

  private static final class ThemeBrandProtoVerifier
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new ThemeBrandProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // isInRange(1) is true and isInRange(7) is false, since forNumber(7) is null.
      return ThemeBrandProto.forNumber(number) != null;
    }
  };

  /**
   * Set once by the constructor; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ThemeBrandProto(int value) {
    this.value = value;
  }
}

/*
 * Maps the app update states to their protobuf wire numbers and back. forNumber is the one lookup:
 * the deprecated valueOf, the shared value map and the verifier all delegate to it, so an unknown
 * number gives null there and false from isInRange. UNRECOGNIZED holds -1, and getNumber refuses
 * it instead of reporting that number.
 */
package com.melnotia.core.datastore;

public enum AppUpdateStateProto
    implements com.google.protobuf.Internal.EnumLite {
  IS_UPDATE(0),
  NOT_UPDATE(1),
  FORCE_UPDATE(2),
  /**
   * forNumber never returns this constant: forNumber(-1) reaches the default branch and gives
   * null.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int IS_UPDATE_VALUE = 0;
  public static final int NOT_UPDATE_VALUE = 1;
  public static final int FORCE_UPDATE_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throws rather than returning -1, so this method cannot hand out -1 as a wire number.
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
  public static AppUpdateStateProto valueOf(int value) {
    return forNumber(value);
  }

  public static AppUpdateStateProto forNumber(int value) {
    switch (value) {
      case 0: return IS_UPDATE;
      case 1: return NOT_UPDATE;
      case 2: return FORCE_UPDATE;
      // Any other number, such as 3 or -1, yields null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AppUpdateStateProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AppUpdateStateProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AppUpdateStateProto>() {
          @java.lang.Override
          public AppUpdateStateProto findValueByNumber(int number) {
            return AppUpdateStateProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return AppUpdateStateProtoVerifier.INSTANCE;
  }

  private static final class AppUpdateStateProtoVerifier
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new AppUpdateStateProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // isInRange(2) is true, while isInRange(3) is false because forNumber(3) returns null.
      return AppUpdateStateProto.forNumber(number) != null;
    }
  };

  private final int value;

  private AppUpdateStateProto(int value) {
    this.value = value;
  }
}

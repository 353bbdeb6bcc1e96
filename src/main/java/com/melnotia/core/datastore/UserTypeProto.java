/*
 * Maps user kinds to their protobuf wire numbers and back. Every lookup from a number goes through
 * forNumber: the deprecated valueOf, findValueByNumber on the shared map and the verifier's
 * isInRange, so all of them agree on the known numbers 0 to 3. An unknown number yields null, not
 * UNRECOGNIZED, and getNumber throws when called on UNRECOGNIZED because its -1 is no real wire
 * number.
 */
package com.melnotia.core.datastore;

public enum UserTypeProto
    implements com.google.protobuf.Internal.EnumLite {
  USER_TYPE_NONE(0),
  USER_TYPE_DRIVER(1),
  USER_TYPE_OWNER(2),
  USER_TYPE_COMPANY(3),
  /**
   * Never returned by forNumber; forNumber(-1) takes the default branch and gives null.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int USER_TYPE_NONE_VALUE = 0;
  public static final int USER_TYPE_DRIVER_VALUE = 1;
  public static final int USER_TYPE_OWNER_VALUE = 2;
  public static final int USER_TYPE_COMPANY_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws rather than exposing -1; the other four constants return their constructor number.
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
  public static UserTypeProto valueOf(int value) {
    return forNumber(value);
  }

  public static UserTypeProto forNumber(int value) {
    switch (value) {
      case 0: return USER_TYPE_NONE;
      case 1: return USER_TYPE_DRIVER;
      case 2: return USER_TYPE_OWNER;
      case 3: return USER_TYPE_COMPANY;
      // For example forNumber(4) or forNumber(-1) lands here and returns null, so callers must
      // test for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<UserTypeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared map whose findValueByNumber returns forNumber's answer, null included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      UserTypeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<UserTypeProto>() {
          @java.lang.Override
          public UserTypeProto findValueByNumber(int number) {
            return UserTypeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UserTypeProtoVerifier.INSTANCE;
  }

  private static final class UserTypeProtoVerifier
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
        INSTANCE = new UserTypeProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // isInRange(3) is true; isInRange(4) is false because forNumber(4) returns null.
      return UserTypeProto.forNumber(number) != null;
    }
  };

  /**
   * The wire number from the constant declarations above; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private UserTypeProto(int value) {
    this.value = value;
  }
}

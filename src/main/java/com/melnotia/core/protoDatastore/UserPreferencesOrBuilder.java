/*
 * Declares the read-only accessors shared by the stored user preferences message and its builder,
 * so code can read either one the same way. The fields cover login tokens and their expiry, user
 * identity, theme choices, and app update and release-note state.
 */
package com.melnotia.core.protoDatastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.melnotia.core.datastore.AppUpdateStateProto;
import com.melnotia.core.datastore.DarkThemeConfigProto;
import com.melnotia.core.datastore.ThemeBrandProto;
import com.melnotia.core.datastore.UserTypeProto;

public interface UserPreferencesOrBuilder extends
    MessageLiteOrBuilder {

  boolean getShouldHideBottomNav();

  int getExpireToken();

  String getAccessToken();

  /**
   * Each String field has a ByteString twin that gives the same text as UTF-8 bytes.
   */
  ByteString
      getAccessTokenBytes();

  String getRefreshToken();

  ByteString
      getRefreshTokenBytes();

  boolean getUserIsLogin();

  String getUserName();

  ByteString
      getUserNameBytes();

  String getUserNameId();

  ByteString
      getUserNameIdBytes();

  String getUserNationalId();

  ByteString
      getUserNationalIdBytes();

  String getUserPhoneNumber();

  ByteString
      getUserPhoneNumberBytes();

  String getUserRole();

  ByteString
      getUserRoleBytes();

  String getUserFullName();

  ByteString
      getUserFullNameBytes();

  /**
   * Enum fields pair an int getter, which returns the raw stored number, with a typed getter that
   * maps that number to the enum.
   */
  int getUserTypeValue();

  UserTypeProto getUserType();

  boolean getUseDynamicColor();

  int getThemeBrandValue();

  ThemeBrandProto getThemeBrand();

  int getDarkThemeConfigValue();

  DarkThemeConfigProto getDarkThemeConfig();

  int getAppUpdateStateValue();

  AppUpdateStateProto getAppUpdateState();

  boolean getAppNeedForceUpdate();

  boolean getAppReleaseNoteShow();

  int getAppReleaseNoteVersionCode();
}

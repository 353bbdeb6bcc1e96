/*
 * Declares a single method that injects dependencies into a DriverMainActivity.
 */
package com.melnotia.driversinquiryapp;

public interface DriverMainActivity_GeneratedInjector {
  void injectDriverMainActivity(DriverMainActivity driverMainActivity);
}

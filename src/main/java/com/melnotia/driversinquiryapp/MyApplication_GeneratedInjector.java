/*
 * Declares a single method that injects dependencies into a MyApplication.
 */
package com.melnotia.driversinquiryapp;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}

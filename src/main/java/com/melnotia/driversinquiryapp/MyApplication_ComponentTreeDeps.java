/*
 * Declares an empty final class with no fields or methods.
 */
package com.melnotia.driversinquiryapp;

public final class MyApplication_ComponentTreeDeps {
}

package com.melnotia.driversinquiryapp.common;

public final class R {
    private R() {
    }
}

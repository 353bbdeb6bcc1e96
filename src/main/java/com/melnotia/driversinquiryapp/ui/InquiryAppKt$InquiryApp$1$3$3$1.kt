package com.melnotia.driversinquiryapp.ui

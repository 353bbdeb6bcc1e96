/*
 * Runtime Dagger qualifier marking the application-wide coroutine scope binding.
 */
package com.melnotia.common.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope

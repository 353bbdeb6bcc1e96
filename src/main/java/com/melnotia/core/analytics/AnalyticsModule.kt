/*
 * Binds the AnalyticsHelper interface to StubAnalyticsHelper for Dagger injection.
 */
package com.melnotia.core.analytics

import dagger.Binds
import dagger.Module

@Module
abstract class AnalyticsModule {

    @Binds
    abstract fun bindsAnalyticsHelper(
        analyticsHelperImpl: StubAnalyticsHelper
    ): AnalyticsHelper

}

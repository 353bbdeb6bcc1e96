/*
 * Dagger module that binds the kotlinx IO and Default dispatchers under matching Dispatcher
 * qualifiers, so consumers choose one by enum value.
 */
package com.melnotia.common.network.di

import com.melnotia.common.network.Dispatcher
import com.melnotia.common.network.ThDispatchers
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {

    /**
     * Unscoped, yet every call returns the shared Dispatchers.IO instance.
     */
    @Provides
    @Dispatcher(ThDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(ThDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}

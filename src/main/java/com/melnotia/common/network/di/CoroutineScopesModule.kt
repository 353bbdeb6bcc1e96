/*
 * Dagger module that supplies one singleton coroutine scope, running on the dispatcher bound under
 * the Default qualifier, for injection sites marked ApplicationScope.
 */
package com.melnotia.common.network.di

import com.melnotia.common.network.Dispatcher
import com.melnotia.common.network.ThDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineScopesModule {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole scope and its other
     * children.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(
        @Dispatcher(ThDispatchers.Default) dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}

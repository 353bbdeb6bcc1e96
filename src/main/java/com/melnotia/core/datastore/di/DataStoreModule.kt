/*
 * Supplies the dependency graph with a single DataStore of UserPreferences, which the injected
 * UserPreferencesSerializer reads from and writes to a file in the app's datastore directory, with
 * its coroutine work on the IO dispatcher inside the application-wide scope.
 */
package com.melnotia.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.melnotia.common.network.Dispatcher
import com.melnotia.common.network.ThDispatchers
import com.melnotia.common.network.di.ApplicationScope
import com.melnotia.core.datastore.UserPreferencesSerializer
import com.melnotia.core.protoDatastore.UserPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object DataStoreModule {

    /**
     * Singleton scope matters because DataStore allows only one active instance per file in a
     * process. Adding the IO dispatcher to the application scope's context swaps its dispatcher
     * but keeps any Job it carries, so file work runs on IO and stops when that scope is
     * cancelled.
     */
    @Provides
    @Singleton
    fun providesUserPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(ThDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer,
    ): DataStore<UserPreferences> =
        DataStoreFactory.create(
            serializer = userPreferencesSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        ) {
            // DataStore calls this producer lazily and resolves the name under filesDir/datastore,
            // so renaming it leaves previously stored preferences unread.
            context.dataStoreFile("user_preferences.pb")
        }
}

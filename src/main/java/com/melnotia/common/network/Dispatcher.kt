/*
 * Runtime Dagger qualifier; its enum argument chooses which coroutine dispatcher is injected.
 */
package com.melnotia.common.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Dispatcher(val thDispatcher: ThDispatchers)

/*
 * Holds fixed composable lambdas, each stored once as a value in a nested object; two render home
 * screens with every callback a no-op, and one shows a loading list.
 */
package com.melnotia.company.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.ui.LoadingStateList

internal object ComposableSingletons {

    internal object CompanyOwnerHomeGridScreenKt {
        /**
         * Reads the string resource inside composition, as stringResource requires, then passes it
         * with six empty lambdas.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            val helloMessage = stringResource(com.melnotia.driversinquiryapp.core.R.string.home_time)
            HomeGridScreen(
                helloMessage,
                {},
                {},
                {},
                {},
                {},
                {})
        }
    }

    internal object CompanyOwnerHomeListScreenKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            HomeListScreen(
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

    internal object CompanyOwnerUserProfileScreenKt {
        /**
         * Declared as an AnimatedVisibilityScope extension, so it can only be invoked within that
         * scope; the receiver goes unused.
         */
        internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
            LoadingStateList()
        }
    }

}

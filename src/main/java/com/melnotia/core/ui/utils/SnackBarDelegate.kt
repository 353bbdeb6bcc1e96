/*
 * Shows snackbars through a caller-supplied host state and coroutine scope, and remembers the
 * status of the latest request so composables can pick a matching background color.
 */
package com.melnotia.core.ui.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.melnotia.core.data.enums.RxStatus
import com.melnotia.driversinquiryapp.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both properties start null; until they are set, showSnackBar only records the status.
 */
class SnackBarDelegate(
    var snackBarHostState: SnackbarHostState? = null,
    var coroutineScope: CoroutineScope? = null
) {
    private var snackBarState: RxStatus = RxStatus.None

    val snackBarBackgroundColor: Color
        /**
         * Must be read inside a composable, since it resolves resources and theme colors; statuses
         * without a branch get the theme error color.
         */
        @Composable
        get() = when (snackBarState) {
            RxStatus.None -> SnackbarDefaults.color
            RxStatus.Info -> colorResource(id = R.color.color_snack_bar_background_info)
            RxStatus.Error -> colorResource(id = R.color.color_snack_bar_background_error)
            RxStatus.Warning -> colorResource(id = R.color.color_snack_bar_background_warning)
            RxStatus.Success -> colorResource(id = R.color.color_snack_bar_background_success)
            else -> MaterialTheme.colorScheme.error
        }

    fun showSnackBar(
        state: RxStatus,
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = true,
        duration: SnackbarDuration = SnackbarDuration.Short
    ) {
        snackBarState = state
        // Each call launches its own coroutine because showSnackbar suspends until dismissal or
        // timeout.
        coroutineScope?.launch {
            snackBarHostState?.showSnackbar(message, actionLabel, withDismissAction, duration)
        }
    }
}

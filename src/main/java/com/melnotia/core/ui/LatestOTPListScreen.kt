/*
 * Shows the latest one-time-password list with a shared top bar. The stateful entry point reads UI
 * state from its view model and maps every top-bar action to a view-model call or a navigation
 * callback. It then passes only the status and the data to a stateless list composable. That
 * composable draws the bar and picks an error, loading or success view from the status. Retry and
 * logout taps in the error view are sent back through the same action handler, and a preview
 * renders the list with fixed sample rows.
 */
package com.melnotia.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.LatestOTPItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.LatestOtpItem
import com.melnotia.core.ui.viewModel.LatestOtpViewModel
import com.melnotia.driversinquiryapp.core.R

@Composable
fun LatestOTPListScreen(
    viewModel: LatestOtpViewModel = hiltViewModel(),
    appBarButtonViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // Collection runs only while the lifecycle is at least STARTED, so every status and data
    // change the view model publishes recomposes the list below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // A single handler serves both the top bar and the retry view, so a tap routes the same way
    // wherever it happens.
    val appBarButtonAction: (TopAppBarActions) -> Unit = {
        /**
         * All top app bar actions handled here
         */
        when (it) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries the current system dark-mode flag, and the bar's view model
                // decides the theme from it.
                appBarButtonViewModel.changeTheme(
                    systemInDarkTheme = it.isSystemInDarkTheme
                )
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen.invoke()
            }

            TopAppBarActions.NavigateUpClicked -> {
                navigateUp.invoke()
            }

            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen.invoke()
            }

            TopAppBarActions.RefreshScreenClicked -> {
                // The reload has no return value here; its result reaches this screen only through
                // uiState, collected above.
                viewModel.getLatestOTPList()
            }

            // This screen's top bar has no help link.
            TopAppBarActions.HelpLinkClicked -> {}
        }
    }

    // Only plain values and the handler go down, which is what lets the preview call the list
    // without any view model.
    LatestOtpList(
        appBarButtonAction = appBarButtonAction,
        uiStatus = state.status,
        list = state.data
    )
}

@Composable
fun LatestOtpList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    uiStatus: Status,
    list: List<LatestOTPItemEntity>?
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the back and refresh icons are enabled, so this bar can emit NavigateUpClicked and
        // RefreshScreenClicked.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bottom_navigation_latest_otp),
            backIconIsEnable = true,
            refreshScreenIconIsNeed = true,
            appBarButtonAction = appBarButtonAction
        )

        // Status holds one value at a time, so at most one of the error, loading and success views
        // shows. Only the first two animate in and out.
        AnimatedVisibility(visible = uiStatus == Status.ERROR) {
            // Each remember is keyed on the handler, so the retry view keeps the same callback
            // objects across recompositions until the handler itself changes.
            RetryRequestScreen(
                onLogout = remember(appBarButtonAction) {
                    { appBarButtonAction.invoke(TopAppBarActions.LogOutClicked) }
                },
                onRetry = remember(appBarButtonAction) {
                    { appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked) }
                }
            )
        }

        AnimatedVisibility(visible = uiStatus == Status.LOADING) {
            LoadingStateList()
        }

        // A null list draws nothing below the bar, even on success, and so does any status other
        // than these three.
        if (uiStatus == Status.SUCCESS && list != null) {
            if (list.isNotEmpty()) {
                LazyColumn {
                    // The row's position in the list is passed along with the item.
                    itemsIndexed(list) { index, item ->
                        LatestOtpItem(
                            index = index,
                            item = item
                        )
                    }
                }
            } else {
                // An empty successful result shows a gap and then a centered message inside a
                // yellow rounded border.
                Spacer(modifier = Modifier.height(30.dp))
                labelW700MelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .border(
                            width = 3.dp,
                            color = LocalAppColorScheme.current.plaqueYellow,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp),
                    text = stringResource(R.string.latest_otp_is_empty),
                    colorText = LocalAppColorScheme.current.primary,
                    alignText = TextAlign.Center
                )
            }
        }
    }
}

@Preview(device = "id:pixel_7", showBackground = true)
@Composable
fun LatestOtpListPreview(
    modifier: Modifier = Modifier
) {
    // The theme wrapper gives the list its styling, and the no-op handler means bar taps do
    // nothing in the preview.
    DriversInquiryAppTheme {
        LatestOtpList(
            appBarButtonAction = {},
            uiStatus = Status.SUCCESS,
            list = getTestLatestOtpList()
        )
    }
}

/** Sample rows for the preview. */
fun getTestLatestOtpList(): List<LatestOTPItemEntity> = listOf(
    LatestOTPItemEntity(
        oTPCode = "314795",
        oTPOperationTypeName = "ورود به سامانه",
        oTPPlatformTypeName = "اپلیکیشن موبایل",
        oTPRecipientUserTypeName = "راننده",
    ),
    LatestOTPItemEntity(
        oTPCode = "582031",
        oTPOperationTypeName = "تغییر شماره همراه",
        oTPPlatformTypeName = "وب",
        oTPRecipientUserTypeName = "مالک",
    ),
)

/*
 * Shows a logout confirmation as a modal bottom sheet. LogOutUserModalBottomSheet holds a
 * remembered visibility flag, keeps the view model's clearUserData flow collected while composed,
 * and passes the flag and the view model's clearUserDataAndLogoutUser to LogoutAlertDialog. The
 * sheet cannot be closed by back press or an outside tap, so it closes only through its two
 * buttons or a drag-down dismiss request. Every closing path sets the shared flag to false, which
 * drops the sheet from composition on the next recomposition.
 */
package com.melnotia.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.core.ui.viewModel.LogOutUserViewModel
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.core.designsystem.DriversInquiryAppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogOutUserModalBottomSheet(
    model: LogOutUserViewModel = hiltViewModel(),
    onConfirmClicked: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // The flag starts true, so the sheet shows on first composition; remember keeps it across
    // recompositions, so once false it stays false until this composable leaves and re-enters
    // composition.
    val openDialog = remember { mutableStateOf(true) }
    // Collecting with lifecycle awareness keeps the flow active only while the lifecycle is at
    // least STARTED.
    model.clearUserData.collectAsStateWithLifecycle()
    // The sheet stays visible until one of its buttons or a dismiss request closes it
    if (openDialog.value) {
        // The function reference is bound to this model instance, so the confirm button acts on
        // the same view model that is being collected above.
        LogoutAlertDialog(
            openDialog = openDialog,
            clearUserDataAndLogoutUser =  model::clearUserDataAndLogoutUser,
            onDismissDialog = onDismissDialog
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogoutAlertDialog(
    openDialog: MutableState<Boolean>,
    clearUserDataAndLogoutUser: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // With both flags false, the sheet's onDismissRequest fires only when it is dragged down.
    val properties: ModalBottomSheetProperties = ModalBottomSheetProperties(
        shouldDismissOnBackPress = false,
        shouldDismissOnClickOutside = false
    )
    // skipPartiallyExpanded opens the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This path tells the caller, then hides the sheet.
    ModalBottomSheet(onDismissRequest = {
        onDismissDialog()
        openDialog.value =false
    }, modifier = Modifier,
        sheetState = sheetState,
        containerColor =  LocalAppColorScheme.current.surfaceCard,
        properties = properties) {
        // Sheet content
        Column (modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            labelW700MelnoTia(modifier = Modifier, text = stringResource(R.string.logout_title))
            Spacer(modifier = Modifier.height(16.dp))
            labelW500MelnoTia(modifier = Modifier
                .fillMaxWidth(),
                text = stringResource(R.string.logout_description)
            )
            Spacer(modifier = Modifier.height(32.dp))
            Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
                // Confirm runs the clear-and-logout action and hides the sheet without calling
                // onDismissDialog. The two buttons each take weight 1f, so they split the row
                // equally, and their 4dp inner paddings leave an 8dp gap between them.
                InquiryElevatedButton(modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                    buttonText = stringResource(R.string.logout_accept_button), buttonIcon = R.drawable.ic_baseline_logout_24, onClick = {
                        clearUserDataAndLogoutUser()
                        openDialog.value = false
                    })
                // Close does the same as the sheet's dismiss handler: it tells the caller, then
                // hides the sheet.
                InquiryOutLinedButton(modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                    buttonText = stringResource(R.string.logout_close_button), buttonIcon = R.drawable.baseline_keyboard_arrow_left_24, onClick = {
                        onDismissDialog()
                        openDialog.value = false
                    })
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
@Preview
@Composable
fun LogoutAlertDialogPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}

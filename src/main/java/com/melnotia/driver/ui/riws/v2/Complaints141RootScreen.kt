/*
 * Builds the entry screen for a 141 complaint: a stateful composable connects the view model's
 * driver and transit type flows and two bottom-sheet pickers to a stateless layout with a title
 * card, two label fields and a register button. A selection made in a sheet goes to the view model
 * with its resolved label text and comes back as collected state, which is passed down as the
 * field labels. Changing the driver type also resets the transit type to INTERNAL. Pressing
 * register hands the current driver and transit types to the navigation callback, and top bar
 * actions are routed to theme, support, back and logout handlers.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.v2.dialogs.SelectDriverTypeBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.dialogs.SelectTransitTypeBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaints141RootViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun Complaints141RootScreen(
    model: Complaints141RootViewModel = hiltViewModel(),
    topAppBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToComplaint141Create: (driverType: ComplaintDriverType, transitType: ComplaintTransitType) -> Unit
) {

    val context         = LocalContext.current
    // Labels are resolved here from string resource ids, so the view model receives display text
    // along with each enum value.
    val resources       = LocalResources.current
    // The four flows are collected only while the lifecycle is at least STARTED and keep their
    // last values in between.
    val driverType      by model.driverType.collectAsStateWithLifecycle()
    val driverTypeLabel by model.driverTypeLabel.collectAsStateWithLifecycle()
    val transitType     by model.transitType.collectAsStateWithLifecycle()
    val transitTypeLabel  by model.transitTypeLabel.collectAsStateWithLifecycle()
    // These sheet flags live only in this composition, because remember (not rememberSaveable)
    // holds them, so an open sheet is lost if the screen is recreated.
    var visibleDriverTypeLabel  by  remember{mutableStateOf(false)}
    var visibleTransitTypeLabel by  remember{mutableStateOf(false)}


    // Start every visit with the default driver and transit types selected
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) does not rerun on recomposition, so picks survive recomposition,
        // but each new entry into the composition resets them.
        model.onDriverTypeEntered(ComplaintDriverType.FREIGHTER, resources.getString(ComplaintDriverType.FREIGHTER.label))
        model.onTransitTypeEntered(ComplaintTransitType.INTERNAL, resources.getString(ComplaintTransitType.INTERNAL.label))
    }


    // Only theme, support, navigate-up and logout actions are handled, and any other
    // TopAppBarActions value falls into the empty else branch.
    val topBarAction : (TopAppBarActions)         -> Unit   = {action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked          -> topAppBarViewModel.changeTheme(action.isSystemInDarkTheme)
            TopAppBarActions.NavigateToSupportClicked       -> navigateToSupportScreen.invoke()
            TopAppBarActions.NavigateUpClicked              -> navigateUp.invoke()
            TopAppBarActions.LogOutClicked                  -> navigateToLogOutDialogScreen.invoke()
            else -> {}
        }
    }

    // The register lambda reads the delegated driverType and transitType when it is invoked, so it
    // passes the values selected at the time of the click.
    Complaints141Root(
        appBarButtonAction                    = topBarAction,
        navigateToComplaints141RegisterScreen = {
            navigateToComplaint141Create.invoke(driverType, transitType)
        },
        visibleDriverType                     = { visibleDriverTypeLabel = true },
        driverTypeLabel                       = driverTypeLabel,
        visibleTransitType                    = { visibleTransitTypeLabel = true },
        transitTypeLabel                      = transitTypeLabel,
    )


    // After a new driver type is set, the transit type is forced back to INTERNAL, so a transit
    // value picked under the previous driver type is not kept. The sheet then closes.
    SelectDriverTypeBottomSheetScreen(
        isVisible                 = visibleDriverTypeLabel,
        driverType                = driverType,
        onDismissDialog           = {visibleDriverTypeLabel = false},
        selectDriverType          = { type, resId ->
            model.onDriverTypeEntered(type, resources.getString(resId))
            model.onTransitTypeEntered(ComplaintTransitType.INTERNAL, resources.getString(ComplaintTransitType.INTERNAL.label))
            visibleDriverTypeLabel = false
        }
    )

    // The transit sheet also receives the current driver type, so it is rebuilt whenever the
    // driver type changes.
    SelectTransitTypeBottomSheetScreen(
        isVisible                = visibleTransitTypeLabel,
        driverType               = driverType,
        transitType              = transitType,
        onDismissDialog          = {visibleTransitTypeLabel = false},
        selectTransitType          = { type, resId ->
            model.onTransitTypeEntered(type, resources.getString(resId))
            visibleTransitTypeLabel = false
        }
    )
}

/**
 * Takes only plain values and callbacks and holds no view model, so previews and callers can drive
 * it directly.
 */
@Composable
fun Complaints141Root(
    appBarButtonAction                    : (TopAppBarActions)  -> Unit  = {},
    navigateToComplaints141RegisterScreen : () -> Unit,
    visibleDriverType                     : (Boolean) -> Unit,
    driverTypeLabel                       : InputWrapper,
    visibleTransitType                    : (Boolean) -> Unit,
    transitTypeLabel                      : InputWrapper,
){

    // Pressing a label field opens its selection sheet
    val driverTypeLabelInteractionSource      = remember { MutableInteractionSource() }
    // collectIsPressedAsState is true only while a press is in progress. The effect is keyed on
    // it, so it runs on every press and release, but it opens the sheet only when the value turns
    // true. Closing happens in the parent through dismissal or selection.
    val driverTypeLabelIsPressed              by driverTypeLabelInteractionSource.collectIsPressedAsState()
    LaunchedEffect(driverTypeLabelIsPressed) {
        if (driverTypeLabelIsPressed) {
            visibleDriverType.invoke(true)
        }
    }
    val transitTypeLabelInteractionSource     = remember { MutableInteractionSource() }
    // The transit field follows the same press-to-open pattern with its own interaction source.
    val transitTypeLabelIsPressed             by transitTypeLabelInteractionSource.collectIsPressedAsState()
    LaunchedEffect(transitTypeLabelIsPressed) {
        if (transitTypeLabelIsPressed) {
            visibleTransitType.invoke(true)
        }
    }

    // ConstraintLayout is used only to pin the button to the bottom. The Column has no constraints
    // and starts at the top, so the button is drawn over whatever lies under it.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (button) = createRefs()

        Column {

            ApplicationTopBar(
                appBarTitle                                     = stringResource(R.string.riws_root_title),
                appBarButtonAction                        = appBarButtonAction,
                backIconIsEnable                   = true,
            )
            // The 16 dp spacers here and between the cards set the vertical gaps.
            Spacer(modifier = Modifier.height(16.dp))

           // One shape is shared by each card and its clip, so the clipped content matches the
           // rounded corners.
           val cardShape = RoundedCornerShape(16.dp)

            Column(modifier = Modifier.fillMaxSize()) {
                // IntrinsicSize.Min sizes the card to the minimum intrinsic height of its content.
                Card(
                    shape    = cardShape,
                    colors   = CardDefaults.cardColors(LocalAppColorScheme.current.surfaceCard),
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .clip(cardShape)
                ){

                    // The form title is kept to a single line and ends with an ellipsis when it is
                    // too long.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        text = stringResource(R.string.riws_root_form_title),
                        maxLines   = 1,
                        overflow   = TextOverflow.Ellipsis,
                        style      = MaterialTheme.typography.titleLarge.copy(
                            fontSize = 20.sp,
                            lineHeight = 26.sp,
                            color      = LocalAppColorScheme.current.textPrimary
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Card(
                    shape    = cardShape,
                    colors   = CardDefaults.cardColors(LocalAppColorScheme.current.surfaceCard),
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .clip(cardShape)
                ){
                    // The same interaction sources observed above are passed into the fields, so a
                    // press on a field reaches the effects that open the sheets. The returned
                    // content is invoked with the card's content scope as this.
                    Complaints141RootFields(
                        driverTypeLabel                 = driverTypeLabel,
                        visibleDriverType               = visibleDriverType,
                        interactionSourceDriverType     = driverTypeLabelInteractionSource,
                        transitTypeLabel                = transitTypeLabel,
                        visibleTransitType              = visibleTransitType,
                        interactionSourceTransitType    = transitTypeLabelInteractionSource
                    )(this)
                }
            }

        }


        // The button shape is separate from the card shape and has the same 16 dp radius.
        val buttonShape = RoundedCornerShape(16.dp)
        // Only the bottom edge is linked, to the parent's bottom, and fillMaxWidth stretches the
        // button across the layout.
        InquiryElevatedButton(
            modifier                   = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }.fillMaxWidth(),
            buttonText                       = stringResource(R.string.riws_root_form_register_button),
            buttonIcon                       = com.melnotia.driversinquiryapp.core.R.drawable.ic_training_lesson,
            buttonShape                      = buttonShape,
            onClick               = { navigateToComplaints141RegisterScreen() },
        )

    }
}

/**
 * The stateless layout is rendered inside the app theme with empty InputWrapper labels and no-op
 * callbacks, so the preview needs no Hilt view model.
 */
@Composable
@Preview
fun Complaints141RootScreenPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme{
        Complaints141Root(
            appBarButtonAction                    = {},
            navigateToComplaints141RegisterScreen = {},
            visibleDriverType                     = {},
            driverTypeLabel                       = InputWrapper(),
            visibleTransitType                    = {},
            transitTypeLabel                      = InputWrapper()
        )
    }
}

/*
 * Builds the content of the user-type selection screen inside a MotionLayout scope, with each
 * element tagged by a UserTypeScreen layout id so that constraints can position it. Each call
 * first updates the shared layout state: it writes the content tracker and may mark the
 * composition source as Content. It then emits, in a fixed order, six user-type cards, a
 * change-phone-number text button and an app-version row, separated by fixed-height spacers.
 * Navigation and info callbacks come in through the constructor. Most are wrapped in remember,
 * keyed on the callback itself.
 */
package com.melnotia.core.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryTextButton
import com.melnotia.core.ui.components.v2.SelectUserTypeItem
import com.melnotia.driversinquiryapp.core.R
import kotlin.Function3

/**
 * Acts as a composable content lambda of type (MotionLayoutScope, Composer?, Int) -> Unit; invoke
 * does not read its scope, composer or changed arguments.
 */
@OptIn(ExperimentalMotionApi::class)
class UserTypeScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changedBits: Int,
    private val navigateToDriverLoginByPhoneNumberScreen: () -> Unit,
    private val navigateOwnerLoginByPhoneNumberScreen: () -> Unit,
    private val navigateCompanyOwnerLoginByPhoneNumberScreen: () -> Unit,
    private val localResources: Resources,
    private val onNavigateChangePhoneNumber: () -> Unit,
    private val onAppVersionInfo: () -> Unit,
    private val versionName: String,
) : Function3<MotionLayoutScope, @ParameterName(name = "it") Composer?, @ParameterName(name = "\$changed") Int, Unit> {
    override fun invoke(
        scope: MotionLayoutScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Writes to the shared contentTracker on every content pass, so any code that reads this
        // state can see that content ran again.
        contentTracker.value = Unit
        (
            if ((invalidationStrategy.onObservedStateChange == null &&
                    compositionSource.value == CompositionSource.Unknown)
            ) {
                CompositionSource.Content
            } else {
                null
            }
        )?.let { compositionSource.value = it }
        // The driver card's click lambda is remembered and keyed on the callback, so a new wrapper
        // is created only when a different callback reference arrives.
        SelectUserTypeItem(
            modifier =
            Modifier.layoutId(
                UserTypeScreen.DRIVER_BUTTON,
            ),
            onClick =
            remember(navigateToDriverLoginByPhoneNumberScreen) {
                { navigateToDriverLoginByPhoneNumberScreen() }
            },
            icon = R.drawable.ic_driver_user_type,
            iconBackground = LocalAppColorScheme.current.accent03Primary,
            title = stringResource(id = R.string.select_user_type_driver),
            description =
            stringResource(
                id = R.string.select_user_type_driver_description,
            ),
        )
        // The gaps are 12.dp between cards, 16.dp before the text button and 40.dp before the
        // version row. The spacers carry no layout id.
        Spacer(modifier = Modifier.height(12.dp))
        SelectUserTypeItem(
            modifier = Modifier.layoutId(UserTypeScreen.TRUE_OWNER_BUTTON),
            onClick =
            remember(navigateOwnerLoginByPhoneNumberScreen) {
                { navigateOwnerLoginByPhoneNumberScreen() }
            },
            icon = R.drawable.ic_true_owner_user_type,
            iconBackground = LocalAppColorScheme.current.accent02Primary,
            title = stringResource(id = R.string.select_user_type_true_owner),
            description =
            stringResource(
                id = R.string.select_user_type_true_owner_description,
            ),
        )
        Spacer(modifier = Modifier.height(12.dp))
        SelectUserTypeItem(
            modifier = Modifier.layoutId(UserTypeScreen.LAW_OWNER_BUTTON),
            onClick =
            remember(navigateCompanyOwnerLoginByPhoneNumberScreen) {
                { navigateCompanyOwnerLoginByPhoneNumberScreen() }
            },
            icon = R.drawable.ic_law_owner_user_type,
            iconBackground = LocalAppColorScheme.current.accent05Primary,
            title = stringResource(id = R.string.select_user_type_law_owner),
            description =
            stringResource(
                id = R.string.select_user_type_law_owner_description,
            ),
        )
        Spacer(modifier = Modifier.height(12.dp))
        SelectUserTypeItem(
            modifier = Modifier.layoutId(UserTypeScreen.COMPANY_OWNER_BUTTON),
            onClick =
            remember(navigateCompanyOwnerLoginByPhoneNumberScreen) {
                { navigateCompanyOwnerLoginByPhoneNumberScreen() }
            },
            icon = R.drawable.ic_company_user_type,
            iconBackground = LocalAppColorScheme.current.accent01Primary,
            title = stringResource(id = R.string.select_user_type_company),
            description =
            stringResource(
                id = R.string.select_user_type_company_description,
            ),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // This card and the next are passed disabled = true. Their click handler is an empty
        // lambda, remembered and keyed on localResources, so pressing them triggers no navigation.
        SelectUserTypeItem(
            modifier = Modifier.layoutId(UserTypeScreen.GOOD_OWNER_BUTTON),
            onClick = remember(localResources) { {} },
            icon = R.drawable.ic_communication_user_type,
            iconBackground = LocalAppColorScheme.current.borderDefault,
            title = stringResource(id = R.string.select_user_type_good_owner),
            description =
            stringResource(
                id = R.string.select_user_type_communication_description,
            ),
            disabled = true,
        )
        Spacer(modifier = Modifier.height(12.dp))
        SelectUserTypeItem(
            modifier = Modifier.layoutId(UserTypeScreen.COMMUNICATION_BUTTON),
            onClick = remember(localResources) { {} },
            iconBackground = LocalAppColorScheme.current.borderDefault,
            icon = R.drawable.ic_communication_user_type,
            title = stringResource(id = R.string.select_user_type_communication),
            description =
            stringResource(
                id = R.string.select_user_type_communication_description,
            ),
            disabled = true,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The change-phone-number button uses the primary color and a leading icon, and its click
        // wrapper is remembered and keyed on onNavigateChangePhoneNumber.
        InquiryTextButton(
            modifier =
            Modifier.layoutId(
                UserTypeScreen.CHANGE_PHONE_NUMBER_BUTTON,
            ),
            text =
            stringResource(
                id = R.string.select_user_type_change_phone_number,
            ),
            onClick =
            remember(onNavigateChangePhoneNumber) {
                { onNavigateChangePhoneNumber() }
            },
            textColor = LocalAppColorScheme.current.primary,
            leadingIcon = R.drawable.ic_change_phone_number,
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Unlike the other callbacks, onAppVersionInfo is passed straight through without a
        // remembered wrapper, and versionName is shown as given.
        AppVersionComponent(
            onInfoClick = onAppVersionInfo,
            modifier = Modifier.layoutId(UserTypeScreen.APP_VERSION),
            appVersion = versionName,
        )
    }
}

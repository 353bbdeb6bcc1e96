/*
 * Keeps two composable lambdas as fields of one object, so the same instances are reused on every
 * call. The first draws a loading list inside an animated-visibility scope. The second draws the
 * documents root dialog with fixed success data and empty callbacks.
 */
package com.melnotia.driver.ui.document

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverRecentDocumentsEntity
import com.melnotia.core.ui.LoadingStateList

object `ComposableSingletons$DriverDocumentsRootScreenKt` {
  /**
   * The AnimatedVisibilityScope receiver means this lambda can only be run inside an
   * animated-visibility block; it passes 0.dp twice and false to LoadingStateList.
   */
  internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
      @Composable {
          LoadingStateList(0.dp, 0.dp, false)
      }
      private set

  /**
   * Wraps the counts 8, 5 and 56 and a default DriverRecentDocumentsEntity in UIState.success, so
   * the dialog shows its loaded state; every click handler does nothing.
   */
  internal var lambda_2: @Composable () -> Unit = @Composable {
      DocumentsRootModalDialog (
          onBofCalendarClick = {

          },
          onLaneListCalendarClick = {},
          uiUserStateCount = UIState.success(8),
          uiShippingStateCount = UIState.success(5),
          uiShippingStateDocumentsCount = UIState.success(56),
          uiUserStateItems = UIState.success(DriverRecentDocumentsEntity()),
          shippingOpenDocumentsClick = {},
          shippingUploadClick = {},
          uiStateShippingResponse = {},
          onDeleteShippingItem = {},
          onRefreshClick = {},
          onProfileClick = {},
          onSearchClick = {}
      )
  }
      private set
}

/*
 * Keeps one composable lambda that shows SelectTransitTypeBottomSheet with fixed arguments,
 * INTERNAL selected and PASSENGER as the driver type.
 */
package com.melnotia.driver.ui.riws.v2.dialogs

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType

@Suppress("PropertyName", "ClassName", "ObjectPropertyName")
object ComposableSingletonsSelectTransitTypeBottomSheetScreenKt {

  /**
   * Both callbacks do nothing, so the sheet changes no state.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
        SelectTransitTypeBottomSheet(true, ComplaintTransitType.INTERNAL, {  }, { _: ComplaintTransitType, _: Int ->  }, ComplaintDriverType.PASSENGER)
      }
}

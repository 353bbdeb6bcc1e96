/*
 * Keeps one composable lambda that shows SelectDriverTypeBottomSheet with fixed arguments and
 * callbacks that do nothing.
 */
package com.melnotia.driver.ui.riws.v2.dialogs

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.ComplaintDriverType

@Suppress("PropertyName", "ClassName", "ObjectPropertyName")
object ComposableSingletonsSelectDriverTypeBottomSheetScreenKt {

  /**
   * Picking an entry discards both the type and the Int.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
        SelectDriverTypeBottomSheet(true, ComplaintDriverType.FREIGHTER, {  }, { _: ComplaintDriverType, _: Int ->  })
      }
}

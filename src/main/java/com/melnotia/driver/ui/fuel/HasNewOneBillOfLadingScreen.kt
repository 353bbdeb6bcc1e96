/*
 * Shows a scrollable screen with the details of one bill of lading and a full-width button to
 * start it. The caller supplies the entity, which goes straight to the details component, and the
 * click callback, which the button forwards. Both parameters have defaults, so the preview can
 * render the screen with no arguments.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.fuel.component.DetailsOfBOLComponent
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun HasNewOneBillOfLadingScreen(
  billOfLadingEntity: DriverBillOfLadingEntity? = null,
  onStartBillOfLadingButtonClicked: () -> Unit = {},
) {
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .padding(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // A single item holds the details, spacer and button, so they scroll together as one block.
    item {
      // The entity is null by default and is passed on unchanged.
      DetailsOfBOLComponent(billOfLading = billOfLadingEntity)

      Spacer(modifier = Modifier.height(8.dp))

      InquiryElevatedButton(
        modifier = Modifier.fillMaxWidth(),
        buttonText = stringResource(R.string.fuel_status_has_new_one_start_button),
        buttonIcon = R.drawable.ic_fuel_start_route,
        onClick = { onStartBillOfLadingButtonClicked() },
      )
    }
  }
}

@Composable
@PreviewLightDark
fun PreviewHasNewOneBillOfLadingScreen(modifier: Modifier = Modifier) {
  DriversInquiryAppTheme(false) {
    Surface {
      // Runs with the defaults: a null entity and a click that does nothing.
      HasNewOneBillOfLadingScreen()
    }
  }
}

/*
 * Renders a version-history screen as a vertical timeline from a string-array resource.
 * VersionInfoScreen binds the Hilt view model's changeCurrentAppVersion to the stateless
 * VersionInfo, which loads the array once and splits each entry into a name and its notes. Each
 * entry is drawn by VersionInfoItem as a circle marker with a divider running down from it, a bold
 * name beside the marker and a rounded card holding the notes. Pressing back calls the version
 * callback first and then onBack.
 */
package com.melnotia.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.viewModel.VersionInfoViewModel

@Composable
fun VersionInfoScreen(model: VersionInfoViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    VersionInfo(model::changeCurrentAppVersion, onBack)
}

@Composable
fun VersionInfo(onChangeVersion: (() -> Unit) = {}, onBack: () -> Unit = {}) {
    // The context is read here, outside remember, because remember's calculation lambda is not
    // composable and cannot read LocalContext.
    val currentContext = LocalContext.current
    // The array is read from resources once, on first composition, and the same instance is reused
    // on every recomposition.
    val remember: Array<String> = remember {
        currentContext.resources.getStringArray(com.melnotia.driversinquiryapp.core.R.array.version_info_array)
    }
   
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(com.melnotia.driversinquiryapp.core.R.string.version_info_title),
            backIconIsEnable = true,
            backIconClicked = {
                onChangeVersion()
                onBack()
            }
        )
        LazyColumn(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each entry's first line is the version name and the rest its notes.
            itemsIndexed(remember) { _, entry ->
                val lines = entry.split("\n", limit = 2)
                VersionInfoItem(versionName = lines[0], versionDescription = lines.getOrElse(1) { "" })
            }
        }
    }
}

@PreviewLightDark
@Composable
fun ShowInfoPreviewLight() {
    DriversInquiryAppTheme {}
}

@Composable
fun VersionInfoItem(
    modifier: Modifier = Modifier,
    versionName: String,
    versionDescription: String
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Every child is positioned relative to these four references, with the circle as the
        // anchor for the others.
        val (indexRef, dividerRef, nameRef, descRef) = createRefs()
        IndexCircleShapeComponent(
            modifier =
                Modifier
                    .width(IntrinsicSize.Min)
                    .constrainAs(indexRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
            color = LocalAppColorScheme.current.accent02Primary,
        )
        VerticalDivider(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .constrainAs(dividerRef) {
                        // Linking both start and end to the circle centres the line under it. It
                        // runs from the circle's bottom to the item's bottom, so stacked items
                        // form one continuous line.
                        top.linkTo(indexRef.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(indexRef.start)
                        end.linkTo(indexRef.end)
                        // fillToConstraints makes the height the space between the two vertical
                        // links rather than the divider's own measured height.
                        height = Dimension.fillToConstraints
                    },
            thickness = 2.dp,
            color = LocalAppColorScheme.current.textSecondary,
        )
        labelW700MelnoTia(
            modifier =
                Modifier.constrainAs(nameRef) {
                    // Linking top and bottom to the circle centres the name vertically on the
                    // marker, just to its right.
                    top.linkTo(indexRef.top)
                    bottom.linkTo(indexRef.bottom)
                    start.linkTo(indexRef.end)
                },
            text = versionName,
            maxFontSize = 20.sp,
        )
        labelW400MelnoTia(
            modifier = Modifier
                .constrainAs(descRef) {
                    // The card starts after the divider and stretches to the parent's end; with
                    // fillToConstraints its width is that span, so long notes wrap inside it.
                    top.linkTo(nameRef.bottom)
                    start.linkTo(dividerRef.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .clip(shape = RoundedCornerShape(16.dp))
                .background(LocalAppColorScheme.current.surfaceCard)
                .padding(16.5f.dp),
            text = versionDescription,
            maxFontSize = 14.sp,
            maxLines = Int.MAX_VALUE,
        )
    }
}

@Preview
@Composable
fun VersionInfoItemPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {}
}

@Composable
fun IndexCircleShapeComponent(
    modifier: Modifier = Modifier,
    color: Color = LocalAppColorScheme.current.accent02Primary
) {
    // Padding comes before size, so the marker takes 3 + 16 + 3 = 22dp. The 4dp border is drawn
    // inside the 16dp circle, which leaves an 8dp centre of the fill colour visible.
    Box(
        modifier = modifier
            .padding(3f.dp)
            .clip(shape = CircleShape)
            .size(16f.dp)
            .background(
                color = color,
                shape = CircleShape
            ).border(
                width = 4f.dp,
                color = LocalAppColorScheme.current.borderDefault,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center
    ) {}
}

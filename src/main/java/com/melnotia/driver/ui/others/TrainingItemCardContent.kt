/*
 * Renders one driver training entry as a padded vertical stack of five labelled rows: course date,
 * course title, teacher, lesson and academy. Each label comes from a string resource, and each
 * nullable field is passed through nullCheck before display.
 */
package com.melnotia.driver.ui.others

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.driver.R

@Composable
internal fun ColumnScope.TrainingItemCardContent(item: DriverTrainingListItemEntity) {
    // Only horizontal padding of 11.dp is applied, and it covers all five rows together.
    Column(
        modifier = Modifier
            .padding(horizontal = 11.dp)
    ) {
        // The safe call means a null startPersianDate gives null to nullCheck instead of throwing.
        DetailsItemTitleValue(
            title = stringResource(id = R.string.training_list_course_date),
            value = item.startPersianDate?.jalaliFullDate.nullCheck()
        )
        // The title, lesson and academy rows are capped at two lines. The date and teacher rows
        // keep the component's default maxLines.
        DetailsItemTitleValue(
            title = stringResource(id = R.string.training_list_course_title),
            value = item.courseName.nullCheck(),
            maxLines = 2
        )
        DetailsItemTitleValue(
            title = stringResource(id = R.string.training_list_course_teacher),
            value = item.teacherName.nullCheck()
        )
        DetailsItemTitleValue(
            title = stringResource(id = R.string.training_list_course_lesson_title),
            value = item.lessonName.nullCheck(),
            maxLines = 2
        )
        DetailsItemTitleValue(
            title = stringResource(id = R.string.training_list_course_academy),
            value = item.academyName.nullCheck(),
            maxLines = 2
        )
    }
}

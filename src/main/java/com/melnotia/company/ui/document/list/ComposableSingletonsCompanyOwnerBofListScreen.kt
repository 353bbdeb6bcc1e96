/*
 * Keeps two composable lambdas as fields of one object, so each is a single instance that every
 * caller reuses. The first draws the list loading placeholder inside an AnimatedVisibility scope.
 * The second previews BofMonthItem: it wraps no-op callbacks and a one-entry snapshot list in
 * remember so recompositions keep the same objects, then passes them with a SUCCESS status, a year
 * and a month label.
 */
package com.melnotia.company.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

public object `ComposableSingletons$CompanyOwnerBofListScreenKt` {
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp)
  }

  // Preview of a month item with sample data
  internal val lambda_2: @Composable () -> Unit = {
    val onAction: (TopAppBarActions) -> Unit =
        remember { object : Function1<TopAppBarActions, Unit> {
      /**
       * Ignores the action, so toolbar actions in the preview have no effect.
       */
      override fun invoke(action: TopAppBarActions): Unit {
        return Unit
      }
    } }
    val onItemClick: (OwnerBofListItemEntity) -> Unit =
        remember { object : Function1<OwnerBofListItemEntity, Unit> {
      /**
       * Ignores the tapped item, so clicks in the preview do nothing.
       */
      override fun invoke(item: OwnerBofListItemEntity): Unit {
        return Unit
      }
    } }
    val status: Status = Status.SUCCESS
    val list: SnapshotStateList<OwnerBofListItemEntity> = remember {
        // The Jalali date field comes from converting the same server timestamp string passed a
        // few arguments earlier, so the raw and converted values in the sample agree.
        mutableStateListOf(OwnerBofListItemEntity(
            "کاربر", "نمونه", "31652021", "آهن اسفنجي", "21591024", "1404-01-04",
            "حكم آباد", "2581100", "فلزي", "305479800", 1, 1404, "سجزي",
            "140475653710401394168272", "2025-03-24T00:00:00.0000000Z", "367220200", "30547980",
            "شرکت نمونه", "3100939",
            PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
            "1403/12", "7565371"))
    }
    BofMonthItem(
      onAction,
      onItemClick,
      status,
      list,
      1405,
      "فرورودین",
    )
  }
}

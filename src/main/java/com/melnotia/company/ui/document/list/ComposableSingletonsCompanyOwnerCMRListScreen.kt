/*
 * Holds two reusable composable lambdas in a single object: a loading placeholder for the list,
 * shown inside an AnimatedVisibility scope, and a preview of CMRMonthItem. The preview builds
 * no-op action and click handlers and a one-entry snapshot list, each kept across recompositions
 * by remember. It then renders the month item with a SUCCESS status, a year and a month label.
 */
package com.melnotia.company.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

public object `ComposableSingletons$CompanyOwnerCMRListScreenKt` {
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp)
  }

  // Preview of a month item with sample data
  internal val lambda_2: @Composable () -> Unit = {
    val onAction: (TopAppBarActions) -> Unit =
        remember { object : Function1<TopAppBarActions, Unit> {
      /**
       * Discards every action, so the preview's toolbar does nothing when used.
       */
      override fun invoke(action: TopAppBarActions): Unit {
        return Unit
      }
    } }
    val onItemClick: (OwnerCMRListItemEntity) -> Unit =
        remember { object : Function1<OwnerCMRListItemEntity, Unit> {
      /**
       * Discards the clicked entry, so tapping a row in the preview has no effect.
       */
      override fun invoke(item: OwnerCMRListItemEntity): Unit {
        return Unit
      }
    } }
    val status: Status = Status.SUCCESS
    val list: SnapshotStateList<OwnerCMRListItemEntity> = remember {
        // Several fields are null and the date is a hand-built JalaliFormattedTime with most parts
        // null instead of a converted timestamp, so the preview renders an entry with missing
        // optional values.
        mutableStateListOf(OwnerCMRListItemEntity(
            "کاربر", "نمونه", null, "ایران", null, null, "123456", 10, "نام شرکت", 12, 1401,
            "ترکیه", "دی", null, "12345",
            JalaliFormattedTime(null, null, "27", null, null, null, "فروردین", null, "1405/01/01"),
            "ارومیه", "van", "140234433477633466598766652"))
    }
    CMRMonthItem(
      onAction,
      onItemClick,
      status,
      list,
      1405,
      "فرورودین",
    )
  }
}

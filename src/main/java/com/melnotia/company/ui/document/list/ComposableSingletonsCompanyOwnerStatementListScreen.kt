/*
 * Provides a reusable loading placeholder for the list inside an AnimatedVisibility scope. It also
 * provides a preview of StatementMonthItem. The preview keeps no-op handlers and an empty snapshot
 * list under remember and renders the month item with a SUCCESS status, a year and a month label.
 */
package com.melnotia.company.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList

public object `ComposableSingletons$CompanyOwnerStatementListScreenKt` {
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp)
  }

  // Preview of a month item with an empty list
  internal val lambda_2: @Composable () -> Unit = {
    val onAction: (TopAppBarActions) -> Unit =
        remember { object : Function1<TopAppBarActions, Unit> {
      /**
       * Ignores the action, so toolbar buttons in the preview are inert.
       */
      override fun invoke(action: TopAppBarActions): Unit {
        return Unit
      }
    } }
    val onItemClick: (OwnerStatementListItemEntity) -> Unit =
        remember { object : Function1<OwnerStatementListItemEntity, Unit> {
      override fun invoke(item: OwnerStatementListItemEntity): Unit {
        return Unit
      }
    } }
    val status: Status = Status.SUCCESS
    val list: SnapshotStateList<OwnerStatementListItemEntity> = remember {
        // The list is empty while the status is SUCCESS, so this preview covers a loaded month
        // with no entries; what is drawn then depends on StatementMonthItem.
        mutableStateListOf<OwnerStatementListItemEntity>()
    }
    StatementMonthItem(
      onAction,
      onItemClick,
      status,
      list,
      1405,
      "فرورودین",
    )
  }
}

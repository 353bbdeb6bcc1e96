/*
 * Holds two composable lambdas in a singleton object, each created once. lambda_1 calls
 * LoadingStateList with two 16 dp arguments inside an AnimatedVisibilityScope. lambda_2 renders
 * StatementMonthItem with Status.SUCCESS and an empty list.
 */
package com.melnotia.owner.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.ui.LoadingStateList

@Suppress("ktlint:standard:property-naming")
public object `ComposableSingletons$OwnerStatementListScreenKt` {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingStateList(16.dp, 16.dp)
        }

    /**
     * The explicit type argument is needed because an empty mutableStateListOf has no element to
     * infer the type from.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Sample with an empty list
            StatementMonthItem(
                {},
                {},
                Status.SUCCESS,
                remember { mutableStateListOf<OwnerStatementListItemEntity>() },
                1405,
                "فرورودین"
            )
        }
}

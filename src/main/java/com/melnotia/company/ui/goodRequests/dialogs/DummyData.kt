/*
 * Holds a fixed three-item province list, each item with id, code and name set.
 */
package com.melnotia.company.ui.goodRequests.dialogs

import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem

/**
 * Sample provinces for the province sheet's preview.
 */
object DummyData {
    /**
     * Built once, when DummyData is first accessed.
     */
    val testProvince = listOf(
        ResponseGoodDistributionAvailableProvincesItem(id = "1", code = "11", name = "تهران"),
        ResponseGoodDistributionAvailableProvincesItem(id = "2", code = "21", name = "اصفهان"),
        ResponseGoodDistributionAvailableProvincesItem(id = "3", code = "31", name = "فارس"),
    )
}

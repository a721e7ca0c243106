/*
 * Four sales statistics for one range, all held as strings.
 */
package com.course.fleupart.ui.screen.dashboard.detail.finance

data class StatsRangeData(
    val salesPerOrder: String,
    val sales: String,
    val orders: String,
    val totalVisitor: String
)

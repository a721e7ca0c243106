/*
 * Holds one withdrawal: its calendar date, a whole-number amount and a payment-method label.
 */
package com.course.fleupart.ui.components

import kotlinx.datetime.LocalDate

data class WithdrawData(
    val date: LocalDate,
    val amount: Long,
    val paymentMethod: String
)

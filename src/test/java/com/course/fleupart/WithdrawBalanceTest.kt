package com.course.fleupart

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.course.fleupart.ui.components.FakeCategory
import com.course.fleupart.ui.screen.dashboard.order.OrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WithdrawBalanceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTappedBankIsKeptAndTheAddRowAsksForItsScreen() {
        launchApp("withdrawBalance").use { scenario ->
            val bank = FakeCategory.bankList[1]
            compose.onNodeWithText(bank.bankName).performClick()
            scenario.onActivity {
                assertEquals(bank, ViewModelProvider(it)[OrderViewModel::class.java].selectedBankAccountValue)
            }
            compose.onNodeWithText("Add another bank account").performClick()
            assertEquals(listOf("balanceAmount", "addBankAccount"), requestedRoutes())
        }
    }
}

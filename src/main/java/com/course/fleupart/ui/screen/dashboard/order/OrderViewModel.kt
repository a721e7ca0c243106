package com.course.fleupart.ui.screen.dashboard.order

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.course.fleupart.ui.components.BankItem

// Holds the bank account picked for a withdrawal, for the screens that follow.
class OrderViewModel : ViewModel() {
    var selectedBankAccountValue by mutableStateOf<BankItem?>(null)
        private set

    fun setSelectedBankAccount(bank: BankItem) {
        selectedBankAccountValue = bank
    }
}

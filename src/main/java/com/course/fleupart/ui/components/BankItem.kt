package com.course.fleupart.ui.components

// One bank account the store can withdraw its balance to.
data class BankItem(
    val name: String,
    val bankName: String,
)

// Sample data shown until the accounts come from the backend.
object FakeCategory {
    val bankList = listOf(
        BankItem(name = "Ayu Lestari", bankName = "Bank Central Asia - 1234567890"),
        BankItem(name = "Ayu Lestari", bankName = "Bank Mandiri - 9876543210"),
        BankItem(name = "Budi Santoso", bankName = "Bank Rakyat Indonesia - 5550001112"),
    )
}

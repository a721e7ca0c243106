/*
 * Shows a withdraw-balance screen that lists bank accounts and routes taps out through callbacks.
 * The public WithdrawBalance connects the selection callback to
 * OrderViewModel.setSelectedBankAccount and hands off to a private overload. That overload lays
 * out the top bar and ListBankAccount over FakeCategory.bankList. ListBankAccount builds a lazy
 * list with a header, one BankAccountItem per account and a trailing add-account row. Tapping an
 * account first stores it through the selection callback and then requests the "balanceAmount"
 * route. The add row requests "addBankAccount", and both routes go as plain strings to the same
 * onWithdrawDetail callback.
 */
package com.course.fleupart.ui.screen.dashboard.detail.finance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.course.fleupart.R
import com.course.fleupart.ui.components.BankItem
import com.course.fleupart.ui.components.CustomTopAppBar
import com.course.fleupart.ui.components.FakeCategory
import com.course.fleupart.ui.screen.dashboard.order.OrderViewModel
import com.course.fleupart.ui.screen.navigation.FleupartSurface
import com.course.fleupart.ui.theme.base20

/**
 * Lazy-list item content for a section label: an 8dp gap with no background of its own, then a
 * full-width white strip with bold 14sp text. Because it is an extension on LazyItemScope, it can
 * only be invoked inside an item block.
 */
val bankAccountLabel: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    Text(
        text = "Bank Account",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.W700
    )
}

/**
 * Keeps the view model out of the layout code. The only thing taken from OrderViewModel is
 * setSelectedBankAccount, passed down as a plain lambda, so the private overload and the rows
 * below see only callbacks.
 */
@Composable
fun WithdrawBalance(
    modifier: Modifier = Modifier,
    orderViewModel: OrderViewModel,
    onBackClick: () -> Unit,
    onWithdrawDetail: (String) -> Unit,
) {
    WithdrawBalance(
        modifier = modifier,
        onBackClick = onBackClick,
        onWithdrawDetail = onWithdrawDetail,
        onSelectedBankAccount = { bank ->
            orderViewModel.setSelectedBankAccount(bank)
        },
        id = 0
    )
}

@Composable
private fun WithdrawBalance(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onWithdrawDetail: (String) -> Unit,
    onSelectedBankAccount: (BankItem) -> Unit,
    id: Int
) {
    FleupartSurface(
        modifier = modifier.fillMaxSize(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // statusBarsPadding comes before background in this chain, so base20 is drawn only
            // inside the padding. The status-bar strip therefore shows the white Box behind it,
            // while the content area is base20.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .background(base20),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top


            ) {
                CustomTopAppBar(
                    onBackClick = onBackClick,
                    title = "Withdraw Balance",
                    showNavigationIcon = true
                )
                // The accounts always come from FakeCategory.bankList; no list is taken from the
                // parameters or the view model.
                ListBankAccount(
                    bankList = FakeCategory.bankList,
                    onSelectedBankAccount = onSelectedBankAccount,
                    onWithdrawDetail = onWithdrawDetail
                )

            }

        }
    }
}

@Composable
private fun ListBankAccount(
    modifier: Modifier = Modifier,
    bankList: List<BankItem>,
    onSelectedBankAccount: (BankItem) -> Unit,
    onWithdrawDetail: (String) -> Unit,
) {
    // The item order is fixed: one header, one row per bankList entry in list order, then the
    // add-account row. With an empty bankList, the header is followed directly by the add row.
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        item {
            Text(
                text = "List Bank Account",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        vertical = 10.dp,
                        horizontal = 20.dp
                    ),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        items(bankList) { item ->
            BankAccountItem(
                item = item,
                onWithdrawDetail = onWithdrawDetail,
                onSelectedBankAccount = onSelectedBankAccount
            )

        }
        item {
            // The spacer has no background, so the base20 Column shows through as a gap between
            // the last account and the add row.
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // Remembered so the same source survives recomposition. Passed with indication = null,
            // it lets the row respond to taps with no ripple or press highlight.
            val interactionSource = remember { MutableInteractionSource() }
            // clickable follows padding in the chain, so the 20dp side margins of this 50dp-tall
            // row are not part of the tap target.
            Column(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = 20.dp,
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            // navigate here
                            onWithdrawDetail("addBankAccount")
                        }
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Icon(
                        painter = painterResource(R.drawable.add_circle),
                        contentDescription = "Navigate",
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .size(20.dp),
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Add another bank account",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600
                    )

                }

            }

        }

    }

}

/**
 * One tappable account row. The tap calls onSelectedBankAccount before
 * onWithdrawDetail("balanceAmount"), so on the screen above the account has already reached
 * OrderViewModel.setSelectedBankAccount when the route is requested. Swapping the two calls would
 * request the route before the selection is stored.
 */
@Composable
fun BankAccountItem(
    modifier: Modifier = Modifier,
    item: BankItem,
    onWithdrawDetail: (String) -> Unit,
    onSelectedBankAccount: (BankItem) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // As in the add row, clickable follows the 20dp horizontal padding, so that inset is outside
    // the tap area, while the white background still spans the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onSelectedBankAccount(item)
                    onWithdrawDetail("balanceAmount")
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits inside the padding, so it is inset 20dp on each side. Every row draws
        // one above itself, including the first, which separates it from the header.
        HorizontalDivider(
            thickness = 1.dp, color = Color.LightGray
        )
        // Alignment.Top keeps the icon beside the name line instead of centring it against both
        // text lines.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.bank),
                contentDescription = "Navigate",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(16.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .padding(vertical = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                Text(
                    text = item.bankName,
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600
                )

            }


        }

    }

}

/*
 * Builds the app's navigation: a NavHost that starts at startRoute and holds five screens, plus a
 * navigate callback and a back callback that are handed to those screens. Screens get
 * navigateToRoute instead of the controller, so every request is logged and checked against the
 * graph before the app moves. The register, photo and withdraw screens get their view models from
 * here, all made by the one LoginViewModelFactory.
 */
package com.course.fleupart.ui.screen.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.course.fleupart.data.resource.Resource
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.screen.authentication.newpassword.NewPasswordScreen
import com.course.fleupart.ui.screen.authentication.onDataBoarding.OnDataBoardingViewModel
import com.course.fleupart.ui.screen.authentication.onDataBoarding.PhotoScreen
import com.course.fleupart.ui.screen.authentication.register.RegisterScreen
import com.course.fleupart.ui.screen.authentication.register.RegisterScreenViewModel
import com.course.fleupart.ui.screen.dashboard.detail.finance.WithdrawBalance
import com.course.fleupart.ui.screen.dashboard.order.OrderViewModel
import com.course.fleupart.ui.screen.onboarding.OnBoardingScreen

/**
 * Log tag for navigateToRoute; every request is logged under it, whether or not the route exists.
 */
const val NAVIGATION_TAG = "FleupartNavigation"

/**
 * The app's screens. The view models belong to the activity, so the screens that follow share
 * them. A route that names no screen of this app is logged and left alone.
 */
@Composable
fun FleupartApp(startRoute: String, setOnBoardingCompleted: (Boolean) -> Unit) {
    val navController = rememberNavController()
    val factory = LoginViewModelFactory.getInstance(Resource.appContext)
    val registerViewModel: RegisterScreenViewModel = viewModel(factory = factory)
    val onDataBoardingViewModel: OnDataBoardingViewModel = viewModel(factory = factory)
    val orderViewModel: OrderViewModel = viewModel(factory = factory)

    // The lookup strips any query part, so "withdrawBalance?x=1" matches the withdrawBalance node,
    // while navigate receives the full string. With clearAll, popUpTo the graph's own id with
    // inclusive pops every entry, so Back cannot return to earlier screens.
    val navigateToRoute: (String, Boolean) -> Unit = { route, clearAll ->
        Log.i(NAVIGATION_TAG, "navigateToRoute $route")
        if (navController.graph.findNode(route.substringBefore('?')) != null) {
            navController.navigate(route) {
                if (clearAll) popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
    // popBackStack's Boolean result is ignored.
    val onBackClick: () -> Unit = { navController.popBackStack() }

    NavHost(navController = navController, startDestination = startRoute) {
        composable("onboarding") {
            OnBoardingScreen(navigateToRoute = navigateToRoute, setOnBoardingCompleted = setOnBoardingCompleted)
        }
        composable("register") {
            RegisterScreen(navigateToRoute = navigateToRoute, registerViewModel = registerViewModel, onBackClick = onBackClick)
        }
        composable("newPassword") {
            NewPasswordScreen(onBackClick = onBackClick)
        }
        composable("photo") {
            PhotoScreen(onDataBoardingViewModel = onDataBoardingViewModel, navigateToRoute = navigateToRoute)
        }
        // onWithdrawDetail never clears the back stack, so Back returns to the withdraw screen.
        composable("withdrawBalance") {
            WithdrawBalance(
                orderViewModel = orderViewModel,
                onBackClick = onBackClick,
                onWithdrawDetail = { navigateToRoute(it, false) },
            )
        }
    }
}

/*
 * Shows a three-page onboarding pager, with an image, title and description on each page, a row of
 * page dots, and controls below that change with the page. OnBoardingScreen creates one PagerState
 * and hands the same instance to the pager, the dot indicator and ButtonSection, so all three
 * follow a single currentPage. ButtonSection shows a next label on the first page, next and back
 * labels on middle pages, and a start button on the last page. Next and back taps launch animated
 * scrolls in a coroutine scope tied to the composition. The start button marks onboarding as
 * completed and then asks the caller to navigate to "welcome".
 */
package com.course.fleupart.ui.screen.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.course.fleupart.R
import com.course.fleupart.ui.components.CustomButton
import com.course.fleupart.ui.theme.base60
import com.course.fleupart.ui.theme.base80
import com.course.fleupart.ui.theme.onPrimaryLight
import com.course.fleupart.ui.theme.primaryLight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(
    modifier: Modifier = Modifier,
    navigateToRoute: (route: String, popToMain: Boolean) -> Unit,
    setOnBoardingCompleted: (completed: Boolean) -> Unit,
) {
    // The three lists are read with the same pageIndex, so they must stay the same length. The
    // page count comes from vectorImages.size, so a shorter titles or descriptions list would
    // throw IndexOutOfBoundsException when its missing page composes.
    val vectorImages = listOf(R.drawable.ob_1, R.drawable.ob_2, R.drawable.ob_3)
    val titles =
        listOf(
            stringResource(R.string.title_ob_1),
            stringResource(R.string.title_ob_2),
            stringResource(R.string.title_ob_3),
        )
    val descriptions =
        listOf(
            stringResource(R.string.desc_ob_1),
            stringResource(R.string.desc_ob_2),
            stringResource(R.string.desc_ob_3),
        )

    // The pager reads pageCount through this lambda, which gives 3 here.
    val pagerState = rememberPagerState(pageCount = { vectorImages.size })

    Column(
        modifier =
            modifier
                .background(onPrimaryLight)
                .padding(horizontal = 20.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(state = pagerState) { pageIndex ->
            OnboardingPage(
                vectorResId = vectorImages[pageIndex],
                title = titles[pageIndex],
                description = descriptions[pageIndex],
            )
        }

        // The page count is passed separately from pagerState, so it is given the same size as the
        // pager to keep one dot per page.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = vectorImages.size,
            modifier =
                Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally),
            activeColor = primaryLight,
            inactiveColor = base60.copy(alpha = 0.3f),
        )

        ButtonSection(pagerState, navigateToRoute, setOnBoardingCompleted)
    }
}

@Composable
fun ButtonSection(
    pagerState: PagerState,
    navigateToRoute: (route: String, popToMain: Boolean) -> Unit,
    setOnBoardingCompleted: (completed: Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier =
            Modifier
                .height(120.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The when branches are tested in order, so page 0 always takes the first branch. With 3
        // pages, page 0 shows next only, page 1 falls to else and shows next and back, and page 2
        // matches pageCount - 1 and shows start. With a single page, page 0 would also match the
        // first branch, and the start button would never appear.
        when (pagerState.currentPage) {
            0 -> {
                val labelNextPage = stringResource(R.string.next_page)
                Text(
                    text = labelNextPage,
                    modifier =
                        Modifier
                            .padding(end = 16.dp, bottom = 16.dp)
                            .align(Alignment.BottomEnd)
                            .clickable {
                                navigateToNextPage(coroutineScope, pagerState)
                            },
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            }
            // This branch condition is computed on every recomposition, and reading currentPage
            // recomposes the section whenever the page changes.
            pagerState.pageCount - 1 -> {
                // The completion flag is set before navigating. true is passed as popToMain.
                CustomButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    buttonText = stringResource(R.string.start),
                    clickAction = {
                        setOnBoardingCompleted(true)
                        navigateToRoute("welcome", true)
                    },
                )
            }
            else -> {
                val labelNextPage = stringResource(R.string.next_page)
                Text(
                    text = labelNextPage,
                    modifier =
                        Modifier
                            .padding(end = 16.dp, bottom = 16.dp)
                            .align(Alignment.BottomEnd)
                            .clickable {
                                navigateToNextPage(coroutineScope, pagerState)
                            },
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                )

                // The back label appears only in this middle-page branch, because the first page
                // has nothing to go back to.
                val labelBackPage = stringResource(R.string.back_page)
                Text(
                    text = labelBackPage,
                    modifier =
                        Modifier
                            .padding(start = 16.dp, bottom = 16.dp)
                            .align(Alignment.BottomStart)
                            .clickable {
                                navigateToPreviousPage(coroutineScope, pagerState)
                            },
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            }
        }
    }
}

/**
 * The scroll runs in a scope that belongs to ButtonSection's composition, so leaving the screen
 * cancels it. There is no upper bound check here. Callers show the next label only before the last
 * page, so with 3 pages the target is at most 1 + 1 = 2.
 */
private fun navigateToNextPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

/**
 * The scroll runs as a coroutine, so animateScrollToPage can suspend without blocking the click
 * handler.
 */
private fun navigateToPreviousPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    coroutineScope.launch {
        // currentPage is checked inside the coroutine when it runs, which keeps the target page
        // from going below 0.
        if (pagerState.currentPage > 0) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}

@Composable
fun OnboardingPage(
    vectorResId: Int,
    title: String,
    description: String,
) {
    // Builds one pager page: a centred column with the image stacked above the title and
    // description.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = vectorResId),
            contentDescription = null,
            modifier = Modifier.size(270.dp),
        )

        // The fixed 300dp width makes long titles wrap inside a centred block instead of spanning
        // the whole screen width.
        Text(
            text = title,
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .width(300.dp)
                    .align(Alignment.CenterHorizontally),
            color = primaryLight,
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            lineHeight = 40.sp,
        )

        // The description gets a slightly wider 325dp block, which sets where it wraps.
        Text(
            text = description,
            modifier =
                Modifier
                    .padding(top = 15.dp)
                    .width(325.dp)
                    .align(Alignment.CenterHorizontally),
            color = base80,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Draws one 8dp circle per page, each with 8dp padding on every side, so each dot takes 24dp.
 * Three pages make a row 72dp wide. The dot whose index equals currentPage gets activeColor.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.Black,
    inactiveColor: Color = Color.Gray,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A pageCount of zero or less draws no dots.
        repeat(pageCount) { index ->
            val color = if (index == pagerState.currentPage) activeColor else inactiveColor
            Box(
                modifier =
                    Modifier
                        .padding(8.dp)
                        .size(8.dp)
                        .background(color, CircleShape),
            )
        }
    }
}

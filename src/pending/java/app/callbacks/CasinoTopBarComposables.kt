/*
 * Draws a "to the top" strip for the casino screen, and only once the page view model's pageInit
 * value is true. The strip is a Row of up to three clickable parts: an optional left icon, a
 * middle label and an optional right favourites icon. They all report clicks through the one
 * onClick callback, each with its own fixed position number, so the caller tells them apart by 1,
 * 2 or 3. The label stacks an arrow image between two spacers above the upper-cased title.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.images.ImageComposable
import app.theme.AppColors
import app.theme.AppTextStyles
import app.theme.AppTheme
import app.format.NameResolver
import app.viewmodel.CasinoPageViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R

@Composable
fun showTopBar(
    mActivity: CasinoActivity,
    selectedSection: CasinoPageViewModel,
    showToTop: Boolean,
    onClick: (Int) -> Unit,
) {
    // The value is cast straight to Boolean, so a null or non-Boolean pageInit makes this fail;
    // while it is false the composable emits nothing at all.
    val showToTheTop = (mActivity.getCasinoPageViewModel().pageInit.value as Boolean)

    if (showToTheTop) {
        Row(
            modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                .background(o2.t_2.i_3, o2.o_2.a_5),
            horizontalArrangement = y0.h_2.d,
            verticalAlignment = h2.c_2.l,
        ) {
            // showToTop gates both side icons together; with it false only the middle label is
            // drawn, and that label still reports position 2.
            if (showToTop) {
                showScrollIcon(
                    position = 1,
                    icon = R.drawable.ic_reload,
                    bitmap = R.drawable.ic_casino_mini_bar_left,
                    onClick = onClick
                )
            }
            // The title is resolved from a string resource through the activity on each
            // composition that reaches this line.
            showTabLabel(
                title = NameResolver.resolveResourceName(
                    R.string.to_the_top,
                    mActivity
                ), onClick = onClick)
            if (showToTop) {
                showScrollIcon(
                    position = 3,
                    icon = if (selectedSection.selectedCategory == "FAVOURITES") {
                        R.drawable.ic_favorite_on
                    } else {
                        R.drawable.ic_favorite_off
                    },
                    bitmap = R.drawable.ic_casino_mini_bar_right,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun showScrollIcon(
    position: Int,
    icon: Int,
    bitmap: Int,
    onClick: (Int) -> Unit,
) {
    Box(
        modifier = Modifier.clickable(onClick = { onClick(position) }),
        contentAlignment = h2.c_2.a
    ) {
        // The bitmap is drawn first as the background, and the icon is then laid over it with its
        // own alignment inside the box.
        ImageComposable.Image(
            painterResource(bitmap),
            null
        )
        n1.m1_2.a(
            painterResource(icon),
            "",
            Modifier.align(h2.c_2.e),
            o2.t_2.e,
        )
    }
}


@Composable
fun showTabLabel(title: String, onClick: (Int) -> Unit) {
    Column(
        modifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.p(Modifier)
                .clickable(onClick = { onClick(2) })
                .background(
                    (AppTheme.LocalAppColors.current as AppColors).purple290049,
                    f1.e_2.b(6f, 6f, 0f, 0f)
                )
                .wrapContentSize(h2.c_2.e),
            dimensionResource(R.dimen.to_top_tab_height)
        ),
        verticalArrangement = y0.h_2.d,
        horizontalAlignment = h2.c_2.n
    ) {
        Spacer(
            androidx.compose.foundation.layout.c_2.d(
                Modifier,
                2f
            )
        )
        showArrow()
        Spacer(
            androidx.compose.foundation.layout.c_2.d(
                Modifier,
                2f
            )
        )
        // Upper-casing happens only at render time, so the resolved string passed in stays
        // unchanged.
        showUpperCaseText(title)
    }
}

@Composable
fun showArrow() {
    n1.m1_2.a(
        painterResource(R.drawable.ic_yellow_arrows),
        null,
        androidx.compose.foundation.layout.c_2.l(
            Modifier,
            40f
        ),
        o2.t_2.e,
    )
}

@Composable
fun showUpperCaseText(title: String) {
    n1.q5_2.b(
        text = title.uppercase(),
        modifier = androidx.compose.foundation.layout.a_2.l(
            Modifier,
            3f,
            0f,
            3f,
            0f,
            10
        ),
        textAlign = TextAlign.Center,
        style = AppTextStyles.yellowTextRegular,
    )
}

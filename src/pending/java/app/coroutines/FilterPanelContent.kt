/*
 * Lays out a search panel as nested blocks: a box holds a column with a three-stop gradient
 * background. That column holds a row with a weighted search field, a cancel label and a dismiss
 * button, followed by a list column for items and an optional footer. On every invoke the panel
 * reads the search text, both item lists and the footer flag from the state holders passed to the
 * constructor, so it always shows their current values. Callbacks are cached through the composer
 * and rebuilt only when the object they capture reports a change. Each block opened with d0 is
 * closed with q(true) in reverse order.
 */
package app.coroutines

import actions.ActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.ActionButton
import com.google.android.gms.internal.measurement.n5_2
import n1.q5_2
import n1.u0_2
import app.ui.tasks.o1
import t1.c1_2
import t1.t2_2
import app.theme.meridian.MeridianTextStyles
import app.theme.meridian.MeridianTheme
import app.theme.meridian.MeridianV4Colors
import translation.Translations
import app.viewmodel.CasinoTournamentsViewModel
import y0.a1_2
import y0.b1_2
import y0.f1_2
import y0.l0_2

/**
 * A three-argument function object: invoke casts its arguments to a1_2, t1.r_2 and Int in that
 * order, so any other argument types fail at the cast. searchText must hold a String, allItems and
 * searchResults a List, and showFooter a Boolean, because invoke casts their getValue results to
 * those types.
 */
class FilterPanelContent(
    @JvmField val contentPadding: o1,
    @JvmField val focusRequester: m2.o_2,
    @JvmField val viewModel: CasinoTournamentsViewModel,
    @JvmField val onDismiss: e10.a_2,
    @JvmField val searchText: c1_2,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val onItemAction: Function1<*, *>,
    @JvmField val allItems: t2_2,
    @JvmField val searchResults: t2_2,
    @JvmField val showFooter: c1_2,
    @JvmField val footerState: c1_2,
) : e10.o_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o3: Any?, o4: Any?, o5: Any?): Any? {
        val scope = o3 as a1_2
        val composer = o4 as t1.r_2
        var changed = o5 as Int
        // When bits 2 and 4 of changed are both clear, bit 4 is set if composer.g(scope) returns
        // true and bit 2 otherwise. For example, changed 0 with g returning true becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        // The second argument is false only when changed masked with 0x13 equals exactly 18.
        // Changed 4 gives 0, so it is true; changed 18 gives 18, so it is false and the else
        // branch calls composer.T() instead of building the panel.
        if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, scope)
            val boxPolicy = y0.m_2.e(h2.c_2.a, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.m()
            val boxNodeModifier = h2.a_2.c(boxModifier, composer)
            val nodeFactory = g3.j_2.b
            // Box block. The same sequence recurs for the column, row and list blocks below, each
            // with its own policy, locals, hash and modifier. The setter values read here are
            // reused by all four blocks.
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = g3.j_2.f
            t1.y_2.q(boxPolicy, setMeasurePolicy, composer)
            val setLocals = g3.j_2.e
            t1.y_2.q(boxLocals, setLocals, composer)
            val setHash = g3.j_2.g
            // The hash is passed to y only when composer.S is true or composer.N() returns
            // something different, so an unchanged hash skips that call.
            if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), boxHash)) {
                unnamed.b_2.y(boxHash, composer, boxHash, setHash)
            }
            val setModifier = g3.j_2.d
            t1.y_2.q(boxNodeModifier, setModifier, composer)
            val insets = l0_2(3, 3)
            val modifier = h2.m_2.d
            val panelModifier = androidx.compose.foundation.layout.a_2
                .l(h2.a_2.a(modifier, insets), 0.0f, 0.0f, 0.0f, 20f, 7)
                .j(fillMaxWidth)
            // The stops pair an offset with a colour: panelGradientStart at 0.0, then
            // panelBackground at 0.25 and again at 1.0. The colour change therefore finishes in
            // the first quarter and stays flat after it. Each colour is read from
            // MeridianTheme.localColors through composer.k.
            val colorStops = arrayOfNulls<w00.l_2>(3)
            val firstStop = 0.0f
            val localColors = MeridianTheme.localColors
            val startColor = (composer.k(localColors) as MeridianV4Colors).panelGradientStart
            colorStops[0] = w00.l_2(firstStop, o2.t_2(startColor))
            val secondStop = 0.25f
            val middleColor = (composer.k(localColors) as MeridianV4Colors).panelBackground
            colorStops[1] = w00.l_2(secondStop, o2.t_2(middleColor))
            val lastStop = 1.0f
            val endColor = (composer.k(localColors) as MeridianV4Colors).panelBackground
            colorStops[2] = w00.l_2(lastStop, o2.t_2(endColor))
            val backgroundModifier = androidx.compose.foundation.a_2
                .a(panelModifier, n0.a_2.l(colorStops, 0L, 9187343241974906880L), null, 6)
            val verticalArrangement = y0.h_2.c
            val horizontalAlignment = h2.c_2.m
            val columnPolicy = y0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.m()
            val columnNodeModifier = h2.a_2.c(backgroundModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            t1.y_2.q(columnPolicy, setMeasurePolicy, composer)
            t1.y_2.q(columnLocals, setLocals, composer)
            if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), columnHash)) {
                unnamed.b_2.y(columnHash, composer, columnHash, setHash)
            }
            t1.y_2.q(columnNodeModifier, setModifier, composer)
            val horizontalPadding = 10f
            val spacing = 16f
            // Both values are reused later: 10f for the cancel label's modifier and 16f for the
            // block height above the footer button.
            val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, spacing)
            val rowPolicy = f1_2.a(y0.h_2.a, h2.c_2.k, composer, 48)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.m()
            val rowNodeModifier = h2.a_2.c(rowModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            t1.y_2.q(rowPolicy, setMeasurePolicy, composer)
            t1.y_2.q(rowLocals, setLocals, composer)
            if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), rowHash)) {
                unnamed.b_2.y(rowHash, composer, rowHash, setHash)
            }
            t1.y_2.q(rowNodeModifier, setModifier, composer)
            // 1.0 is greater than zero, so this check passes, and coerceAtMost(Float.MAX_VALUE)
            // leaves the weight at 1.0. The search field therefore takes the row width left over
            // after the cancel label and the button.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE))
            val searchText = this.searchText
            val query = searchText.getValue() as String
            val viewModel = this.viewModel
            val queryChanged = composer.i(viewModel)
            // Cached callback: the value from composer.N() is reused unless composer.i(viewModel)
            // reports a change or the value is the very t1.m_2.a object. In that case a new
            // ViewModelStateLambda over viewModel and searchText is built and stored with k0.
            // onSearch and onCancel follow the same pattern, while onDismissClick and
            // onItemSelected are keyed on onDismiss and onItemClick through composer.g.
            var onQueryChange: Any? = composer.N()
            val empty = t1.m_2.a
            if (queryChanged || onQueryChange === empty) {
                onQueryChange = ViewModelStateLambda(viewModel, searchText, 1)
                composer.k0(onQueryChange)
            }
            val onQueryChangeFunction = onQueryChange as Function1<*, *>
            val searchChanged = composer.i(viewModel)
            var onSearch: Any? = composer.N()
            if (searchChanged || onSearch === empty) {
                onSearch = ViewModelLambda(viewModel, 1)
                composer.k0(onSearch)
            }
            val onSearchFunction = onSearch as Function1<*, *>
            val focusRequester = this.focusRequester
            // The query shown is the value searchText held at this invoke. Edits go back through
            // onQueryChangeFunction, which captures both viewModel and searchText.
            SearchField.render(weight, query, false, focusRequester, onQueryChangeFunction, onSearchFunction, composer, 3072, 4)
            val cancelModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2)
            val cancelChanged = composer.i(viewModel)
            var onCancel: Any? = composer.N()
            if (cancelChanged || onCancel === empty) {
                onCancel = androidx.navigation.a_2(viewModel, 7)
                composer.k0(onCancel)
            }
            // The Translations label_cancel text is drawn with this modifier, which combines
            // cancelModifier with the cached onCancel callback cast to e10.a_2.
            val clickableCancel = androidx.compose.foundation.a_2.e(cancelModifier, false, null, onCancel as e10.a_2, 7)
            q5_2.b(Translations.get("label_cancel"), clickableCancel, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                MeridianTextStyles.buttonLabel, composer, 0, 0, 65532)
            // Dismiss button: fixed sizes of 48f and 90f, zero inner padding on all four sides,
            // and buttonBackground taken from the theme. Its click callback wraps onDismiss.
            val shape = f1.e_2.a(4)
            val buttonColors = n1.c0_2.a((composer.k(localColors) as MeridianV4Colors).buttonBackground, o2.t_2.e, composer, 48, 12)
            val buttonModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.d(modifier, 48f), 90f)
            val zero = 0f
            val buttonPadding = b1_2(zero, zero, zero, zero)
            val onDismiss = this.onDismiss
            val dismissChanged = composer.g(onDismiss)
            var onDismissClick: Any? = composer.N()
            if (dismissChanged || onDismissClick === empty) {
                onDismissClick = ActionLambda(onDismiss, 5)
                composer.k0(onDismissClick)
            }
            u0_2.a(onDismissClick as e10.a_2, buttonModifier, false, null, shape, null, buttonColors, buttonPadding,
                FilterPanelComposables.buttonContent, composer, 905969712, 92)
            // Closes the row. The list block that follows is a sibling of the row inside the
            // gradient column and is built from contentPadding.
            composer.q(true)
            val listModifier = y2.c_2.R(modifier, contentPadding)
            val listPolicy = y0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val listHash = java.lang.Long.hashCode(composer.T)
            val listLocals = composer.m()
            val listNodeModifier = h2.a_2.c(listModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            t1.y_2.q(listPolicy, setMeasurePolicy, composer)
            t1.y_2.q(listLocals, setLocals, composer)
            if (composer.S || !kotlin.jvm.internal.t_2.b(composer.N(), listHash)) {
                unnamed.b_2.y(listHash, composer, listHash, setHash)
            }
            t1.y_2.q(listNodeModifier, setModifier, composer)
            val allItems = this.allItems
            // The empty branch runs only when both lists are empty. It emits a 50f block in place
            // of any list.
            val noItems = (allItems.getValue() as List<*>).isEmpty()
            val searchResults = this.searchResults
            if (noItems && (searchResults.getValue() as List<*>).isEmpty()) {
                composer.Z(-1919279374)
                y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 50f), composer)
                composer.q(false)
            } else {
                // A non-empty query with no search results still lands here while allItems has
                // entries, and an empty list is then passed on. For example, query "ab" with three
                // items in allItems and none in searchResults shows no rows.
                composer.Z(-1919163620)
                // Without a query the full list is shown, otherwise the search results
                val items = if ((searchText.getValue() as String).length == 0) y2.c_2.K(allItems.getValue() as List<*>)
                else y2.c_2.K(searchResults.getValue() as List<*>)
                val onItemClick = this.onItemClick
                val clickChanged = composer.g(onItemClick)
                var onItemSelected: Any? = composer.N()
                if (clickChanged || onItemSelected === empty) {
                    onItemSelected = CallbackLambda(onItemClick, 1)
                    composer.k0(onItemSelected)
                }
                // Rows receive onItemSelected, a cached CallbackLambda over onItemClick, while
                // onItemAction is passed through directly without caching.
                n5_2.c(items, onItemSelected as Function2<*, *, *>, onItemAction, composer, 6)
                composer.q(false)
            }
            // Footer: a 16f block followed by an ActionButton whose callback wraps footerState.
            // This callback is built only when the cached value is the t1.m_2.a object, with no
            // change check on footerState.
            if (showFooter.getValue() as Boolean) {
                composer.Z(-1918349839)
                y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer)
                var onFooterClick: Any? = composer.N()
                if (onFooterClick === empty) {
                    onFooterClick = StateLambda(1, footerState)
                    composer.k0(onFooterClick)
                }
                ActionButton.render(modifier, onFooterClick as e10.a_2, composer, 54)
            } else {
                // The else branch still calls Z with its own key, so the single q(false) below
                // closes whichever branch ran.
                composer.Z(-1927316341)
            }
            composer.q(false)
            // An 80f block ends the list column. The three q(true) calls then close the list
            // column, the gradient column and the box, in that order.
            y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 80f), composer)
            composer.q(true)
            composer.q(true)
            composer.q(true)
        } else {
            composer.T()
        }
        // Both branches return w00.c0_2.a.
        return w00.c0_2.a
    }
}

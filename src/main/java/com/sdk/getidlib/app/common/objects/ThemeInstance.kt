package com.sdk.getidlib.app.common.objects

import com.sdk.getidlib.model.entity.configuration.Theme

/**
 * The flow's colours for every screen: the theme of the configuration's styles once it is loaded
 * (GetIdPresenter), until then the default theme.
 */
class ThemeInstance {
    companion object {
        var theme: Theme = Theme()
    }
}

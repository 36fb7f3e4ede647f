package gg

import android.content.Context
import app.ui.state.ItemViewState
import barraged.FIUMARA
import gwp.mtw.R

/**
 * Native ad template of layout putz.
 */
class POPPING(context: Context, state: ItemViewState) : FIUMARA(context, state, R.layout.putz)

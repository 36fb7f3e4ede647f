package gg

import android.content.Context
import app.ui.state.ItemViewState
import barraged.FIUMARA
import gwp.mtw.R

/**
 * Native ad template of layout undialed.
 */
class ROUSER(context: Context, state: ItemViewState) : FIUMARA(context, state, R.layout.undialed)

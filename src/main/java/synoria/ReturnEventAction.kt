package synoria

// type 1 goes back through the fragment callbacks, type 2 closes the activity
class ReturnEventAction(private val type: Int, private val owner: ISOCHASM) : () -> Unit {
    /**
     * Any other type does nothing, as does a missing callback or detached activity.
     */
    override fun invoke() {
        if (type == 1) {
            val callbacks = owner.mCallbacks
            if (callbacks != null) {
                callbacks.onFragmentBackPressed(0)
            }
        } else if (type == 2) {
            owner.activity?.finish()
        }
    }
    
}

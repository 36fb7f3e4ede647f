package immersive;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments shown full screen: a host switching to a fragment whose class name holds
 * this name turns immersive mode on.
 */
public class ImmersiveFragment extends Fragment {
}

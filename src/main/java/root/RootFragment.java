package root;

import androidx.fragment.app.Fragment;

/**
 * The first fragment of a host: it keeps the back key instead of forwarding it to the host.
 */
public class RootFragment extends Fragment {
}

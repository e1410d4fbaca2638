package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Fragment;
import ca.gc.aafc.seqdb.presentation.PFragment;

/**
 * Maps Fragment entities to their presentation form.
 */
public class FragmentManager {

    /**
     * Converts a fragment entity to its presentation form.
     *
     * @param fragment the Fragment to transform
     * @return the PFragment, or null if <code>fragment</code> is null
     */
    public static PFragment pFragmentFactory(Fragment fragment) {
        if (fragment == null) {
            return null;
        }

        return new PFragment(fragment.getFragmentId());
    }
}

// Stand-in for androidx.fragment (FragmentManager): puts fragments' views into their host activity's
// containers.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity host;
    private final List<Fragment> added = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Creates the fragment and its view in the container; replace first removes the fragments there. */
    void put(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = host.findViewById(containerId);
        for (Fragment old : new ArrayList<>(added)) {
            if (replace && old.containerId == containerId) {
                container.removeView(old.view);
                added.remove(old);
            }
        }
        fragment.host = host;
        fragment.containerId = containerId;
        added.add(fragment);
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (fragment.view != null) container.addView(fragment.view);
    }
}

// Stand-in for androidx.fragment (FragmentTransaction): add/replace operations that commit() runs
// later on the main looper, as the real transaction does.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.put(containerViewId, fragment, false));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.put(containerViewId, fragment, true));
        return this;
    }

    /** Returns -1: nothing goes on a back stack. */
    public int commit() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable op : ops) op.run();
        });
        return -1;
    }
}

// Stand-in for androidx.appcompat (AppCompatActivity): a platform Activity with a working support
// action bar, a LifecycleOwner whose state follows the activity callbacks, and a fragment manager.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub extends the platform Activity directly, whereas the androidx AppCompatActivity extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    private ActionBar supportActionBar;
    private FragmentManager fragmentManager;
    private final ActivityLifecycle lifecycle = new ActivityLifecycle();

    /** Never null: wraps the window's action bar, or adds an own bar when the window has none. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) supportActionBar = new ActionBar(this);
        return supportActionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.move(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.move(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.move(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.move(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.move(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.move(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    private final class ActivityLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver adapted = Lifecycling.lifecycleEventObserver(observer);
            // Adding the same observer twice in this stub replaces its adapter and replays the
            // events up to the current state, whereas androidx's LifecycleRegistry ignores a
            // second add of an observer it already holds.
            observers.put(observer, adapted);
            // A new observer is brought up to the current state, as the real registry does.
            for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
                Event event = Event.upFrom(reached);
                adapted.onStateChanged(AppCompatActivity.this, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(AppCompatActivity.this, event);
            }
        }
    }
}

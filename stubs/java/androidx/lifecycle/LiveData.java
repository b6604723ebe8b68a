// Stand-in for androidx.lifecycle (LiveData): a value holder that hands each new value to observers
// whose owner is at least STARTED, and the latest value to an observer when its owner becomes so.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, OwnerObserver> observers = new LinkedHashMap<>();
    private T data;
    private int version;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        OwnerObserver wrapper = new OwnerObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public T getValue() {
        return data;
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (OwnerObserver wrapper : new ArrayList<>(observers.values())) wrapper.deliver();
    }

    protected void postValue(T value) {
        // Here each post runs its own setValue in order, whereas androidx LiveData keeps only the
        // latest pending value, so several posts made before the main thread runs deliver once.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private class OwnerObserver implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final Observer<? super T> observer;
        private int seen;

        OwnerObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }

        void deliver() {
            if (seen < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seen = version;
                observer.onChanged(data);
            }
        }
    }
}

// Stand-in for androidx.multidex (MultiDex): install does nothing, as the JVM has no dex method limit.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}

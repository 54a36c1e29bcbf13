package arch.lifecycle.internal;

import android.support.annotation.RestrictTo;

/**
 * A marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LifecycleMarker {

}

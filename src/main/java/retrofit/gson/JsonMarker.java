/*
 * Empty interface whose annotation defaults its method parameters to non-null.
 */
package retrofit.gson;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface JsonMarker {
}

package retrofit.gson;

import Yc.j_2;

/**
 * Has no members; it exists only to carry the annotation above.
 */
@j_2
public interface JsonMarker {
}

/*
 * Stand-in for the plate-recognition SDK's bundled copy of the JDK-internal sun.misc.CEStreamExhausted
 * (neither is served by a registry): the end of an encoded character stream.
 */
package kernal.sun.misc;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}

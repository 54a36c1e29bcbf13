/*
 * Each call returns a new random UUID as 32 hex digits without hyphens, so a resubmit must reuse
 * the value it was first given.
 */
package util;

import java.util.UUID;

/**
 * Makes the source code that names one card consumption on the card host, so that a repeated submit of the same
 * consumption is recognised as such.
 */
public final class CodeGenerator {

    private CodeGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

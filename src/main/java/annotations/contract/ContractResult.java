/*
 * Four-valued outcome of ContractChecker.check; declaration order gives ordinals ALWAYS 0 through
 * NEVER 3.
 */
package annotations.contract;

public enum ContractResult {
    ALWAYS, UNKNOWN, MAYBE, NEVER;
}

/*
 * Stand-in for Luban's CompressionPredicate (top.zibin:Luban, served by no registry here): decides whether a path
 * is compressed at all.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

/*
 * Generic marker for a pair of types T and E; it declares no methods.
 */
package app.base.common;

public interface Pair<T, E> {
}

/*
 * Single-method callback that receives one value of type T.
 */
package app.widget.tag;

public interface TagCallback<T> {
    abstract void accept(T param);
}

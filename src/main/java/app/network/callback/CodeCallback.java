/*
 * Reads the code of NetEntity results; any other type, or null, gives 0.
 */
package app.network.callback;

import com.quaratia.core.bean.NetEntity;

public abstract class CodeCallback<T> extends ResponseCallback<T> {
    @Override
    public int extractCode(T data) {
        return data instanceof NetEntity ? ((NetEntity) data).getCode() : 0;
    }
}

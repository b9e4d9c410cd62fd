/*
 * Reads single replies from NetEntity. Success needs isOk and non-null data, so an ok reply with
 * no data goes to onError through EntityCallback.
 */
package app.presenter.single;

import com.quaratia.core.bean.NetEntity;

public class SingleEntityPresenterImpl<E> extends SingleEntityPresenter{

    @Override
    public Object extractData(Object data) {
        // Returned as is; it is not checked against E.
        NetEntity netEntity= (NetEntity) data;
        return netEntity.getData();
    }

    @Override
    public int extractCode(Object data) {
        NetEntity netEntity= (NetEntity) data;
        return netEntity.getCode();
    }

    @Override
    public String extractMessage(Object data) {
        NetEntity netEntity= (NetEntity) data;
        return netEntity.getMessage();
    }

    @Override
    public boolean isSuccess(Object data) {
        NetEntity netEntity= (NetEntity) data;
        return netEntity.isOk()&&netEntity.getData()!=null;
    }
}

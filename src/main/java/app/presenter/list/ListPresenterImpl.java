/*
 * Reads list replies from NetEntity. getData is the list, and the code and message come straight
 * from the entity. Success means isOk with non-null data. Any other type fails the cast.
 */
package app.presenter.list;

import com.quaratia.core.bean.NetEntity;

import java.util.List;

public class ListPresenterImpl<E> extends ListPresenter {

    @Override
    public List extractList(Object data) {
        NetEntity netEntity = (NetEntity) data;
        return (List<E>) netEntity.getData();
    }

    @Override
    public int extractCode(Object data) {
        NetEntity netEntity = (NetEntity) data;
        return netEntity.getCode();
    }

    @Override
    public String extractMessage(Object data) {
        NetEntity netEntity = (NetEntity) data;
        return netEntity.getMessage();
    }

    @Override
    public int extractTotal(Object data) {
        NetEntity netEntity = (NetEntity) data;
        // No total is carried, so the view always gets 0.
        return 0;
    }

    @Override
    public boolean isSuccess(Object data) {
        NetEntity netEntity = (NetEntity) data;
        return netEntity.isOk() && netEntity.getData() != null;
    }
}

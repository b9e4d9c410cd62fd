/*
 * Reads paged replies from PageEntity. The list is getPageData, the total is getTotal, and success
 * needs isOk with non-null getData.
 */
package app.presenter.list;

import com.quaratia.core.bean.PageEntity;

import app.widget.log.LogFacade;

import java.util.List;

public class PagePresenterImpl<E> extends ListPresenter {

    @Override
    public List extractList(Object data) {
        PageEntity pageEntity= (PageEntity) data;
        // Logs the page size; a null page list throws here.
        LogFacade.logError(pageEntity.getPageData().size()+">>>>>>>>>>>>>>>>>>>");
        return pageEntity.getPageData();
    }

    @Override
    public int extractCode(Object data) {
        PageEntity pageEntity= (PageEntity) data;
        return pageEntity.getCode();
    }

    @Override
    public String extractMessage(Object data) {
        PageEntity pageEntity= (PageEntity) data;
        return pageEntity.getMessage();
    }

    @Override
    public int extractTotal(Object data) {
        PageEntity pageEntity= (PageEntity) data;
        return pageEntity.getTotal();
    }

    @Override
    public boolean isSuccess(Object data) {
        PageEntity pageEntity= (PageEntity) data;
        // Checks getData, not getPageData, so the list itself is not checked here.
        return pageEntity.isOk()&&pageEntity.getData()!=null;
    }
}

package app.pagelist;

import app.model.Option;
import app.model.SelectMode;

public class MultipleStyleConfig implements Option {

    @Override
    public int getCode() {
        return 2131231142;
    }

    @Override
    public SelectMode getMode() {
        return SelectMode.MULTIPLE;
    }

    @Override
    public int getLimit() {
        return 2131231142;
    }

}

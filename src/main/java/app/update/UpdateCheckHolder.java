package app.update;

import android.app.Activity;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.UpdateBean;

public class UpdateCheckHolder extends UpdateHolder<NetEntity<UpdateBean>> {
    public UpdateCheckHolder(Activity activity) {
        super(activity);
    }
}

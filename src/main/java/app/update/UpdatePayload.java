/*
 * Pairs the check holder with the server response so both dialog listeners read the same update
 * data.
 */
package app.update;

import com.quaratia.core.bean.NetEntity;

public class UpdatePayload implements ActivityHolder.Payload {
    public final UpdateCheckHolder holder;
    public final NetEntity entity;

    public UpdatePayload(UpdateCheckHolder updateCheckHolder, NetEntity netEntity) {
        this.holder = updateCheckHolder;
        this.entity = netEntity;
    }
}

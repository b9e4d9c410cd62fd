/*
 * Loads parking locations for a list model. The result is typed as a NetEntity holding a plain
 * List of ParkingLocationBean, unlike the PageEntity results of the other ListModel fetchers in
 * this package. The params map is posted as form fields through the Holder.INSTANCE requester. The
 * anonymous callback reports the code through extractCode, forwards success or failure unchanged
 * to the listener, and is passed to requireCallback before the post.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;

import java.util.List;
import java.util.Map;

public class ParkingLocationListFetcher extends ListModel<NetEntity<List<ParkingLocationBean>>> {
    @Override
    public void request(String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity<List<ParkingLocationBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<ParkingLocationBean>>> callback = new ResponseCallback<NetEntity<List<ParkingLocationBean>>>() {

            @Override
            public int extractCode(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                return listNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                listener.onSuccess(listNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, uploadBean, callback);
    }

}

/*
 * Receives the reply to a PersonalInfoPresenter file upload. On success with an OK entity and a
 * non-empty list, it sends only the first UpLoadFile together with the fileType and fileKey fixed
 * at construction. A server error goes to showError, and a transport failure goes to showMessage.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import java.util.List;

/**
 * Handles the server reply to one file upload for PersonalInfoPresenter. Only the first returned record
 * goes to the view, along with the fileType and fileKey given at construction.
 */
public class AvatarUploadCallback implements CallBackListener {
    public final PersonalInfoPresenter presenter;
    public final int fileType;
    public final String fileKey;

    @Override
    public void onFailure(String msg) {
        // A failure reaches the view only while a view is set.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        NetEntity entity = (NetEntity) obj;
        // Success reads presenter.view with no null check, unlike onFailure, so a view must be set
        // when a reply arrives. showLoading is called on every path.
        presenter.view.showLoading();
        if (entity.isOk()) {
            // A null or empty list stops here with no further view call.
            if (entity.getData() != null && ((List) entity.getData()).size() > 0) {
                // Only element 0 is read. With three records returned, the other two are ignored.
                UpLoadFile data = (UpLoadFile) ((List) entity.getData()).get(0);
                presenter.view.showUploadResult(data, fileType, fileKey);
            }

        } else {
            // An entity that is not OK never reaches showUploadResult.
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public AvatarUploadCallback(PersonalInfoPresenter presenter, int fileType, String fileKey) {
        this.presenter = presenter;
        this.fileType = fileType;
        this.fileKey = fileKey;
    }
}

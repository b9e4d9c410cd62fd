/*
 * Binds CommitSuggestFragment's views from the inflated layout and attaches the submit handler to
 * the commit button. On click the handler first checks that a problem type is chosen, then that
 * the description is not empty. It then builds a SuggestConfig from the stored user id, the chosen
 * dictionary value, the text and the comma-joined attachment ids. That config is sent as a form
 * through the presenter's model. unbind clears the bound fields and the click listener so they can
 * be released.
 */
package com.quaratia.intelligentparking.fragment.me.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.SuggestConfig;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import app.util.ParamMapBuilder;
import app.util.PictureUtils;
import app.adapter.PhotoGridAdapter;
import app.contract.DictUploadApi;
import app.presenter.UploadPresenter;
import app.presenter.UploadStatusCallback;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;

import java.util.Map;

//负责将 view 和 view 事件和 fragment 的属性绑定
public class CommitSuggestFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public CommitSuggestFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View commitView;

    public CommitSuggestFragment_ViewBinding(final CommitSuggestFragment target, View source) {
        this.target = target;

        target.rvPicture = Utils.castView(Utils.findRequiredView(source, R.id.rv_picture, "field 'rvPicture'"), R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
        Button button = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CommitSuggestFragment f = target;
                String content;
                SuggestConfig config = null;
                // config stays null when either check fails, so the request below is skipped after
                // showing the toast.
                if (f.selectedPosition == -1) {
                    AppContext.showToast(f.getContext(), "请选择问题类型");
                } else {
                    content = ParamMapBuilder.getText(f.etContent);
                    if (!content.isEmpty()) {
                        PhotoGridAdapter p = f.pictureAdapter;
                        StringBuffer strBuf = new StringBuffer();
                        // Ids are joined only when there are attachments; otherwise the attachment
                        // string is empty.
                        boolean has = p.files.size() > 0;
                        if (has) {
                            for (int i = 0; i < p.files.size(); i++) {
                                strBuf.append(p.files.get(i).getId());
                                strBuf.append(",");
                            }
                            // Removes the trailing comma, for example ids 7 and 9 give "7,9," and
                            // then "7,9"; this runs only in the non-empty branch, where a last
                            // character exists.
                            strBuf = strBuf.deleteCharAt(strBuf.length() - 1);
                        }
                        String str = strBuf.toString();
                        // The user id falls back to "" when no preference is stored, and
                        // selectedPosition indexes dictionaries in the order the tags were built.
                        config = new SuggestConfig(
                                PrefsUtil.prefs.getString("userId", ""),
                                f.dictionaries.get(f.selectedPosition).getValue(),
                                content, str
                        );
                    } else {
                        AppContext.showToast(f.getContext(), "请填写说明");
                    }
                }
                if (config != null) {
                    LogFacade.logError(config.toString());
                    UploadPresenter p = (UploadPresenter) f.presenter;
                    // The config is flattened to string key/value pairs for the form post.
                    Map<String, String> paramMap = PictureUtils.toParamMap(config);
                    DictUploadApi api = (DictUploadApi) p.model;
                    api.sendForm("https://203.0.113.10:8091/complaintPropose/save", paramMap, new UploadStatusCallback(p));
                }
            }
        });
        target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
        target.tvLength = Utils.castView(Utils.findRequiredView(source, R.id.tv_length, "field 'tvLength'"), R.id.tv_length, "field 'tvLength'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitSuggestFragment target = this.target;
        // A second call fails fast rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPicture = null;
        target.etContent = null;
        target.tvLength = null;

        // Detaching the listener drops the closure that holds the fragment.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}

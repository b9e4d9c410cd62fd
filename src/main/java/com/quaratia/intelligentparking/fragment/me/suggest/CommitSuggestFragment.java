/*
 * A feedback-submission screen. It loads problem-type dictionary entries into a tag flow layout
 * and keeps a single selected tag index. It shows a live character count for the description and
 * lets the user attach up to three photos, which are uploaded one per picker result and added to
 * the photo grid adapter's file list. The companion binding class handles the submit button,
 * reading selectedPosition, dictionaries, etContent and pictureAdapter.files from this fragment.
 * Each network call goes through the presenter's model cast to DictUploadApi, with a callback
 * built around that presenter.
 */
package com.quaratia.intelligentparking.fragment.me.suggest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.quaratia.core.bean.FileBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import com.luck.picture.lib.PictureSelector;
import app.adapter.PhotoGridAdapter;
import app.me.suggest.SuggestTagAdapter;
import app.me.suggest.SuggestPhotoPreviewCallback;
import app.me.suggest.SuggestPhotoAddListener;
import app.contract.DictUploadApi;
import app.contract.UploadView;
import app.net.api.UploadDictService;
import app.presenter.SuggestDictionaryCallback;
import app.presenter.SuggestFileCallback;
import app.presenter.UploadPresenter;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.widget.log.LogFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommitSuggestFragment extends BaseFragment implements TagFlowLayout.OnSelectListener,
        UploadView, TagFlowLayout.OnTagClickListener, TextWatcher {

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_picture)
    public RecyclerView rvPicture;
    @BindView(R.id.tv_length)
    public TextView tvLength;
    /**
     * Its files list holds the uploaded attachments, and the submit handler joins their ids, so
     * entries must come from successful uploads.
     */
    public PhotoGridAdapter pictureAdapter;
    public TagFlowLayout tagLayout;
    /**
     * Tag labels, filled in the same order as dictionaries so that a tag position indexes both
     * lists.
     */
    public List<String> chNames;
    public LayoutInflater inflater;
    /**
     * -1 means no problem type is chosen; any other value is an index into dictionaries and is
     * read on submit.
     */
    public int selectedPosition = -1;
    public List<DictionaryBean> dictionaries;

    @Override
    public MvpModel getModel() {
        return new UploadDictService();
    }

    @Override
    public void showError(int code, String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_suggest_commit;
    }

    @Override
    public void showDictionary(List<DictionaryBean> dictionaries) {
        // A null or empty list returns early and leaves any earlier tags and dictionaries in
        // place.
        if (dictionaries != null && dictionaries.size() > 0) {
            // Rebuilt on each call so label positions stay aligned with the new dictionaries list.
            chNames = new ArrayList<>();
            //将问题类型进行赋值
            this.dictionaries = dictionaries;
            for (DictionaryBean dict: dictionaries) {
                chNames.add(dict.getChName());
                tagLayout.setAdapter(new SuggestTagAdapter(this, chNames));
            }
        }
    }

    @Override
    public void showUploadResult(UpLoadFile tag, int code, String url) {
        // Wraps the uploaded file's id, name and path into a FileBean; the id is what ends up in
        // the submitted attachment string.
        FileBean file = new FileBean();
        file.setFileName(tag.getFileName());
        file.setId(tag.getId());
        file.setUrl(tag.getPath());
        pictureAdapter.files.add(file);
        // A full refresh lets the grid show the new photo.
        pictureAdapter.notifyDataSetChanged();
        LogFacade.logError(code + ": " + tag.getPath());
        LogFacade.logError("Robin: "+ url);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 starts an upload; other results are
        // ignored.
        boolean ok = requestCode == 100 && resultCode == Activity.RESULT_OK;
        if (ok){
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // An empty selection does nothing; otherwise only the first item is uploaded.
            if (medias.size() > 0) {
                LocalMedia media = medias.get(0);
                String path;
                // The compressed copy's path is preferred when the picker produced one, otherwise
                // the original path is used.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                LogFacade.logError(requestCode+":"+path);
                // presenter comes from createPresenter, and its model must be a DictUploadApi,
                // otherwise the cast throws ClassCastException.
                UploadPresenter p = (UploadPresenter) presenter;
                ((DictUploadApi) p.model).uploadFile("https://203.0.113.10:8091/file/upload", path, new SuggestFileCallback(p, requestCode, path));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must already exist here, because its model is used to load the dictionary
        // before the rest of the view is set up.
        UploadPresenter p = (UploadPresenter) presenter;
        inflater = LayoutInflater.from(getActivity());
        tagLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        tagLayout.setOnTagClickListener(this);
        ((DictUploadApi) p.model).loadDictionary("https://203.0.113.10:8091/dic/getByCode",new SuggestDictionaryCallback(p));
        etContent.addTextChangedListener(this);
        // Starts empty and is shared with the adapter; showUploadResult appends to it.
        ArrayList<FileBean> files = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvPicture.setLayoutManager(gridLayoutManager);
        pictureAdapter = new PhotoGridAdapter(getContext(), new SuggestPhotoAddListener(this));
        pictureAdapter.callback = new SuggestPhotoPreviewCallback(this);
        pictureAdapter.files = files;
        // Caps attachments at three, matching the three-column grid.
        pictureAdapter.maxCount = 3;
        rvPicture.setAdapter(pictureAdapter);
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UploadPresenter();
    }

    // Clicking the selected tag again clears the problem type
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // With tag 2 selected, clicking 2 sets -1 and clicking 1 sets 1; returning true marks the
        // click as handled.
        if (position != selectedPosition) {
            selectedPosition = position;
        } else {
            selectedPosition = -1;
        }
        return true;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        int length = content.length();
        // Shows the count against 200, for example 15 characters gives "15/200"; this does not
        // limit the input.
        tvLength.setText(length + "/200");
    }

    @Override
    public void onUploadProgress(int progress) {
        getActivity().finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}

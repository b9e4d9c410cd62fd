/*
 * Shows the cars stored for the user id kept in preferences as a paged list with a header row, and
 * lets each row open a detail page, switch its default or quick-pay flag, start attestation, or be
 * deleted. The base list class drives loading through getModel, getUrl and buildRequestParams.
 * When loadMode is DELETE, both switch to the delete endpoint and an id-only body, and onEmpty
 * then removes the row at menuPosition. Opening a row's popup records menuPosition, so every later
 * menu action works on that same car. Any result from a started activity triggers a refresh.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarDataBean;

import app.adapter.CarDataAdapter;
import app.car.CarDeleteClickListener;
import app.car.CarListRefreshCallback;
import app.car.CarListReloadCallback;
import app.dialog.ButtonClickListener;
import app.dialog.ChoiceDialog;
import app.dialog.DismissAction;
import app.pagelist.PagedListBase;
import app.net.api.CarDataPageService;
import app.model.ListAction;
import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import lib.base.core.ui.adapter.HeaderAdapter;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.util.PictureUtils;
import app.util.ParamMapBuilder;
import lib.widget.popup.PopupBuilder;
import lib.widget.popup.PopupDialog;
import lib.widget.popup.PopupLayoutListener;

import java.util.HashMap;
import java.util.Map;

public class CarListFragment extends PagedListBase<CarDataAdapter, CarDataBean>
        implements DialogInterface.OnClickListener {
    @BindView(R.id.tvTop)
    public TextView tvTop;

    /**
     * getTitle also reads this field, and the modify button sets it to 2, which picks the edit
     * title.
     */
    public int mode; // detail page mode: 0 shows details, 1 is used when adding a car
    /**
     * Row index saved when the popup opens; the menu handlers and onEmpty all read it, so it must
     * still point at the same car when they run.
     */
    public int menuPosition;
    public PopupDialog popupDialog;
    public ChoiceDialog addMenuDialog;
    /**
     * Id of the car last opened or chosen for deletion; buildRequestParams sends it as the only
     * delete parameter.
     */
    public String selectedCarId;
    /**
     * Returned by shouldStartForResult: true for the add and modify flows, false for plain detail
     * views.
     */
    public boolean adding;

    @Override
    public ListModel getModel() {
        return new CarDataPageService();
    }

    @Override
    public CarDataAdapter createAdapter() {
        return new CarDataAdapter(recyclerView);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // Recorded for every child click, not only for the menu icon.
        selectedPosition = position;
        int id = view.getId();
        if (R.id.iv_more == id) {
            menuPosition = position;
            // Builds the menu popup from its layout resource; with dimValue 0.0 the dim alpha
            // worked out below is 0 * 255 = 0.
            PopupBuilder builder = new PopupDialog(getContext());
            builder.contentView = null;
            builder.layoutId = R.layout.popup_car_fragment_menu;
            builder.animationStyle = R.style.popupWindowAnimation;
            builder.focusable = true;
            builder.dimValue = 0.0F;
            builder.backgroundDim = true;
            builder.createPopupWindow();
            popupDialog = (PopupDialog) builder;
            TextView tv_default = (TextView) popupDialog.findViewById(R.id.tv_default);
            TextView tv_pay = (TextView) popupDialog.findViewById(R.id.tv_pay);
            TextView tv_del = (TextView) popupDialog.findViewById(R.id.tv_del);
            TextView tv_edit = (TextView) popupDialog.findViewById(R.id.tv_edit);

            // All four entries call this fragment's onClick(View), which picks the action by view
            // id.
            tv_default.setOnClickListener(this);
            tv_pay.setOnClickListener(this);
            tv_del.setOnClickListener(this);
            tv_edit.setOnClickListener(this);

            int quickPay = adapter.data.get(position).getQuickPay();
            int defaultCar = adapter.data.get(position).getDefaultCar();
            // A flag of 0 means off, so the entry offers to switch it on; any other value offers
            // to switch it off.
            tv_pay.setText(quickPay == 0 ? "无感支付" : "取消无感支付");
            tv_default.setText(defaultCar == 0 ? "设置默认" : "取消默认");

            String carPicture = adapter.data.get(position).getCarPicture();
            // The attestation entry appears only when no car picture is stored, whether null or
            // empty.
            if (carPicture == null || carPicture.isEmpty()) {
                tv_edit.setVisibility(View.VISIBLE);
            } else {
                tv_edit.setVisibility(View.GONE);
            }

            // show the menu below the anchor view, dimming the window behind it
            builder = popupDialog;
            int offsetX = PictureUtils.dpToPx(getContext(), 40.0F);
            if (!builder.showingAtAnchor) {
                builder.showingAtAnchor = true;
            }
            // The window was already created above, so this second create runs only if popupWindow
            // has been cleared since.
            if (builder.popupWindow == null) {
                builder.createPopupWindow();
            }
            builder.anchorView = view;
            builder.offsetX = offsetX;
            builder.offsetY = 0;
            builder.yGravity = 2;
            builder.xGravity = 1;
            // The overlay is added only when the content view's context is an Activity; it spans
            // the whole decor root.
            if (builder.backgroundDim && builder.getContentView() != null
                    && builder.getContentView().getContext() != null
                    && builder.getContentView().getContext() instanceof Activity) {
                ViewGroup rootView = (ViewGroup) ((Activity) builder.getContentView().getContext()).getWindow()
                        .getDecorView().getRootView();
                Drawable dimDrawable = new ColorDrawable(-16777216);
                dimDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                dimDrawable.setAlpha((int) (builder.dimValue * 255.0F));
                rootView.getOverlay().add(dimDrawable);
            }
            // Position comes from the anchor view with the same gravities set above and a 40dp
            // horizontal offset, then passes to showAsDropDown.
            int x = builder.calculateX(view, 1, builder.width, builder.offsetX);
            int y = builder.calculateY(view, 2, builder.height, builder.offsetY);
            // When updateOnLayout is set, the popup is repositioned on later layout passes.
            if (builder.updateOnLayout) {
                builder.getContentView().getViewTreeObserver()
                        .addOnGlobalLayoutListener(new PopupLayoutListener(builder));
            }
            builder.popupWindow.showAsDropDown(view, x, y, 0);
        } else if (R.id.ll_carlist_item == id) {
            // A tap on the row opens details read-only; with adding false the page is not started
            // for a result.
            mode = 0;
            adding = false;
            selectedCarId = adapter.data.get(position).getId();
            openDetail(position, mode);
        } else if (R.id.tv_modify == id) {
            // Edit mode sets adding, so the page starts for a result and the list refreshes when
            // it returns.
            mode = 2;
            adding = true;
            selectedCarId = adapter.data.get(position).getId();
            openDetail(position, mode);
        }
    }

    @Override
    public void onClick(View v) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // Base click handling runs before the cases below.
        super.onClick(v);
        Gson gson;
        HashMap objectMap;
        String json;
        switch (v.getId()) {
            case R.id.tv_add:
                // Built once and cached; later taps reuse the same dialog.
                if (addMenuDialog == null) {
                    ChoiceDialog.Builder builder = new ChoiceDialog.Builder(getActivity());
                    // This fragment is the dialog listener, and its onClick(DialogInterface, int)
                    // just dismisses.
                    builder.listener = this;
                    LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    final ChoiceDialog dialog = new ChoiceDialog(builder.context, R.style.ChoiceDialog);
                    View layout = inflater.inflate(R.layout.fragment_carmanage_footer, null);

                    dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ((ImageView) layout.findViewById(R.id.iv_dismiss_dialog)).setOnClickListener(
                            new DismissAction(builder, dialog));
                    ((TextView) layout.findViewById(R.id.tv_confirm)).setOnClickListener(
                            new ButtonClickListener(builder, dialog));
                    // Casts the builder's context to Activity to stretch the layout to the display
                    // width.
                    Display d = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams p = layout.getLayoutParams();
                    p.width = d.getWidth();
                    layout.setLayoutParams(p);
                    dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
                    dialog.setContentView(layout);
                    dialog.setCanceledOnTouchOutside(true);
                    addMenuDialog = dialog;
                }
                addMenuDialog.show();
                break;
            case R.id.tv_default:
                popupDialog.dismiss();
                int  defaultCar = adapter.getItem(menuPosition).getDefaultCar();
                String carId = adapter.getItem(menuPosition).getId();
                // Toggle: a defaultCar of 0 sends "1", any other value sends "0"; for example 1
                // becomes "0".
                String s = (defaultCar != 0) ? "0" : "1";

                gson = new Gson();
                // The default request sends id, userId and defaultCar; the quick-pay request below
                // sends only id and quickPay.
                objectMap = ParamMapBuilder.of("id", carId);
                objectMap.put("userId", PrefsUtil.getString("userId"));
                objectMap.put("defaultCar", s);
                json = gson.toJson(objectMap);
                // The callback is registered with the shared requester before the post that
                // reports to it.
                CarListRefreshCallback callbackBase = new CarListRefreshCallback(this);
                requester.requireCallback(callbackBase);
                requester.delegate.postJson("https://203.0.113.10:8091/car/edit", json,
                        callbackBase);
                break;
            case R.id.tv_pay:
                popupDialog.dismiss();
                int quickPay = adapter.getItem(menuPosition).getQuickPay();
                String carId2 = adapter.getItem(menuPosition).getId();
                String s2 = (quickPay != 0) ? "0" : "1";

                gson = new Gson();
                Map<String, String> orderParams = new HashMap<>();
                orderParams.put("id", carId2);
                orderParams.put("quickPay", s2);
                json = gson.toJson(orderParams);

                CarListReloadCallback callbackBase2 = new CarListReloadCallback(this);
                requester.requireCallback(callbackBase2);
                requester.delegate.postJson("https://203.0.113.10:8091/car/edit", json, callbackBase2);
                break;
            case R.id.tv_del:
                popupDialog.dismiss();
                // Stores the id that buildRequestParams sends when loadMode is DELETE.
                selectedCarId = adapter.getItem(menuPosition).getId();
                PictureUtils.showConfirmDialog(getActivity(), "删除", "是否删除本条记录?", new CarDeleteClickListener(this));
                break;
            case R.id.tv_edit:
                popupDialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("title", "车辆认证");
                intent.putExtra("fragmentString", CarAttestationFragment.class.getName());
                intent.putExtra("id", adapter.getItem(menuPosition).getId());
                // The result comes back through onActivityResult, which refreshes whatever the
                // request code is.
                startActivityForResult(intent, 134);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View headerView = View.inflate(getContext(), R.layout.car_list_header_layout, null);
        LinearLayout linearLayout = (LinearLayout) headerView.findViewById(R.id.ll_addcar);
        // Inflated without a parent, so the header needs its own full-width RecyclerView params.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows at most 3 cars: with 3 or more rows a toast shows; otherwise the add page
                // opens with position -1.
                if (adapter.data.size() >= 3) {
                    ToastUtils.showShort("最多可添加3辆车");
                } else {
                    adding = true;
                    mode = 1;
                    openDetail(-1, mode);
                }
            }
        });

        TextView tvAdd = (TextView) headerView.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        HeaderAdapter headerAdapter = adapter.getHeaderAdapter();
        // Stores the header under the next count key, then reports the insertion at an index
        // worked out from the header and footer counts.
        headerAdapter.headers.put(++headerAdapter.count, headerView);
        int footerCount = headerAdapter.getFooterCount();
        int itemCount = headerAdapter.getHeaderCount() + footerCount;
        headerAdapter.notifyItemInserted(headerAdapter.headers.size() + itemCount - 1);
        // The RecyclerView gets the header-wrapping adapter, not the plain list adapter, so the
        // header row shows.
        recyclerView.setAdapter(adapter.getHeaderAdapter());
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_car_list;
    }

    @Override
    public String getFragmentString() {
        return CarBindFragment.class.getName();
    }

    @Override
    public void onEmpty() {
        // After a delete returns no data, the row is removed locally rather than reloading the
        // list.
        if (loadMode == ListAction.DELETE) {
            adapter.removeItem(menuPosition);
        }
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        // tvTop shows along with the list and hides along with the empty view.
        tvTop.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitle() {
        int resId;
        // Mode 2 gives the edit title, 1 the add title, and anything else a fixed detail title.
        if (2 == mode) {
            resId = R.string.carinfo_title_edit;
        } else if (1 == mode) {
            resId = R.string.carinfo_title_add;
        } else {
            return "车辆详情";
        }
        return getString(resId);
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = super.buildRequestParams();
        // Delete clears the base parameters so only the car id is sent; every other load keeps
        // them and adds userId.
        if (loadMode == ListAction.DELETE) {
            HashMap<String, Object> deleteParams = (HashMap<String, Object>) params;
            deleteParams.clear();
            deleteParams.put("id", selectedCarId);
        } else {
            String userId = PrefsUtil.getString("userId");
            ((HashMap<String, Object>) params).put("userId", userId);
        }
        return params;
    }

    @Override
    public String getUrl() {
        // Follows the same loadMode switch as buildRequestParams.
        if (loadMode == ListAction.DELETE) {
            return "https://203.0.113.10:8091/car/delete";
        }
        return "https://203.0.113.10:8091/car/getPage";
    }

    @Override
    public boolean shouldStartForResult() {
        return adding;
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        tvTop.setVisibility(View.GONE);
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Adds a 12dp divider between rows.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                PictureUtils.dpToPx(getContext(), 12.0F), getResources().getColor(R.color.colorXui));
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after every returned activity, whatever the codes or data.
        startRefresh();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog for any button.
        dialog.dismiss();
    }
}

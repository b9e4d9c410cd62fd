/*
 * Binds CarDataBean rows for a vehicle list: plate number, a quick-pay switch, an authentication
 * label coloured by whether a car picture is present, and a default tag. It also registers three
 * child views for click callbacks.
 */
package app.adapter;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarDataBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class CarDataAdapter extends BaseRecyclerAdapter<CarDataBean> {

    public CarDataAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_car_data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, CarDataBean bean) {

        // Read once so that both colour branches use getColor(int) below Android M (API 23) and
        // the theme-aware getColor(int, Theme) with a null theme from M on.
        int sdk = Build.VERSION.SDK_INT;

        // 车牌号
        holder.setText(R.id.tv_car_number, bean.getCarNum());

        // 快捷支付
        SwitchButton equityBind = (SwitchButton) holder.getView(R.id.sw_pay);
        // Only a quick-pay value of exactly 1 checks the switch; 0 or any other number leaves it
        // unchecked.
        equityBind.setChecked(1 == bean.getQuickPay());

        // 是否认证
        String carPictureCh = bean.getCarPicture();

        TextView tvAuthentication = holder.getTextView(R.id.tv_authentication);
        // An empty picture string means not authenticated and shows orange; any other text means
        // authenticated and shows blue. The string must not be null, since isEmpty is called on
        // it.
        if (carPictureCh.isEmpty()) {
            // 未认证
            tvAuthentication.setText("未认证");
            tvAuthentication.setTextColor(sdk < Build.VERSION_CODES.M ?
                    context.getResources().getColor(R.color.orange)
                    : context.getResources().getColor(R.color.orange, null));

        } else {
            // 已认证
            tvAuthentication.setText("已认证");
            tvAuthentication.setTextColor(sdk < Build.VERSION_CODES.M ?
                    context.getResources().getColor(R.color.blue)
                    : context.getResources().getColor(R.color.blue, null));
        }
        TextView tvTag = holder.getTextView(R.id.tv_tag);

        if (1 == bean.getDefaultCar()) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListeners(BaseViewHolder holder, int position) {
        // The row, its menu icon and its modify text register for child click callbacks.
        holder.addChildClick(R.id.ll_carlist_item);
        holder.addChildClick(R.id.iv_more);
        holder.addChildClick(R.id.tv_modify);
    }
}

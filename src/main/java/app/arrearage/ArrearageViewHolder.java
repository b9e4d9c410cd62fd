package app.arrearage;

import android.view.View;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ArrearageBean;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Binds one ArrearageBean to its row; carNumView is assigned in initView() and dereferenced in updateUI().
 */
public class ArrearageViewHolder extends Holder<Object> {

    public TextView carNumView;

    public ArrearageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        carNumView = itemView.findViewById(R.id.tv_car_num);
    }

    @Override
    public void updateUI(Object o) {
        // Throws ClassCastException unless o is an ArrearageBean.
        ArrearageBean entity = (ArrearageBean) o;
        carNumView.setText(entity.getCarNum());
    }

}

package app.arrearage;

import android.view.View;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ArrearageBean;

import f.d.a.c.b;

/**
 * Binds one ArrearageBean to its row; carNumView is assigned in a() and dereferenced in b().
 */
public class ArrearageViewHolder extends b {

    public TextView carNumView;

    public ArrearageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void a(View itemView) {
        carNumView = itemView.findViewById(R.id.tv_car_num);
    }

    @Override
    public void b(Object o) {
        // Throws ClassCastException unless o is an ArrearageBean.
        ArrearageBean entity = (ArrearageBean) o;
        carNumView.setText(entity.getCarNum());
    }

}

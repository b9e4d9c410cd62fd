/*
 * Tells ConvenientBanner to inflate item_arrearage_banner for each arrears notice page and wraps
 * each inflated view in an ArrearageViewHolder.
 */
package app.homeview;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.quaratia.intelligentparking.R;

import app.arrearage.ArrearageViewHolder;

public class BannerHolderCreator implements CBViewHolderCreator {
    public BannerHolderCreator(ArrearageBannerCallback callback) {

    }

    @Override
    public Holder createHolder(View itemView) {
        return new ArrearageViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_arrearage_banner;
    }
}

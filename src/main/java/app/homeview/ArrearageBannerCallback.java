/*
 * Handles the paged arrears query for the home screen. When the reply is OK and reports at least
 * one record, the notice bar is shown with a one-page banner. An empty, failed or non-OK reply
 * hides the bar.
 */
package app.homeview;

import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.intelligentparking.bean.ArrearageBean;
import com.quaratia.intelligentparking.fragment.home.HomeFragment;

import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import java.util.ArrayList;
import java.util.List;

public class ArrearageBannerCallback extends ResponseCallback<PageEntity> {
    public final HomeFragment homeFragment;

    public ArrearageBannerCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public int extractCode(PageEntity value) {
        return value.getCode();
    }

    @Override
    public void onSuccess(PageEntity netEntity) {
        if (netEntity.isOk() && netEntity.getTotal() > 0) {
            homeFragment.llNotice.setVisibility(View.VISIBLE);

            List<ArrearageBean> arrearageBeanList = new ArrayList<>();
            ArrearageBean arrearageBean = new ArrearageBean();
            // The bean is built only to carry a sentence containing the total (for example a total
            // of 2), placed in its carNum field.
            String rentMessage = ParamMapBuilder.begin("你有").append(netEntity.getTotal()).append("笔停车费未缴纳").toString();
            arrearageBean.setCarNum(rentMessage);
            arrearageBeanList.add(arrearageBean);

            //轮播
            ConvenientBanner viewHolderBanner = this.homeFragment.convenientBanner;
            // BannerHolderCreator supplies the layout and holder that show this bean.
            BannerHolderCreator cBViewHolderCreator = new BannerHolderCreator(this);
            viewHolderBanner.setPages(cBViewHolderCreator, arrearageBeanList);
            // The banner rotates every 5000 ms, though the list built here has a single page.
            viewHolderBanner.startTurning(5000L);
            // Banner clicks are handled by HomeFragment.
            viewHolderBanner.setOnItemClickListener(this.homeFragment);
        } else {
            homeFragment.llNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        homeFragment.llNotice.setVisibility(View.GONE);
    }
}

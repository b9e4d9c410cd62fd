package app.homeview;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;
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
            String rentMessage = ParamMapBuilder.begin("你有").append(netEntity.getTotal()).append("笔停车费未缴纳").toString();
            arrearageBean.setCarNum(rentMessage);
            arrearageBeanList.add(arrearageBean);

            //轮播
            ConvenientBanner viewHolderBanner = this.homeFragment.convenientBanner;
            BannerHolderCreator cBViewHolderCreator = new BannerHolderCreator(this);
            viewHolderBanner.a = arrearageBeanList;
            f.d.a.a.a pageAdapter = viewHolderBanner.d = new f.d.a.a.a<>(cBViewHolderCreator, arrearageBeanList, viewHolderBanner.j);
            viewHolderBanner.e.setAdapter(pageAdapter);
            int[] indicatorIds = viewHolderBanner.b;
            if (indicatorIds != null) {
                viewHolderBanner.f.removeAllViews();
                viewHolderBanner.c.clear();
                viewHolderBanner.b = indicatorIds;
                if (viewHolderBanner.a != null) {
                    for (int i = 0; i < viewHolderBanner.a.size(); i++) {
                        ImageView pointView = new ImageView(viewHolderBanner.getContext());
                        pointView.setPadding(5, 0, 5, 0);
                        pointView.setImageResource(viewHolderBanner.k.b % viewHolderBanner.a.size() == i ? indicatorIds[1] : indicatorIds[0]);
                        viewHolderBanner.c.add(pointView);
                        viewHolderBanner.f.addView(pointView);
                    }
                    f.d.a.d.a pageChangeListener = viewHolderBanner.l = new f.d.a.d.a(viewHolderBanner.c, indicatorIds);
                    viewHolderBanner.k.d = pageChangeListener;
                }
            }
            viewHolderBanner.k.b = viewHolderBanner.j ? viewHolderBanner.a.size() : 0;
            f.d.a.b.c_2 scaleHelper = viewHolderBanner.k;
            CBLoopViewPager viewPager = viewHolderBanner.e;
            if (viewPager != null) {
                scaleHelper.a = viewPager;
                viewPager.addOnScrollListener(new f.d.a.b.a(scaleHelper, viewPager));
                scaleHelper.a.getViewTreeObserver().addOnGlobalLayoutListener(new f.d.a.b.b(scaleHelper));
                scaleHelper.c.a(viewPager);
            }
            viewHolderBanner.a(5000L);
            viewHolderBanner.d.e = this.homeFragment;
        } else {
            homeFragment.llNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        homeFragment.llNotice.setVisibility(View.GONE);
    }
}

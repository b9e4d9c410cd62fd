/*
 * Home screen that shows the current date, live weather and an arrears banner, and routes taps on
 * its tiles to other screens. onViewCreated writes the date once and starts location through
 * LocationHelper, whose listener wraps this fragment; live weather then arrives through
 * onWeatherLiveSearched. Every onResume posts a fresh arrears query for the stored user id, with
 * ArrearageBannerCallback wrapping this fragment, and taps on banner items come back through
 * onItemClick. The view fields are assigned by HomeFragment_ViewBinding.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.CodeCaptureActivity;
import com.quaratia.intelligentparking.activity.ParkingLotListActivity;
import com.quaratia.intelligentparking.activity.PlateNumberActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.bean.ArrearageBean;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;

import app.common.AppContext;
import app.common.PrefsUtil;
import app.network.NetworkRequester;
import app.ui.list.BaseLayoutFragment;
import app.homeview.ArrearageBannerCallback;
import app.homeview.LocationWeatherCallback;
import app.ui.widget.LocationHelper;
import app.util.ParamMapBuilder;
import app.base.common.Marker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HomeFragment extends BaseLayoutFragment implements Marker, WeatherSearch.OnWeatherSearchListener, OnItemClickListener {
	@BindView(R.id.convenientBanner)
	public ConvenientBanner<ArrearageBean> convenientBanner;
	@BindView(R.id.ll_notice)
	public LinearLayout llNotice;
	@BindView(R.id.tv_weather)
	public TextView tvWeather;
	@BindView(R.id.tv_temperature)
	public TextView tvTemperature;
	@BindView(R.id.tv_date)
	public TextView tvDate;
	/**
	 * Created fresh in every onViewCreated, so a recreated view starts a new location request
	 * instead of reusing an older helper.
	 */
	public LocationHelper weatherPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		//日期显示

		/*获取当前时间*/
		//获取时间
		long ts = System.currentTimeMillis();
		// limit is 1e10, so the scaling window checked below runs from 1e10 to 1e11.
		double limit = Math.pow(10.0, 10.0);
		String currentTime;
		// A zero clock reading yields an empty date rather than formatting the epoch.
		if (ts == 0L) {
			currentTime = "";
		} else {
			double value = ts;
			// values between 1e10 and 1e11 are scaled by 1000 before formatting
			long millis = value > limit && value < limit * 10.0 ? ts * 1000L : ts;
			// A millisecond reading of order 1e12 lies above 1e11 and is formatted unchanged; only
			// a reading such as 5e10 would be multiplied, giving 5e13. The pattern gives
			// year/month/day separated by slashes, using the default time zone.
			currentTime = new SimpleDateFormat("yyyy/MM/dd").format(new Date(millis));
		}
		tvDate.setText(currentTime);

		//天气显示
		weatherPresenter=new LocationHelper();

		// The listener is assigned before startLocation is called, so it is already in place when
		// location begins.
		weatherPresenter.listener = new LocationWeatherCallback(this);
		weatherPresenter.startLocation();

	}

	/**
	 * One handler serves all the listed tile ids; the binding class forwards each debounced click
	 * here, and the switch picks the screen by view id.
	 */
	@OnClick({R.id.ll_notice,R.id.road,R.id.huanchun,R.id.jianshe,R.id.myCar,R.id.shuruchepaihao,R.id.shuruchepaihao2,R.id.saomabutton})
	public void onClickView(View view){
		// This Intent is reused by the myCar and saomabutton branches through setClass; the plate
		// branch replaces it with a new one.
		Intent i=new Intent();
		switch (view.getId()){
			case R.id.shuruchepaihao:
				//车牌号
				i = new Intent(getActivity(), PlateNumberActivity.class);
				i.putExtra("title", "输入车牌号");
				// Plate entry is started for a result with request code 100, the same code the
				// scan branch uses.
				startActivityForResult(i, 100);
				break;
			case R.id.huanchun://路内停车

				Intent intent2 = new Intent(getContext(),ParkingLotListActivity.class);
				intent2.putExtra("title", "路内停车");
				// Both parking tiles open the same list activity and differ only in their title
				// and the string type extra: "0" here, "1" for the lot tile.
				intent2.putExtra("type", "0");
				startActivity(intent2);

				break;
			case R.id.road://车场停车

				Intent intent = new Intent(getContext(),ParkingLotListActivity.class);
				intent.putExtra("title", "车场停车");
				intent.putExtra("type", "1");
				startActivity(intent);


				break;
			case R.id.jianshe:

				AppContext.showToast(getContext(),"该功能正在建设中");
				break;
			case R.id.myCar://我的车辆

				// My cars opens the generic CheckBindFragmentActivity and names the fragment it
				// should host by class name in fragmentString.
				i.setClass(getContext(), CheckBindFragmentActivity.class);
				i.putExtra("title", "我的车辆");
				i.putExtra("fragmentString", CarListFragment.class.getName());
				startActivity(i);

				break;
			case R.id.saomabutton:

				//扫码

				i.setClass(getContext(), CodeCaptureActivity.class);
				startActivityForResult(i, 100);
				break;
			case R.id.shuruchepaihao2://停车记录
				Intent intent1 = new Intent(getContext(),MiviTixActivity.class);
				startActivity(intent1);

				break;

			// Ids with no case here, such as ll_notice, fall through to default and start nothing.
			default:
				break;
		}
	}
	/**
	 * The tapped position is not used; every banner item opens the parking record screen with
	 * currentLab set to 2.
	 */
	@Override
	public void onItemClick(int position) {
		//欠费记录
		startActivity(new Intent(getContext(), MiviTixActivity.class).putExtra("currentLab", 2));
	}

	/**
	 * Forecast results are ignored; the override exists only because the listener interface
	 * requires it.
	 */
	@Override
	public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
	}

	@Override
	public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
		// Only result code 1000 updates the views; any other code, or a missing live result,
		// leaves the previous weather text in place.
		if (i==1000){
			if (localWeatherLiveResult!=null && localWeatherLiveResult.getLiveResult()!=null){
				LocalWeatherLive weatherLive=localWeatherLiveResult.getLiveResult();
				tvWeather.setText(weatherLive.getWeather());
				// A degree sign is appended to the temperature string taken from the live result.
				tvTemperature.setText(weatherLive.getTemperature()+"°");
			}
		}
	}

	@Override
	public void onResume() {
		// Runs on every resume, so the arrears banner is queried again each time the screen
		// returns, with type "2" and the carOwnerId read from preferences.
		super.onResume();
		//停车记录
		HashMap<String, Object> map = ParamMapBuilder.of("type", "2");

		//根据当前用户id查询数据
		String userId=PrefsUtil.getString("userId");

		map.put("carOwnerId", userId);
		NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
		ArrearageBannerCallback callback = new ArrearageBannerCallback(this);
		// The callback is handed to requireCallback on the shared requester before the post that
		// reports into it.
		requester.requireCallback(callback);
		requester.delegate.post("https://203.0.113.10:8091/parkingPassRecord/getPersonalMiviTix", map, callback);
	}
}

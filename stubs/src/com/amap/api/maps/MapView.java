// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A map view without map tiles: draws the markers and the device position of its AMap at their places for the
 * camera, pans on drag, reports touches, clicks the marker under a tap, and shows the zoom / my-location buttons.
 */
public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Button zoomIn, zoomOut, locate;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new AMap(this);
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.VERTICAL);
        locate = control(controls, "◎", v -> map.centerOnMyLocation());
        zoomIn = control(controls, "+", v -> map.moveCamera(CameraUpdateFactory.zoomTo(map.zoom + 1)));
        zoomOut = control(controls, "-", v -> map.moveCamera(CameraUpdateFactory.zoomTo(map.zoom - 1)));
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        refresh();
    }

    private Button control(LinearLayout parent, String text, OnClickListener click) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(click);
        parent.addView(b);
        return b;
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.restore(savedInstanceState);
    }

    /**
     * Does nothing in this stub; in the AMap SDK, onResume and onPause resume and pause the map's
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        map.save(outState);
    }

    public void onDestroy() {
        map.deactivate();
    }

    void refresh() {
        if (zoomIn == null) return;
        UiSettings ui = map.getUiSettings();
        zoomIn.setVisibility(ui.zoomControlsEnabled ? VISIBLE : GONE);
        zoomOut.setVisibility(ui.zoomControlsEnabled ? VISIBLE : GONE);
        locate.setVisibility(ui.myLocationButtonEnabled ? VISIBLE : GONE);
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker m : map.markers) {
            float x = map.screenX(m.getPosition()), y = map.screenY(m.getPosition());
            Bitmap icon = icon(m.getIcon());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE84C3D);
                canvas.drawCircle(x, y - dp(10), dp(10), paint);
            }
        }
        if (map.myLocation != null) {
            LatLng p = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            float x = map.screenX(p), y = map.screenY(p);
            float metresPerPixel = (float) (40075016.7 * Math.cos(Math.toRadians(p.latitude)) / map.scale());
            float r = map.myLocation.getAccuracy() / metresPerPixel;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(x, y, r, paint);
            if (map.myLocationStyle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(map.myLocationStyle.getStrokeWidth());
                paint.setColor(map.myLocationStyle.getStrokeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            Bitmap icon = icon(map.myLocationStyle.getMyLocationIcon());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF3A8EF0);
                canvas.drawCircle(x, y, dp(6), paint);
            }
        }
    }

    private Bitmap icon(BitmapDescriptor d) {
        return d == null ? null : d.toBitmap(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.onMapTouchListener != null) map.onMapTouchListener.onTouch(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (dragged) map.pan(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) tap(x, y);
                break;
            default:
                break;
        }
        return true;
    }

    /** Clicks the top-most marker whose icon (anchored at its bottom centre) covers the point. */
    private void tap(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker m = map.markers.get(i);
            Bitmap icon = icon(m.getIcon());
            float w = icon != null ? icon.getWidth() : dp(20), h = icon != null ? icon.getHeight() : dp(20);
            float mx = map.screenX(m.getPosition()), my = map.screenY(m.getPosition());
            if (x >= mx - w / 2 && x <= mx + w / 2 && y >= my - h && y <= my) {
                map.clickMarker(m);
                return;
            }
        }
    }
}

/*
 * Fragment base that inflates the subclass's layout, lets decorateView wrap it and binds
 * ButterKnife views to the result. onAttach stores the arguments and calls onArgumentsReady only
 * when they are non-null, so overrides can read arguments without a null check. Once the view
 * exists, a top_view inside it, if present, goes to ImmersionBar as the title bar. The ButterKnife
 * binding is released in onDestroy.
 */
package app.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaratia.core.R;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseLayoutFragment extends PermissionFragment {
  public Unbinder unbinder;
  @Deprecated public Bundle legacyArguments;
  public Bundle arguments;
  public View topView;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    legacyArguments = getArguments();
    arguments = getArguments();
    if (arguments != null) {
      onArgumentsReady();
    }
  }

  public void onArgumentsReady() {

  }

  public abstract int getLayoutId();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false for attachToRoot leaves it to the fragment manager to add the view to the
    // container.
    ViewGroup root = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
    View view = decorateView(root);
    // Binding the decorated view means views added by decorateView can be bound as well.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  public View decorateView(ViewGroup root) {
    return root;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    topView = view.findViewById(R.id.top_view);
    // Only layouts that contain a top_view get it passed to ImmersionBar.setTitleBar.
    if (topView != null)
      ImmersionBar.setTitleBar(this, topView);
  }
}

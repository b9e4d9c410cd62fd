package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.R;
import com.quaratia.core.base.activity.BaseTitleActivity;

import d.n.a.i_2;

import java.io.Serializable;

/**
 * Hosts one fragment, named by getFragmentClassName, in fl_content and passes it this activity's
 * arguments.
 */
public abstract class FragmentContainerActivity<T extends Serializable> extends BaseTitleActivity<T> {
  public Fragment fragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String clz = getFragmentClassName();
    d.n.a.h_2 fm = K();
    // instantiate creates the fragment by reflection, so the name must be a full class name with a
    // public no-argument constructor.
    fragment = Fragment.instantiate(getBaseContext(), clz, arguments);
    d.n.a.a transaction = new d.n.a.a((i_2) fm);
    // op code 1 adds the fragment to the container
    transaction.f(R.id.fl_content, fragment, null, 1);
    transaction.c();
  }

  public abstract String getFragmentClassName();

  @Override public int getLayoutId() {
    return R.layout.activity_add_fragment;
  }
}

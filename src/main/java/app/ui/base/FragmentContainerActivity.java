/*
 * Activity base that hosts a single fragment inside the fl_content container of
 * activity_add_fragment. Subclasses name the fragment class through getFragmentClassName. onCreate
 * builds that fragment by reflection, hands it the activity's arguments and adds it in one
 * committed transaction.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.R;
import com.quaratia.core.base.activity.BaseTitleActivity;

import java.io.Serializable;

public abstract class FragmentContainerActivity<T extends Serializable> extends BaseTitleActivity<T> {
  public Fragment fragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String clz = getFragmentClassName();
    androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
    // The name must be a Fragment subclass with a public no-argument constructor, or instantiate
    // throws.
    fragment = Fragment.instantiate(getBaseContext(), clz, arguments);
    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(R.id.fl_content, fragment, null);
    transaction.commit();
  }

  public abstract String getFragmentClassName();

  @Override public int getLayoutId() {
    return R.layout.activity_add_fragment;
  }
}

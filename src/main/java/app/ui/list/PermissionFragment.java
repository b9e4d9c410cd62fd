package app.ui.list;

import app.util.PictureUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.base.common.Lookup;

public class PermissionFragment extends Fragment {
	public Lookup titleCallback;
	public String permissionHint;
	/**
	 * Default title, reported to the activity in onCreate unless it is changed before then.
	 * Empty keeps the activity's own title.
	 */
	public String title = "";

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		permissionHint = "需要申请软件必须的权限";
		// Only an activity that implements Lookup is told the title.
		if (getActivity() instanceof Lookup) {
			titleCallback = (Lookup) getActivity();
			titleCallback.lookup(title);
		}
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		StringBuilder dumpPerms = new StringBuilder();
		for (String permission : permissions) {
			dumpPerms.append(permission + "\r\n");
		}

		switch (requestCode) {
			// Request code 0 is ignored; only 1024 is handled.
			case 0:
				break;
			case 1024:
				// Stops at the first permission denied for good, so at most one dialog is shown per result.
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
						// getActivity is used here and in the dialog, so results are expected only
						// while the fragment is attached.
						if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
							// The system asks for it again next time, so it needs no settings dialog.
							continue;
						}

						PictureUtils.showMessageDialog(getActivity(), "权限申请",
							"【您选择了不再提示按钮，或者系统默认不在提示】获取【" + permissionHint + "】失败。将导致部分功能无法正常使用，需要到设置页面手动授权", "去授权", new DialogInterface.OnClickListener() {
								@Override public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
									// Opens this app's page in system settings, where the
									// permission can be granted by hand.
									Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
									intent.setData(uri);
									startActivity(intent);
									dialog.dismiss();
								}
							}).setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override public void onCancel(DialogInterface dialog) {
								dialog.dismiss();
							}
						});
						break;
					}
				}
				break;
		}
	}
}

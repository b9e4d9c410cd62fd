/*
 * Activity base that adds each instance to ActivityCollector when it is created and handles
 * permission results. For request code 1024, it looks for a denied permission for which the system
 * offers no rationale, meaning the system will not ask again. For that permission it shows a
 * dialog that can open this app's settings page. Other request codes are ignored. The dialog text
 * includes permissionHint, which is set in onCreate, so a subclass must change it only after
 * super.onCreate.
 */
package app.ui.base;

import app.util.PictureUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.common.ActivityCollector;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

//for regular permission manager
public abstract class PermissionActivity extends AppCompatActivity {
  /**
   * Results with this request code are ignored; only 1024 can lead to the settings dialog.
   */
  public static final int DEFAULT_FLAGS = 0;
  public String permissionHint;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // A failure to register is only logged, and creation continues.
      ActivityCollector.activities.add(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    permissionHint = "需要申请软件必须的权限";
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    StringBuilder dumpPerms = new StringBuilder();
    for (String permission : permissions) {
      dumpPerms.append(permission + "\r\n");
    }
    switch (requestCode) {
      case DEFAULT_FLAGS:
        break;
      case 1024:
        // Stops at the first permission denied for good, so at most one dialog is shown per result.
        for (int i = 0; i < grantResults.length; i++) {
          if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
              // The system asks for it again next time, so it needs no settings dialog.
              continue;
            }
            // Example: with results [GRANTED, DENIED] and no rationale for the second permission,
            // this dialog appears once and names permissionHint.
            PictureUtils.showMessageDialog(this, "权限申请",
                "【您选择了不再提示按钮，或者系统默认不在提示】获取【" + permissionHint + "】失败。将导致部分功能无法正常使用，需要到设置页面手动授权", "去授权", new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                    // Opens the system app-details screen for this package, where the user can
                    // grant the permission by hand.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    PermissionActivity.this.startActivity(intent);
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

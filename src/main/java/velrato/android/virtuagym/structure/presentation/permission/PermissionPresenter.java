/*
 * Base for permission presenters. It holds an injected context and the fragment that issues
 * permission requests, so setFragment must run before requestPermissions.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public abstract class PermissionPresenter {

    Context context;

    Fragment fragment;

    protected void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    protected void requestPermissions(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    protected boolean isGranted(@NonNull int[] grantResults) {
        // Only the first result counts; an empty array reads as not granted.
        return grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}

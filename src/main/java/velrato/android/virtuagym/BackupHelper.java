/*
 * Registers a shared-preferences backup helper with the platform backup agent, reading the
 * preferences file name and the helper key from manifest meta-data. If the bundle or either entry
 * is missing, no helper is added and nothing is backed up.
 */
package velrato.android.virtuagym;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.Bundle;

import mobidapt.android.common.util.Logger;
import mobidapt.android.common.util.ManifestUtils;

public class BackupHelper extends BackupAgentHelper {

    @Override
    public void onCreate() {
        Logger.log("DFBackupHelper", "onCreate: ");

        Bundle metaData = ManifestUtils.getMetaData(getApplicationContext());
        if (metaData != null) {
            String prefsName = metaData.getString("velrato.virtuagym.preferences.name");
            String backupKey = metaData.getString("velrato.virtuagym.preferences.backup_key");
            if ((prefsName != null) && (backupKey != null)) {
                SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, prefsName);
                addHelper(backupKey, helper);
            }
        }
    }
}

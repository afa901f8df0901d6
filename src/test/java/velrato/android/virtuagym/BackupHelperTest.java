package velrato.android.virtuagym;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;

import velrato.android.common.Api;

/**
 * J35: the manifest's backup agent backs up the file that holds the app's preferences, under the manifest's key.
 * (Robolectric runs none of the framework's native file backup, so the files themselves are not copied here.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackupHelperTest {

    @Test
    public void backsUpTheAppPreferencesFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(BackupHelper.class.getName(), app.getApplicationInfo().backupAgentName);
        Api.settings.putBoolean("sound.motivation", false);

        BackupHelper agent = BackupAgentController.of(new BackupHelper()).create().get();
        Map<?, ?> helpers = (Map<?, ?>) field(agent.getDispatcher(), "mHelpers");
        SharedPreferencesBackupHelper helper = (SharedPreferencesBackupHelper) helpers.get("preferences");
        String[] files = (String[]) field(helper, "mPrefGroups");
        assertArrayEquals(new String[] {"VirtuaGym.prefs"}, files);

        android.app.QueuedWork.waitToFinish(); // as the helper does before it reads the files
        File prefs = new File(app.getDataDir(), "shared_prefs/" + files[0] + ".xml");
        assertTrue(new String(Files.readAllBytes(prefs.toPath()), "UTF-8").contains("sound.motivation"));
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}

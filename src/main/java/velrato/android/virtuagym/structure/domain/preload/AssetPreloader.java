/*
 * Base class that opens a preload asset through the context's AssetManager, returning null instead
 * of throwing when the file cannot be opened.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public abstract class AssetPreloader {

    private Context context;

    public AssetPreloader(Context context) {
        this.context = context;
    }

    /**
     * Callers own the returned stream and must close it.
     */
    @Nullable
    protected InputStream openAsset(PreloadFile preloadFile) {
        String path = preloadFile.getPath(context);
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}

/*
 * Copies a downloaded video body into a file named after the activity's video id in the app's
 * files directory, returning whether the copy finished; a partly written file is deleted and the
 * response body is released whenever the finally block runs.
 */
package velrato.android.virtuagym.structure.domain.video.store;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.video.response.VideoResponse;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.functions.Func1;

class VideoSaver implements Func1<VideoResponse, Boolean> {

    final VideoDownloader downloader;
    private ActivityDefinition definition;

    public VideoSaver(VideoDownloader downloader, ActivityDefinition definition) {
        this.downloader = downloader;
        this.definition = definition;
    }


    @Override
    public Boolean call(VideoResponse videoResponse) {
        Log.d("StoreResponseAsVideo", "Store Next : " + definition.getName());


        boolean saveSucceed = saveToFile(videoResponse);
        return saveSucceed;
    }

    /**
     * Returns true only when every byte was read and both streams closed without an IOException;
     * any IOException from the copy passes through the finally cleanup and is caught below, giving
     * false.
     */
    private boolean saveToFile(VideoResponse videoResponse) {
        try {
            File appDir = downloader.context.getFilesDir();
            File videoFile = new File(appDir, definition.getVideo());

            BufferedInputStream input = null;
            FileOutputStream fileOutputStream = null;
            boolean copied = false;
            try {
                // Both the stream buffer and the copy buffer are 16 * 1024 = 16384 bytes; read
                // returns -1 at the end of the body.
                input = new BufferedInputStream(videoResponse.getStream(), 16 * 1024);
                fileOutputStream = new FileOutputStream(videoFile);

                byte[] buffer = new byte[16 * 1024];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }

                // Closing here, before copied is set, makes a failed flush or close count as a
                // failed copy; the quiet closes below then act on already closed streams.
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                copied = true;
            } finally {
                closeQuietly(fileOutputStream);
                closeQuietly(input);
                if (!copied) {
                    videoFile.delete();
                }
                // Closed only after both streams are closed, whether or not the copy finished.
                videoResponse.close();
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Skips null streams, left null when opening failed, and swallows close errors so an
     * IOException from close does not replace the one already in flight.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

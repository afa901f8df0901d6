// Stand-in for the YouTube URL extractor library
// (at.huber.youtubeExtractor.YouTubeUriExtractor): YouTube cannot be reached here, so every
// extraction answers with no URIs (a null map), as the library does when extraction fails.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

public abstract class YouTubeUriExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    private String videoID;

    public YouTubeUriExtractor(Context con) {
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        videoID = Uri.parse(params[0]).getQueryParameter("v");
        return null;
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onUrisAvailable(videoID, null, ytFiles);
    }

    public abstract void onUrisAvailable(String videoId, String videoTitle, SparseArray<YtFile> ytFiles);
}

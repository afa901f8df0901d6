// Stand-in for the YouTube URL extractor library (at.huber.youtubeExtractor.YtFile): one stream
// URL of a video.
package at.huber.youtubeExtractor;

public class YtFile {
    private final String url;

    YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

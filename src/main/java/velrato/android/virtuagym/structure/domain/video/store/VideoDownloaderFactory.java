package velrato.android.virtuagym.structure.domain.video.store;

public final class VideoDownloaderFactory implements b.a.a_2 {
  private final b.a_2<VideoDownloader> membersInjector;

  public VideoDownloaderFactory(b.a_2<VideoDownloader> membersInjector) {
    // This assert only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return createVideoDownloader();
  }

  /**
   * Returns a new VideoDownloader on every call. source and context are set before it is returned.
   */
  public VideoDownloader createVideoDownloader() {
    VideoDownloader instance = new VideoDownloader();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<VideoDownloader> create(b.a_2<VideoDownloader> membersInjector) {
    return new VideoDownloaderFactory(membersInjector);
  }
}

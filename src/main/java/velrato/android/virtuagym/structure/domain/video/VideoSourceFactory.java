package velrato.android.virtuagym.structure.domain.video;

public final class VideoSourceFactory implements b.a.a_2 {
  private final b.a_2<VideoSource> membersInjector;

  public VideoSourceFactory(b.a_2<VideoSource> membersInjector) {
    // This assert only runs when Java assertions are enabled. Without them, a null injector is
    // accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return createVideoSource();
  }

  /**
   * Returns a new VideoSource on every call. membersInjector fills it before it is handed out.
   */
  public VideoSource createVideoSource() {
    VideoSource instance = new VideoSource();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<VideoSource> create(b.a_2<VideoSource> membersInjector) {
    return new VideoSourceFactory(membersInjector);
  }
}

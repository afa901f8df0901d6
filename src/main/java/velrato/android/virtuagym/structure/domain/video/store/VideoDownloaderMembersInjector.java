package velrato.android.virtuagym.structure.domain.video.store;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.video.VideoSource;

/**
 * Fills the package-private source and context fields of VideoDownloader. That is why this
 * injector lives in the same package.
 */
public final class VideoDownloaderMembersInjector implements b.a_2<VideoDownloader> {
  private final c.a.a_2<VideoSource> sourceProvider;

  private final c.a.a_2<Context> contextProvider;

  public VideoDownloaderMembersInjector(c.a.a_2<VideoSource> sourceProvider,
      c.a.a_2<Context> contextProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void a(VideoDownloader instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection.
    instance.source = sourceProvider.a();
    instance.context = contextProvider.a();
  }

  public static b.a_2<VideoDownloader> create(c.a.a_2<VideoSource> sourceProvider,
      c.a.a_2<Context> contextProvider) {
    return new VideoDownloaderMembersInjector(sourceProvider, contextProvider);
  }
}

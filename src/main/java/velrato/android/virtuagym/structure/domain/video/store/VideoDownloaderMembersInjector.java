/*
 * Fills a VideoDownloader's two fields, the VideoSource and the Context, from their providers;
 * unlike the API injectors it has no parent injector, since VideoDownloader extends no other
 * class. The static create method only wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.video.store;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.video.VideoSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDownloaderMembersInjector implements MembersInjector<VideoDownloader> {
  private final Provider<VideoSource> sourceProvider;

  private final Provider<Context> contextProvider;

  public VideoDownloaderMembersInjector(Provider<VideoSource> sourceProvider,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails on first injection.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(VideoDownloader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<VideoDownloader> create(Provider<VideoSource> sourceProvider,
      Provider<Context> contextProvider) {
    return new VideoDownloaderMembersInjector(sourceProvider, contextProvider);
  }
}

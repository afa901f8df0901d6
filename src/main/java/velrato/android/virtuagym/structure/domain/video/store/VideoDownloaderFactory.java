/*
 * Builds VideoDownloader instances for dependency injection: each call to get or
 * createVideoDownloader makes a new instance with the no-argument constructor and runs the members
 * injector on it, so its source and context are set.
 */
package velrato.android.virtuagym.structure.domain.video.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoDownloaderFactory implements Factory {
  private final MembersInjector<VideoDownloader> membersInjector;

  public VideoDownloaderFactory(MembersInjector<VideoDownloader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createVideoDownloader();
  }

  public VideoDownloader createVideoDownloader() {
    VideoDownloader instance = new VideoDownloader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoDownloader> create(MembersInjector<VideoDownloader> membersInjector) {
    return new VideoDownloaderFactory(membersInjector);
  }
}

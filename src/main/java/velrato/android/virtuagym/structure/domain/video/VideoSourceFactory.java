/*
 * Builds VideoSource instances for dependency injection: each call to get or createVideoSource
 * makes a new instance with the no-argument constructor and runs the members injector on it before
 * returning it.
 */
package velrato.android.virtuagym.structure.domain.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoSourceFactory implements Factory {
  private final MembersInjector<VideoSource> membersInjector;

  public VideoSourceFactory(MembersInjector<VideoSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createVideoSource();
  }

  public VideoSource createVideoSource() {
    VideoSource instance = new VideoSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoSource> create(MembersInjector<VideoSource> membersInjector) {
    return new VideoSourceFactory(membersInjector);
  }
}

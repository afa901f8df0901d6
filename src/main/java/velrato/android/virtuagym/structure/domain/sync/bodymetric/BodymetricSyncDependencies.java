/*
 * Holds public, mutable slots that pair a provider with a members injector for each of the three
 * bodymetric sync steps. It has no logic, so every slot stays null until it is assigned elsewhere.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds the providers and members injectors of the bodymetric sync steps.
 */
public final class BodymetricSyncDependencies {

    public Provider<UnsyncedBodymetricsUploader> unsyncedUploaderProvider;
    public MembersInjector<UnsyncedBodymetricsUploader> unsyncedUploaderInjector;
    public Provider<BodymetricsDownloader> bodymetricsDownloaderProvider;
    public MembersInjector<BodymetricsDownloader> bodymetricsDownloaderInjector;
    public Provider<UpdatedBodymetricsUploader> updatedUploaderProvider;
    public MembersInjector<UpdatedBodymetricsUploader> updatedUploaderInjector;

}

/*
 * Supplies BodyMetricDefinitionMapper objects through the dagger Factory interface; the enum's one
 * constant is the shared factory, and getInstance returns it.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import dagger.internal.Factory;

/**
 * Single enum constant; every get() returns a new BodyMetricDefinitionMapper.
 */
public enum BodyMetricDefinitionFactory implements Factory<BodyMetricDefinitionMapper> {

    INSTANCE;

    @Override
    public BodyMetricDefinitionMapper get() {
        return new BodyMetricDefinitionMapper();
    }

    public static Factory<BodyMetricDefinitionMapper> getInstance() {
        return INSTANCE;
    }
}

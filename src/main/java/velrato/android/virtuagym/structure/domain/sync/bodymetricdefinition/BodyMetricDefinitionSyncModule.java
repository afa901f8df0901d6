/*
 * Declares an empty package-private class with no members or behavior.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

class BodyMetricDefinitionSyncModule {}

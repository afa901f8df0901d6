/*
 * An empty package-private class with no fields or methods.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

class ActivityDefinitionSyncModule {
}

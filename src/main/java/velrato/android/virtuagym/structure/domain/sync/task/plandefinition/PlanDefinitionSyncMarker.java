/*
 * An empty package-private class that declares no fields or methods.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

class PlanDefinitionSyncMarker {
}

/*
 * Empty holder class in the plan definition package with no members.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

@SuppressWarnings("WeakerAccess,unused")
class DeletedPlanDefinitionModule {
}

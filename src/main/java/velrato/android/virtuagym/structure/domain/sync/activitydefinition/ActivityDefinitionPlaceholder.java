/*
 * Empty class with no members and no behavior.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

class ActivityDefinitionPlaceholder {
}

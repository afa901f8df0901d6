/*
 * Pairs one tag string with the ActivityDefinition that built it; the definition reference is
 * visible only within this package.
 */
package velrato.android.virtuagym.structure.domain.model.activitydefinition;

public class ActivityDefinitionTag {
    private String value;
    final ActivityDefinition definition;

    public ActivityDefinitionTag(ActivityDefinition definition, String value) {
        this.definition = definition;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

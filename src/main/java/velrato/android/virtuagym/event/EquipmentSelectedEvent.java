package velrato.android.virtuagym.event;

/**
 * Posted on the event bus when an equipment filter row is tapped; a null equipment stands for
 * "all equipment".
 */
public class EquipmentSelectedEvent {
    public final String equipment;

    public EquipmentSelectedEvent(String equipment) {
        this.equipment = equipment;
    }
}

package lib.picker.city.core.module.model;

/** Posted through EventBus when the city picker closes. */
public class PickerClosedEvent {
}
